package app.shared.core.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

/**
 * Binds clicks on one child view of every item of a FastAdapter.
 */
public final class RecyclerHelper<Item extends IItem> {

    public interface OnItemClick<Item extends IItem> {
        void onClick(View view, int position, FastAdapter<Item> adapter, Item item);
    }

    private final FastAdapter<Item> adapter;
    private final int viewId;

    private RecyclerHelper(FastAdapter<Item> adapter, int viewId) {
        this.adapter = adapter;
        this.viewId = viewId;
    }

    public static <Item extends IItem> RecyclerHelper<Item> bind(FastAdapter<Item> adapter, int viewId) {
        return new RecyclerHelper<>(adapter, viewId);
    }

    public void onItemClick(OnItemClick<Item> listener) {
        adapter.withEventHook(new ClickEventHook<Item>() {
            @Override
            public View onBind(RecyclerView.ViewHolder holder) {
                return holder.itemView.findViewById(viewId);
            }

            @Override
            public void onClick(View view, int position, FastAdapter<Item> fastAdapter, Item item) {
                listener.onClick(view, position, fastAdapter, item);
            }
        });
    }
}
