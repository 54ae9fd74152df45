package net.branovio.im.imkit.view.recycleview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * An adapter over a list of items, with header rows before them. Subclasses make the holders;
 * positions given to getViewType and getItem count the data only.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    /** Header rows take view types below this, one each. */
    private static final int HEADER_TYPE = -1000;

    private final List<T> objects;
    private final List<ItemView> headers = new ArrayList<>();
    protected final Context context;

    /** Keeps its own copy of the items. */
    public RecyclerArrayAdapter(Context context, List<T> objects) {
        this.context = context;
        this.objects = new ArrayList<>(objects);
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public void addHeader(ItemView header) {
        headers.add(header);
        notifyItemInserted(headers.size() - 1);
    }

    public void add(T object) {
        objects.add(object);
        notifyItemInserted(headers.size() + objects.size() - 1);
    }

    public void insertAll(Collection<? extends T> items, int index) {
        objects.addAll(index, items);
        notifyItemRangeInserted(headers.size() + index, items.size());
    }

    public T getItem(int position) {
        return objects.get(position);
    }

    /** The adapter position of an item, after the headers. */
    public int getPosition(T item) {
        return headers.size() + objects.indexOf(item);
    }

    public List<T> getAllData() {
        return objects;
    }

    @Override
    public int getItemCount() {
        return headers.size() + objects.size();
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < headers.size()) return HEADER_TYPE - position;
        return getViewType(position - headers.size());
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType <= HEADER_TYPE && HEADER_TYPE - viewType < headers.size()) {
            return new BaseViewHolder(headers.get(HEADER_TYPE - viewType).onCreateView(parent));
        }
        BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        // An item this adapter has no holder for takes an empty row.
        return holder != null ? holder : new BaseViewHolder(new View(parent.getContext()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.headerCount = headers.size();
        if (position < headers.size()) {
            headers.get(position).onBindView(holder.itemView);
        } else {
            holder.setData(getItem(position - headers.size()));
        }
    }

    /** A header row: its view is made once per holder and bound each time it shows. */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }
}
