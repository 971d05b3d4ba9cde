/*
 * Connects CommentItem.ViewHolder's number label and comment EditText to the row's views by id and
 * releases them on unbind. Both lookups are required, so the comment layout must hold a
 * SmartTextView and an EditText under these ids.
 */
package io.dramerio.stable.items;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dramerio.stable.R;
import io.dramerio.stable.ui.SmartTextView;

public class CommentItem$ViewHolder_ViewBinding implements Unbinder {
  public CommentItem.ViewHolder target;

  public CommentItem$ViewHolder_ViewBinding(CommentItem.ViewHolder target, View source) {
    this.target = target;

    target.commentNumber = Utils.findRequiredViewAsType(source, R.id.tvPayCommentNumber, "field \'commentNumber\'", SmartTextView.class);
    target.commentText = Utils.findRequiredViewAsType(source, R.id.edPayComment, "field \'commentText\'", EditText.class);
  }

  @Override
  public void unbind() {
    CommentItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.commentNumber = null;
    target.commentText = null;
  }
}
