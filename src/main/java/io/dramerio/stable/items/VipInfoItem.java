/*
 * A list row showing one name and description pair about the VIP subscription, with both values
 * read by Gson from the JSON keys "item" and "value". bindView renders each string as HTML and
 * makes both text views handle link taps, so links inside the markup can be followed.
 */
package io.dramerio.stable.items;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mikepenz.fastadapter.items.AbstractItem;

import com.google.gson.annotations.SerializedName;

import io.dramerio.stable.R;

import java.util.List;

/**
 * Item displaying about info on the VIP subscription
 */
public class VipInfoItem extends AbstractItem<VipInfoItem,
        VipInfoItem.ViewHolder>
{

    /** About item name */
    @SerializedName("item")
    public String itemName;

    /** About item description */
    @SerializedName("value")
    public String itemDescription;

    @Override
    public int getType()
    {
        return 0;
    }

    @Override
    public int getLayoutRes()
    {
        return R.layout.item_vip_info;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads)
    {
        super.bindView(holder, payloads);

        holder.itemView.getContext();

        // LinkMovementMethod lets clickable spans in the HTML respond to taps; without it, links
        // still render but do nothing when tapped.
        holder.name.setClickable(true);
        holder.name.setMovementMethod(LinkMovementMethod.getInstance());

        holder.description.setClickable(true);
        holder.description.setMovementMethod(LinkMovementMethod.getInstance());

        // Both fields are parsed as HTML, so plain text with no tags shows unchanged while any
        // markup is styled.
        holder.name.setText(Html.fromHtml(itemName));

        holder.description.setText(Html.fromHtml(itemDescription));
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
        public TextView description;

        public TextView name;

        /**
         * Constructs a new view holder for the adapter
         *
         * @param itemView is the view to be held
         */
        public ViewHolder(View itemView)
        {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

    }

}
