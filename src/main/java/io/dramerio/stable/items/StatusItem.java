/*
 * A list row for one TimelineItem showing its thumbnail, author, date, a content line, a privacy
 * label and reaction and comment counts. bindView sets every view on each bind, including alpha
 * and typeface, so a recycled holder does not keep the previous item's state; non-public posts are
 * dimmed. getBindItems wraps a list of timeline items for the adapter, and getFacebookPrivacyText
 * turns a privacy id into the label shown in the privacy line.
 */
package io.dramerio.stable.items;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.items.AbstractItem;

import io.app.core.util.ImageLoader;
import io.dramerio.stable.R;

import java.util.ArrayList;
import java.util.List;

import so.knife.socialscraper.facebook.models.items.TimelineItem;
import so.knife.socialscraper.facebook.utils.FACEBOOK_PRIVACY;

/**
 * The StatusItem is used to display users' status updates
 */
public class StatusItem extends AbstractItem<StatusItem, StatusItem.ViewHolder> {

    public TimelineItem item;

    public StatusItem(TimelineItem item) {

        this.item = item;

        // The identifier comes from the TimelineItem's hashCode, so two items with equal hashes
        // share an identifier in the adapter.
        this.withIdentifier(item.hashCode());
    }

    public TimelineItem getItem() {

        return this.item;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {

        super.bindView(holder, payloads);

        System.currentTimeMillis();

        Context ctx = holder.itemView.getContext();

        /* Load thumbnail. */

        if (item.getThumb() != null) {
            ImageLoader.load(ctx, item.getThumb(), holder.mPreviewImageView);
        } else {
            // A reused holder must not keep the image from its previous bind.
            Glide.with(ctx).clear(holder.mPreviewImageView);
        }

        /* Set data. */

        holder.mAuthorTextView.setText(item.getAuthor());
        holder.mDateTextView.setText(item.getDate());
        // Subject and caption are joined by one space, e.g. "Hello" and "world" give "Hello
        // world"; String.format prints a null part as "null".
        holder.mContentTextView.setText(String.format("%s %s", item.getSubject(), item.getCaption()));
        holder.mPrivacyTextView.setText(ctx.getString(R.string.status_privacy,
                getFacebookPrivacyText(item.getPrivacyId())));

        // The counts fill the status_reactions and status_comments format strings.
        holder.mReactionsTextView.setText(ctx.getString(R.string.status_reactions, item.getReactionsCount()));
        holder.mCommentsTextView.setText(ctx.getString(R.string.status_comments, item.getCommentsCount()));

        /* Set transparency based on privacy type. */

        if (item.getPrivacyId() != FACEBOOK_PRIVACY.PUBLIC) {
            // Any privacy other than PUBLIC fades the whole row to 40% opacity with a
            // normal-weight label; both branches set both values so recycled holders are reset.
            holder.itemView.setAlpha(0.4f);
            holder.mPrivacyTextView.setTypeface(null, Typeface.NORMAL);
        } else {
            holder.itemView.setAlpha(1.0f);
            holder.mPrivacyTextView.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Defines the type defining this item. Must be unique. Preferably an id
     *
     * @return the type
     */
    @Override
    public int getType() {
        return 0;
    }

    /**
     * Defines the layout which will be used for this item in the list
     *
     * @return the layout for this item
     */
    @Override
    public int getLayoutRes() {
        return R.layout.item_status;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The ViewHolder of this FastAdapter Item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mPreviewImageView;

        public TextView mAuthorTextView;

        public TextView mDateTextView;

        public TextView mContentTextView;

        public TextView mPrivacyTextView;

        public TextView mReactionsTextView;

        public TextView mCommentsTextView;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /* Statics */

    public static List<StatusItem> getBindItems(List<TimelineItem> items) {

        // Builds one StatusItem per timeline item, in input order; an empty list gives an empty
        // result.
        List<StatusItem> fastAdapterItems = new ArrayList<>();

        for(TimelineItem item: items) {

            StatusItem fastAdapterItem = new StatusItem(item);

            fastAdapterItems.add(fastAdapterItem);
        }

        return fastAdapterItems;
    }

    public static String getFacebookPrivacyText(int privacyId) {

        // Compares against the four known constants in turn; any other id yields "UNKNOWN".
        return privacyId == FACEBOOK_PRIVACY.PUBLIC ? "PUBLIC" :
                (privacyId == FACEBOOK_PRIVACY.FRIENDS ? "FRIENDS" :
                        (privacyId == FACEBOOK_PRIVACY.FRIENDS_OF_FRIENDS ? "FIRENDS_OF_FRIENDS" :
                                (privacyId == FACEBOOK_PRIVACY.ONLY_ME ? "ONLY_ME" :
                                        "UNKNOWN")));
    }
}
