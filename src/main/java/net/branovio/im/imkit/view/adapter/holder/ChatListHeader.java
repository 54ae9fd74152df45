/*
 * Supplies the chat list's header row, a text view that reports taps to a registered listener.
 * onCreateView inflates the layout, and onBindView finds the text view and attaches the click
 * handler. setEnable then turns taps on or off and sets the text to the no-more-history string.
 */
package net.branovio.im.imkit.view.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.branovio.im.imkit.R;
import net.branovio.im.imkit.view.recycleview.adapter.RecyclerArrayAdapter;

public class ChatListHeader implements RecyclerArrayAdapter.ItemView {

    private LayoutInflater mInflater;
    private Context context;
    private boolean isEnable = true;

    public ChatListHeader(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        // With a null root, the layout's root element has no parent to resolve its layout_
        // attributes against.
        return mInflater.inflate(R.layout.layout_header_chat_list, null);
    }

    private TextView header;
    private OnHeaderClickListener onHeaderClickListener;

    @Override
    public void onBindView(View headerView) {
        header = (TextView) headerView.findViewById(R.id.content);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a listener is set, and also while isEnable is false.
                if (onHeaderClickListener != null && isEnable) {
                    onHeaderClickListener.onHeaderClicked();
                }

            }
        });

    }

    /**
     * Requires onBindView to have run first, because header is only assigned there. The text is
     * set to the no-more-history string for either flag value.
     */
    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
        header.setEnabled(isEnable);
        header.setText(context.getResources().getString(R.string.conversation_no_more_history));
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.onHeaderClickListener = listener;
    }

    public interface OnHeaderClickListener {
        void onHeaderClicked();
    }

}
