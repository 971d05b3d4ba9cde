/*
 * A list item that shows one SubscriptionSlide: its title as plain text, its text parsed as HTML,
 * and its thumbnail image loaded into an image view. The slide is held by reference and read again
 * on every bind, so changes to it appear the next time the row is bound. getViewHolder builds the
 * holder, whose view fields ButterKnife fills.
 */
package io.dramerio.stable.items;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.f.a.Glide;
import c.f.a.h.RequestOptions;
import c.k.a.c.AbstractItem;

import io.dramerio.stable.api.entities.SubscriptionSlide;

import java.util.List;

public class VipDialogSlideItem extends AbstractItem<VipDialogSlideItem,
        VipDialogSlideItem.ViewHolder>
{

    /** VIP dialog slide */
    public SubscriptionSlide mSlide;

    public VipDialogSlideItem(SubscriptionSlide slide)
    {
        mSlide = slide;
    }

    @Override
    public int getType()
    {
        return 0;
    }

    @Override
    public int getLayoutRes()
    {
        return 2131427414;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads)
    {
        super.bindView(holder, payloads);

        holder.title.setText(mSlide.title);
        // Html.fromHtml turns the slide text's markup into styled text, so tags are rendered
        // rather than shown literally.
        holder.text.setText(Html.fromHtml(mSlide.text));

        Glide.with(holder.thumb)
                .load(mSlide.thumb).apply(RequestOptions.options())
                .into(holder.thumb);
    }

    @Override
    public ViewHolder getViewHolder(View v)
    {
        return new ViewHolder(v);
    }

    /**
     * View-holder implementation for internal use by library
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public ImageView thumb;

        public TextView text;

        public TextView title;

        /**
         * Constructs a new view holder for the adapter
         *
         * @param itemView is the view to be held
         */
        public ViewHolder(View itemView)
        {
            super(itemView);

            /* Bind views to field members  */
            ButterKnife.bind(this, itemView);
        }

    }

}
