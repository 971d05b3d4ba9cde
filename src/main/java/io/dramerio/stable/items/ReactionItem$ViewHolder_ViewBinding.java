/*
 * Connects ReactionItem.ViewHolder's name label and thumbnail to the row's views and releases them
 * on unbind. Both are required lookups, so a missing view or one of another type fails the bind.
 */
package io.dramerio.stable.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dramerio.stable.R;

public class ReactionItem$ViewHolder_ViewBinding implements Unbinder {
  public ReactionItem.ViewHolder target;

  public ReactionItem$ViewHolder_ViewBinding(ReactionItem.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.tvName, "field \'name\'", TextView.class);
    target.thumb = Utils.findRequiredViewAsType(source, 2131296602, "field \'thumb\'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReactionItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because target is already null.
    this.target = null;

    target.name = null;
    target.thumb = null;
  }
}
