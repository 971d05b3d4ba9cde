package io.dramerio.stable.items;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import c.k.a.f.j_2;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;

import io.app.core.util.ClipboardHelper;

import java.util.List;

/**
 * The AlbumItem is used to display users' albums
 */
public class AlbumItem extends AbstractItem<AlbumItem, AlbumItem.ViewHolder> {

    /**
     * Fully qualified because the scraper model shares this class's simple name.
     */
    public so.knife.socialscraper.facebook.models.items.AlbumItem item;

    public AlbumItem(so.knife.socialscraper.facebook.models.items.AlbumItem item) {

        this.item = item;

        // The identifier is the model's hashCode. Equal hashes, including collisions between
        // different albums, give equal identifiers.
        this.withIdentifier(item.hashCode());
    }

    public so.knife.socialscraper.facebook.models.items.AlbumItem getItem() {

        return this.item;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {

        super.bindView(holder, payloads);

        Context ctx = holder.itemView.getContext();

        /* Set data. */

        holder.mAlbumNameTextView.setText(item.name());
        // The string resource must take the photo count as its single format argument.
        holder.mAlbumPhotoCountTextView.setText(ctx.getString(2131755050, item.photos()));
    }

    /**
     * Defines the type defining this item. Must be unique. Preferably an id
     *
     * @return the type
     */
    @Override
    public int getType() {
        // CommentItem, ReactionItem and StatusItem also return 0. FastAdapter uses this as the
        // view type, so items with different layouts but the same type must not share one adapter.
        return 0;
    }

    /**
     * Defines the layout which will be used for this item in the list
     *
     * @return the layout for this item
     */
    @Override
    public int getLayoutRes() {
        return 2131427399;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The ViewHolder of this FastAdapter Item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView mAlbumNameTextView;

        public TextView mAlbumPhotoCountTextView;

        public FloatingActionButton mAlbumInfoButton;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Controls click events on the info button.
     */
    public static class infoButtonClicked extends ClickEventHook<AlbumItem> {

        /**
         * Attaches the click only to the info button of this item's holders. Other holder types
         * fall back to the base behaviour.
         */
        @Override
        public List<View> onBindMany(RecyclerView.ViewHolder viewHolder) {

            if (viewHolder instanceof ViewHolder) {
                return j_2.a(((ViewHolder) viewHolder).mAlbumInfoButton);
            }
            return super.onBindMany(viewHolder);
        }

        @Override
        public void onClick(View v, int position, FastAdapter<AlbumItem> fastAdapter, AlbumItem item) {

            /* Copy item's ID to clipboard. */

            if (ClipboardHelper.copy(v.getContext(), item.getItem().id())) {
                // The toast appears only when ClipboardHelper.copy reports success. The id is
                // passed as the resource's format argument.
                Toast.makeText(v.getContext(),
                        v.getContext().getString(2131756301, item.getItem().id()),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
