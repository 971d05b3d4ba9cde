/*
 * Wraps an AlbumItem so Android can marshal it through a Parcel, with write and read as a mirrored
 * pair: write emits an int and then five fields in a fixed order, and read consumes them in that
 * same order. The identity argument is threaded through both, and when it yields a value other
 * than -1 for the item, write stores only that int and no fields.
 */
package so.knife.socialscraper.facebook.models.items;

import android.os.Parcel;
import android.os.Parcelable;

import k.c.a_2;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

//CHECKSTYLE:OFF
public class AlbumItem$$Parcelable implements Parcelable, ParcelWrapper<AlbumItem> {
	public AlbumItem albumItem$$0;
	/**
	 * Android looks up this static CREATOR field by name to rebuild the wrapper from a Parcel.
	 */
	public static final Parcelable.Creator<AlbumItem$$Parcelable> CREATOR = new AlbumItem$$Parcelable$1();

	public AlbumItem$$Parcelable(AlbumItem albumItem$$2) {
		albumItem$$0 = albumItem$$2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Each top-level write gets its own new identity object, so no state carries over between
		// separate writeToParcel calls.
		write(albumItem$$0, parcel, flags, new a_2());
	}

	public static void write(AlbumItem albumItem, Parcel parcel, int parcelFlags, a_2 identity) {
		int identity2 = identity.a(albumItem);
		if (identity2 != -1) {
			parcel.writeInt(identity2);
		} else {
			// The field order below must match read exactly; swapping name and id on one side
			// alone would load each into the other's field, and moving the long would misalign
			// every value read after it.
			parcel.writeInt(identity.b(albumItem));
			parcel.writeString(albumItem.nextPage);
			parcel.writeString(albumItem.name);
			parcel.writeString(albumItem.id);
			parcel.writeLong(albumItem.photos);
			parcel.writeString(albumItem.url);
		}
	}

	public static AlbumItem read(Parcel parcel, a_2 identity) {
		// The leading int picks the path: if identity accepts it, the item is taken from identity
		// rather than the parcel, unless identity.c reports it, which throws.
		int identity2 = parcel.readInt();
		if (identity.a(identity2)) {
			if (identity.c(identity2)) {
				throw new ParcelerRuntimeException(
						"An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (so.knife.socialscraper.facebook.models.items.AlbumItem) identity.b(identity2);
		}

		AlbumItem albumItem;
		// The new item is handed to identity before its fields are read, and again under the read
		// int once they are filled.
		identity.a(identity.a(),
				albumItem = new AlbumItem());

		albumItem.nextPage = parcel.readString();
		albumItem.name = parcel.readString();
		albumItem.id = parcel.readString();
		albumItem.photos = parcel.readLong();
		albumItem.url = parcel.readString();
		identity.a(identity2, albumItem);
		return albumItem;
	}

	@Override
	public AlbumItem getParcel() {
		return albumItem$$0;
	}

}
