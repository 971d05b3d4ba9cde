/*
 * Connects the thumbnail image view and the two text views of a VipDialogSlideItem.ViewHolder to
 * views found in the source view, and sets them back to null on unbind.
 */
package io.dramerio.stable.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a.Utils;

import butterknife.Unbinder;

import com.mikepenz.iconics.core.R;

public class VipDialogSlideItem$ViewHolder_ViewBinding implements Unbinder {
  public VipDialogSlideItem.ViewHolder target;

  public VipDialogSlideItem$ViewHolder_ViewBinding(VipDialogSlideItem.ViewHolder target,
      View source) {
    this.target = target;

    target.thumb = Utils.findRequiredViewAsType(source, 2131296602, "field 'thumb'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    VipDialogSlideItem.ViewHolder target = this.target;
    // A binding can be cleared only once. Calling unbind again throws, since target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.text = null;
    target.title = null;
  }
}
