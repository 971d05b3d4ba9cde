/*
 * Connects StatusItem.ViewHolder's thumbnail and six text views (author, date, content, privacy,
 * reactions, comments) to the row's views by id, and releases them on unbind. Every lookup is
 * required, so the status layout must contain all seven views with the expected types or binding
 * fails.
 */
package io.dramerio.stable.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dramerio.stable.R;

public class StatusItem$ViewHolder_ViewBinding implements Unbinder {
  public StatusItem.ViewHolder target;

  public StatusItem$ViewHolder_ViewBinding(StatusItem.ViewHolder target, View source) {
    this.target = target;

    // The same imageThumb id is looked up by AlbumPhotoItem's holder binding, so both layouts
    // expose their thumbnail under it.
    target.mPreviewImageView = Utils.findRequiredViewAsType(source, R.id.imageThumb, "field \'mPreviewImageView\'", ImageView.class);
    target.mAuthorTextView = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field \'mAuthorTextView\'", TextView.class);
    target.mDateTextView = Utils.findRequiredViewAsType(source, R.id.tvDate, "field \'mDateTextView\'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.tvContent, "field \'mContentTextView\'", TextView.class);
    target.mPrivacyTextView = Utils.findRequiredViewAsType(source, R.id.tvPrivacy, "field \'mPrivacyTextView\'", TextView.class);
    target.mReactionsTextView = Utils.findRequiredViewAsType(source, R.id.tvReactions, "field \'mReactionsTextView\'", TextView.class);
    target.mCommentsTextView = Utils.findRequiredViewAsType(source, R.id.tvComments, "field \'mCommentsTextView\'", TextView.class);
  }

  @Override
  public void unbind() {
    StatusItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw instead of clearing again.
    this.target = null;

    target.mPreviewImageView = null;
    target.mAuthorTextView = null;
    target.mDateTextView = null;
    target.mContentTextView = null;
    target.mPrivacyTextView = null;
    target.mReactionsTextView = null;
    target.mCommentsTextView = null;
  }
}
