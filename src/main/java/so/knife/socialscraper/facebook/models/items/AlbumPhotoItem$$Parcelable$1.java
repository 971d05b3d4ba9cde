/*
 * Creator that Android uses to unmarshal the AlbumPhotoItem wrapper; each createFromParcel call
 * starts a fresh identity object, reads one photo item and wraps it, while newArray returns an
 * empty array.
 */
package so.knife.socialscraper.facebook.models.items;

import android.os.Parcel;
import android.os.Parcelable;

import k.c.a_2;

public final class AlbumPhotoItem$$Parcelable$1 implements Parcelable.Creator<AlbumPhotoItem$$Parcelable> {
	@Override
	public final AlbumPhotoItem$$Parcelable createFromParcel(Parcel parcel) {
		return new AlbumPhotoItem$$Parcelable(AlbumPhotoItem$$Parcelable.read(parcel, new a_2()));
	}

	@Override
	public final AlbumPhotoItem$$Parcelable[] newArray(int size) {
		return new AlbumPhotoItem$$Parcelable[size];
	}

}
