/*
 * Marshals an AlbumPhotoItem through an Android Parcel, with write and read kept in lockstep.
 * write puts an int first and then three strings: preview_url, id and url. read takes the int
 * first and either returns an item obtained from identity or builds a new one from the three
 * strings. When identity gives write anything but -1, that int alone is written and the strings
 * are skipped.
 */
package so.knife.socialscraper.facebook.models.items;

import android.os.Parcel;
import android.os.Parcelable;

import k.c.a_2;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

//CHECKSTYLE:OFF
public class AlbumPhotoItem$$Parcelable implements Parcelable, ParcelWrapper<AlbumPhotoItem> {
	public AlbumPhotoItem albumPhotoItem$$0;
	/**
	 * Required static field through which Android rebuilds this wrapper.
	 */
	public static final Parcelable.Creator<AlbumPhotoItem$$Parcelable> CREATOR = new AlbumPhotoItem$$Parcelable$1();

	public AlbumPhotoItem$$Parcelable(AlbumPhotoItem albumPhotoItem$$2) {
		albumPhotoItem$$0 = albumPhotoItem$$2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new identity object is created for every top-level write.
		write(albumPhotoItem$$0, parcel, flags, new a_2());
	}

	public static void write(AlbumPhotoItem albumPhotoItem, Parcel parcel, int parcelFlags, a_2 identity) {
		int identity2 = identity.a(albumPhotoItem);
		if (identity2 != -1) {
			parcel.writeInt(identity2);
		} else {
			// All three values are strings, so a reorder on one side alone would not fail; it
			// would silently swap values, for example putting the preview URL into id.
			parcel.writeInt(identity.b(albumPhotoItem));
			parcel.writeString(albumPhotoItem.preview_url);
			parcel.writeString(albumPhotoItem.id);
			parcel.writeString(albumPhotoItem.url);
		}
	}

	public static AlbumPhotoItem read(Parcel parcel, a_2 identity) {
		int identity2 = parcel.readInt();
		// A true result sends read down the identity path, where it either throws because of the
		// identity.c check or returns the stored item cast to AlbumPhotoItem.
		if (identity.a(identity2)) {
			if (identity.c(identity2)) {
				throw new ParcelerRuntimeException(
						"An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (so.knife.socialscraper.facebook.models.items.AlbumPhotoItem) identity.b(identity2);
		}

		AlbumPhotoItem albumPhotoItem;
		// The instance is given to identity before the strings are read and again under the read
		// int afterwards.
		identity.a(identity.a(),
				albumPhotoItem = new AlbumPhotoItem());

		albumPhotoItem.preview_url = parcel.readString();
		albumPhotoItem.id = parcel.readString();
		albumPhotoItem.url = parcel.readString();
		identity.a(identity2, albumPhotoItem);
		return albumPhotoItem;
	}

	@Override
	public AlbumPhotoItem getParcel() {
		return albumPhotoItem$$0;
	}

}
