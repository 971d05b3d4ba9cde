/*
 * Connects AlbumPhotoItem.ViewHolder's thumbnail ImageView to the row's imageThumb view and
 * releases it on unbind; binding fails if that view is missing or is not an ImageView.
 */
package io.dramerio.stable.items;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dramerio.stable.R;

public class AlbumPhotoItem$ViewHolder_ViewBinding implements Unbinder {
  public AlbumPhotoItem.ViewHolder target;

  public AlbumPhotoItem$ViewHolder_ViewBinding(AlbumPhotoItem.ViewHolder target, View source) {
    this.target = target;

    target.mPreviewImageView = Utils.findRequiredViewAsType(source, R.id.imageThumb, "field \'mPreviewImageView\'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlbumPhotoItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws since target is already null.
    this.target = null;

    target.mPreviewImageView = null;
  }
}
