/*
 * Wraps a single RecyclerView, made in the constructor and filling the whole layout, inside a
 * SwipeRefreshLayout. List calls (layout manager, adapter, scrolling, decorations) go to the inner
 * list, while refresh enabling and the refresh listener stay on the outer layout.
 */
package net.branovio.im.imkit.view.recycleview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A list with pull-to-refresh: a RecyclerView inside a SwipeRefreshLayout. Touch listeners go to
 * the list itself, which is what touches reach.
 */
public class EasyRecyclerView extends SwipeRefreshLayout {
    /**
     * Made once in the constructor and never replaced, so every forwarding method acts on the same
     * list.
     */
    private final RecyclerView recyclerView;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // MATCH_PARENT both ways, so the list fills the refresh layout, which holds this one
        // scrolling child.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void scrollToPosition(int position) {
        recyclerView.scrollToPosition(position);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    /** Whether the list can be pulled to refresh. */
    public void setRefreshState(boolean enable) {
        // The pull gesture belongs to this outer layout, so disabling it turns refresh off and
        // leaves the list inside scrollable.
        setEnabled(enable);
    }

    public void setRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        // The override forwards rather than adding: the listener never lands on this layout, so
        // the list receives it and replaces any earlier one there.
        recyclerView.setOnTouchListener(listener);
    }
}
