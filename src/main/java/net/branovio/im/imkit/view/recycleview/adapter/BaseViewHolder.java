package net.branovio.im.imkit.view.recycleview.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A holder of one data item of a RecyclerArrayAdapter.
 */
public class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    /** Header rows before the data in the adapter that binds this holder. */
    int headerCount;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(ViewGroup parent, @LayoutRes int res) {
        this(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
    }

    public void setData(M data) {
    }

    protected Context getContext() {
        return itemView.getContext();
    }

    /** The position of this holder's item in the adapter's data, headers left out. */
    protected int getDataPosition() {
        return getAdapterPosition() - headerCount;
    }
}
