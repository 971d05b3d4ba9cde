/*
 * Connects the three text views of a VipDialogItem.ViewHolder to views found in the given source
 * view, and sets them back to null on unbind.
 */
package io.dramerio.stable.items;

import android.view.View;
import android.widget.TextView;

import b.a.Utils;

import butterknife.Unbinder;

import io.dramerio.stable.R;

public class VipDialogItem$ViewHolder_ViewBinding implements Unbinder {
  public VipDialogItem.ViewHolder target;

  public VipDialogItem$ViewHolder_ViewBinding(VipDialogItem.ViewHolder target, View source) {
    this.target = target;

    target.numberMonths = Utils.findRequiredViewAsType(source, R.id.number, "field 'numberMonths'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textMonths = Utils.findRequiredViewAsType(source, R.id.text_months, "field 'textMonths'", TextView.class);
  }

  @Override
  public void unbind() {
    VipDialogItem.ViewHolder target = this.target;
    // unbind may run only once per binding. A second call throws, because the first one set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberMonths = null;
    target.textPrice = null;
    target.textMonths = null;
  }
}
