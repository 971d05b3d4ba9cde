/*
 * A selectable list row showing a reaction's circular thumbnail and name from a GenericListItem.
 * bindView styles the row on every bind: it sets a selectable background tinted with the
 * reaction_selected color and 8dp padding. It then sets the name text and a Glide bitmap load of
 * the thumb string with circle cropping.
 */
package io.dramerio.stable.items;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mikepenz.fastadapter.commons.utils.FastAdapterUIUtils;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.materialize.util.UIUtils;

import app.shared.core.prefs.PrefsHelper;

import io.dramerio.stable.R;
import io.dramerio.stable.api.entities.config.GenericListItem;

import java.util.List;

/**
 * The ReactionItem is used as reaction (thumbnail + name).
 */
public class ReactionItem extends AbstractItem<ReactionItem, ReactionItem.ViewHolder> {

    public GenericListItem mReaction;

    public ReactionItem(GenericListItem reaction) {

        mReaction = reaction;

        // Selection is turned on so the adapter can mark a chosen reaction, which the selectable
        // background then shows.
        this.withSelectable(true);
    }

    public String getName() {
        return mReaction.name;
    }

    public String getThumb() {
        return mReaction.thumb;
    }

    /**
     * Returns the value field, which is separate from the name that is displayed.
     */
    public String getValue() {

        return mReaction.value;
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {

        super.bindView(holder, payloads);

        Context ctx = holder.itemView.getContext();

        /* Resolve the selection color. */

        int color = ContextCompat.getColor(ctx, R.color.reaction_selected);

        /* Set selectable background. */

        UIUtils.setBackground(holder.view, FastAdapterUIUtils.getSelectableBackground(ctx, color, true));

        /* Set padding. */

        int padding = PrefsHelper.dpToPx(8.0F, ctx);

        // Applied after the background is set, so these are the padding values left on the view;
        // PrefsHelper.dpToPx converts the 8dp for the screen density.
        holder.view.setPadding(padding, padding, padding, padding);

        holder.name.setText(mReaction.name);

        /* Set thumbnail. */

        Glide.with(ctx)
                .asBitmap()
                .load(mReaction.thumb)
                .apply(new RequestOptions().circleCrop())
                .into(holder.thumb);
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

    @Override
    public int getLayoutRes() {
        return R.layout.item_reaction;
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * The ViewHolder is used to access views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView name;

        public ImageView thumb;

        /**
         * Keeps the root view, the same one passed to super, for styling in bindView.
         */
        public View view;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            this.view = view;
        }
    }
}
