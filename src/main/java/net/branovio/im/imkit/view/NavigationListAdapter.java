/*
 * Binds a list of strings to numbered TextView rows built in code, and forwards each row tap to an
 * OnRecViewItemClickListener with the row's current position. The list is kept as given, not
 * copied, so whoever changes it must call the adapter's notify methods.
 */
package net.branovio.im.imkit.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.branovio.im.imkit.helper.OnRecViewItemClickListener;

/**
 * The navigation entries, one row each; a tap reports the row's position.
 */
public class NavigationListAdapter extends RecyclerView.Adapter<NavigationListAdapter.Holder> {
    private final Context context;
    private final List<String> entries;
    private OnRecViewItemClickListener onItemClickListener;

    public NavigationListAdapter(Context context, ArrayList<String> entries) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.entries = entries == null ? Collections.<String>emptyList() : entries;
    }

    public void setOnItemClickListener(OnRecViewItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        // 14 dp converted to pixels for the screen density, for example 42 px at density 3.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        // Rows are numbered from 1: position 0 shows "1. " before its entry.
        holder.text.setText((position + 1) + ". " + entries.get(position));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read at tap time rather than captured at bind, so it follows
                    // items that moved since; the first argument is always 0.
                    onItemClickListener.onItemClick(0, holder.getAdapterPosition(), v);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
