package io.dramerio.stable.items;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;

import io.app.core.util.ImageLoader;

import io.dramerio.stable.R;

import java.util.List;

public class AlbumPhotoItem extends AbstractItem<AlbumPhotoItem, AlbumPhotoItem.ViewHolder> {

    public so.knife.socialscraper.facebook.models.items.AlbumPhotoItem item;

    public AlbumPhotoItem(so.knife.socialscraper.facebook.models.items.AlbumPhotoItem item) {

        this.item = item;

        // The identifier comes from the model's hashCode, so equal hashes give equal identifiers.
        this.withIdentifier(item.hashCode());
    }

    public so.knife.socialscraper.facebook.models.items.AlbumPhotoItem getItem() {

        return this.item;
    }

    @Override
    public void bindView(AlbumPhotoItem.ViewHolder holder, List<Object> payloads) {

        super.bindView(holder, payloads);

        Context ctx = holder.itemView.getContext();

        /* Load thumbnail. */

        if (item.preview_url() != null) {
            ImageLoader.load(ctx, item.preview_url(), holder.mPreviewImageView);
        } else {
            // A reused holder must not keep the image from its previous bind.
            Glide.with(ctx).clear(holder.mPreviewImageView);
        }
    }

    /**
     * Defines the type defining this item. Must be unique. Preferably an id
     *
     * @return the type
     */
    @Override
    public int getType() {
        // A resource id is used as the type, which keeps it apart from the 0 returned by the other
        // items.
        return R.id.item_album_photo;
    }

    /**
     * Defines the layout which will be used for this item in the list
     *
     * @return the layout for this item
     */
    @Override
    public int getLayoutRes() {
        return 2131427400;
    }

    @Override
    public AlbumPhotoItem.ViewHolder getViewHolder(View view) {
        return new AlbumPhotoItem.ViewHolder(view);
    }

    /**
     * The ViewHolder of this FastAdapter Item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mPreviewImageView;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
