/*
 * A selectable list item for one subscription plan, built either from a SubscriptionPlan or from a
 * SKU, a price and a month count. When bound, it sets a background on the row and shows the month
 * count as a number. It also shows a quantity string chosen for that count and the price inserted
 * into a formatted string. getViewHolder creates the holder whose text views ButterKnife fills and
 * bindView then writes into.
 */
package io.dramerio.stable.items;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.k.a.c.AbstractItem;

import c.k.c.a.ViewUtils;

import io.dramerio.stable.api.entities.SubscriptionPlan;

import java.util.List;

public class VipDialogItem extends AbstractItem<VipDialogItem,
        VipDialogItem.ViewHolder>
{

    /** In-app SKU for this item */
    public String mSku;

    /** Price of this item */
    public String mPrice;

    /** Number of months this item yields */
    public int mMonths;

    public String getSku()
    {
        return mSku;
    }

    /**
     * Copies sku, price and months from the plan, so plan must not be null.
     */
    public VipDialogItem(SubscriptionPlan plan)
    {
        this(plan.sku, plan.price, plan.months);
    }

    public VipDialogItem(String sku, String price, int months)
    {
        this.mSku = sku;
        this.mPrice = price;
        this.mMonths = months;

        // Every item made by either constructor starts out selectable.
        withSelectable(true);
    }

    @Override
    public int getType()
    {
        return 0;
    }

    @Override
    public int getLayoutRes()
    {
        return 2131427413;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads)
    {
        super.bindView(holder, payloads);

        Context context = holder.itemView.getContext();

        ViewUtils.setBackground(holder.itemView, 2131230817);

        holder.numberMonths.setText(String.valueOf(mMonths));
        // Here mMonths only picks the plural form, for example "one" for 1 and "other" for 12 in
        // English. The number itself is shown separately in numberMonths.
        holder.textMonths.setText(context.getResources()
                .getQuantityString(2131623936, mMonths));

        // mPrice is passed as a format argument, so the string is inserted as given, without any
        // parsing.
        holder.textPrice.setText(context.getString(
                2131756316, mPrice));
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
        public TextView numberMonths;

        public TextView textPrice;

        public TextView textMonths;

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
