/*
 * Links VipDetailsFragment's public view fields to views of the inflated layout by id, and clears
 * them again on unbind. The required lookups fail if an id is missing or the view has another
 * type, so the layout must hold all six views. ButterKnife.bind in onViewCreated is what creates
 * this object.
 */
package io.dramerio.stable.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dramerio.stable.R;
import io.dramerio.stable.ui.LwFloatingActionButton;

public class VipDetailsFragment_ViewBinding implements Unbinder {
  public VipDetailsFragment target;

  public VipDetailsFragment_ViewBinding(VipDetailsFragment target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredView(source, R.id.progress, "field \'progress\'");
    target.mBannerMessage = Utils.findRequiredViewAsType(source, R.id.tvBannerMessage, "field \'mBannerMessage\'", TextView.class);
    target.mEmptyMessage = Utils.findRequiredView(source, R.id.tvEmptyMessage, "field \'mEmptyMessage\'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field \'recyclerView\'", RecyclerView.class);
    target.WhatsAppButton = Utils.findRequiredViewAsType(source, R.id.fab_whatsapp, "field \'WhatsAppButton\'", LwFloatingActionButton.class);
    target.refreshButton = Utils.findRequiredViewAsType(source, R.id.fab_refresh, "field \'refreshButton\'", LwFloatingActionButton.class);
  }

  @Override
  public void unbind() {
    VipDetailsFragment target = this.target;
    // target is nulled on the first call, so unbinding twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.mBannerMessage = null;
    target.mEmptyMessage = null;
    target.recyclerView = null;
    target.WhatsAppButton = null;
    target.refreshButton = null;
  }
}
