/*
 * Subclasses supply a layout id and bindItem. The adapter inflates that layout for each holder,
 * binds items by position from the list it was given and reports taps to one ItemClickListener.
 * The list is held by reference, so changes to it must be followed by the usual notify calls.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list, one layout per item; a tap on an item goes to the ItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final List<T> list;
    protected final Context context;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(View view, Object obj, int position, long id);
    }

    protected BaseRecyclerAdapter(List<T> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    protected abstract int getLayoutId();

    /** Shows item in the item's view. */
    protected abstract void bindItem(View view, T item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(getLayoutId(), parent, false)) {
        };
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at creation, because a holder
            // is reused for other positions. NO_POSITION means the item is being removed or not
            // yet laid out, and the tap is then ignored.
            int position = holder.getAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, list.get(position), position, getItemId(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(holder.itemView, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
