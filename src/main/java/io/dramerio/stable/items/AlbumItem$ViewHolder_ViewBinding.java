/*
 * Connects AlbumItem.ViewHolder's name text, photo count text and info button to the row's views
 * by id when the holder's constructor calls ButterKnife.bind, and releases them on unbind. Each
 * lookup fails if its view is absent or of another type.
 */
package io.dramerio.stable.items;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.dramerio.stable.R;

public class AlbumItem$ViewHolder_ViewBinding implements Unbinder {
  public AlbumItem.ViewHolder target;

  public AlbumItem$ViewHolder_ViewBinding(AlbumItem.ViewHolder target, View source) {
    this.target = target;

    target.mAlbumNameTextView = Utils.findRequiredViewAsType(source, R.id.tvAlbumName, "field \'mAlbumNameTextView\'", TextView.class);
    target.mAlbumInfoButton = Utils.findRequiredViewAsType(source, R.id.fabAlbumInfo, "field \'mAlbumInfoButton\'", FloatingActionButton.class);
    target.mAlbumPhotoCountTextView = Utils.findRequiredViewAsType(source, R.id.tvAlbumPhotoCount, "field \'mAlbumPhotoCountTextView\'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumItem.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws.
    this.target = null;

    target.mAlbumNameTextView = null;
    target.mAlbumInfoButton = null;
    target.mAlbumPhotoCountTextView = null;
  }
}
