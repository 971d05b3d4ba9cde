/*
 * Fills the description and name text views of a VipInfoItem.ViewHolder from the source view, and
 * clears both on unbind.
 */
package io.dramerio.stable.items;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import io.dramerio.stable.R;

public class VipInfoItem$ViewHolder_ViewBinding implements Unbinder {
  public VipInfoItem.ViewHolder target;

  public VipInfoItem$ViewHolder_ViewBinding(VipInfoItem.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists in source or if that view is
    // not a TextView.
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    VipInfoItem.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.description = null;
    target.name = null;
  }
}
