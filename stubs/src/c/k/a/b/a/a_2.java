package c.k.a.b.a;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.listeners.OnClickListener;

import java.util.List;

/**
 * Adapter: the release name of FastAdapter's {@code FastItemAdapter}, with the members the
 * fragments call under their release names. Each one hands on to the published library.
 */
public class a_2<Item extends IItem> extends FastItemAdapter<Item> {

    /** withSelectable; the library registers its select extension once, so a repeat is a no-op */
    public a_2<Item> d(boolean selectable) {
        if (selectable != isSelectable())
            withSelectable(selectable);
        return this;
    }

    /** withSelectOnLongClick */
    public a_2<Item> e(boolean selectOnLongClick) {
        withSelectOnLongClick(selectOnLongClick);
        return this;
    }

    /** withMultiSelect */
    public a_2<Item> f(boolean multiSelect) {
        withMultiSelect(multiSelect);
        return this;
    }

    /** set */
    public a_2<Item> a(List<Item> items) {
        set(items);
        return this;
    }

    /** add */
    public a_2<Item> b(Item item) {
        add(item);
        return this;
    }

    /** addAdapter */
    public <A extends IAdapter<Item>> a_2<Item> a(int order, A adapter) {
        addAdapter(order, adapter);
        return this;
    }

    /** withOnClickListener */
    public a_2<Item> a(OnClickListener<Item> listener) {
        withOnClickListener(listener);
        return this;
    }

    /** getItemCount */
    public int a() {
        return getItemCount();
    }

    /** getAdapterItems */
    public List<Item> l() {
        return getAdapterItems();
    }

    /** remove */
    public a_2<Item> l(int position) {
        remove(position);
        return this;
    }

    /** clear */
    public a_2<Item> k() {
        clear();
        return this;
    }

    /** notifyAdapterDataSetChanged */
    public void j() {
        notifyAdapterDataSetChanged();
    }
}
