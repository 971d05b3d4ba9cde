/*
 * Carries a TimelineItem across an Android Parcel. write and read form a pair that must list the
 * same thirteen fields, in the same order and with the same types: ten strings, the int privacyId,
 * and the two long counts. Both take an identity argument. When identity returns something other
 * than -1 for the item, write emits only that int, and on the read side a matching int makes read
 * return an item from identity instead of parsing fields. Each top-level writeToParcel or
 * createFromParcel starts with a new identity object.
 */
package so.knife.socialscraper.facebook.models.items;

import android.os.Parcel;
import android.os.Parcelable;

import k.c.a_2;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

//CHECKSTYLE:OFF
public class TimelineItem$$Parcelable implements Parcelable, ParcelWrapper<TimelineItem> {
	public TimelineItem timelineItem$$0;
	/**
	 * Static CREATOR that Android requires in order to unmarshal this wrapper.
	 */
	public static final Parcelable.Creator<TimelineItem$$Parcelable> CREATOR = new TimelineItem$$Parcelable$1();

	public TimelineItem$$Parcelable(TimelineItem timelineItem$$2) {
		timelineItem$$0 = timelineItem$$2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(timelineItem$$0, parcel, flags, new a_2());
	}

	public static void write(TimelineItem timelineItem, Parcel parcel, int parcelFlags, a_2 identity) {
		int identity2 = identity.a(timelineItem);
		if (identity2 != -1) {
			parcel.writeInt(identity2);
		} else {
			// Order and types must mirror read: privacyId goes as an int between thumb and
			// reactionsCount, and commentsCount goes as a long before id. Reading privacyId with
			// readLong, for example, would also consume part of the next value and shift every
			// later field.
			parcel.writeInt(identity.b(timelineItem));
			parcel.writeString(timelineItem.date);
			parcel.writeString(timelineItem.privacyUrl);
			parcel.writeString(timelineItem.privacyIdEx);
			parcel.writeString(timelineItem.thumb);
			parcel.writeInt(timelineItem.privacyId);
			parcel.writeLong(timelineItem.reactionsCount);
			parcel.writeString(timelineItem.author);
			parcel.writeString(timelineItem.subject);
			parcel.writeString(timelineItem.caption);
			parcel.writeString(timelineItem.authorId);
			parcel.writeString(timelineItem.url);
			parcel.writeLong(timelineItem.commentsCount);
			parcel.writeString(timelineItem.id);
		}
	}

	public static TimelineItem read(Parcel parcel, a_2 identity) {
		// A true identity.a result means no fields follow for this item; identity.c triggers the
		// loop exception, otherwise the stored instance is returned.
		int identity2 = parcel.readInt();
		if (identity.a(identity2)) {
			if (identity.c(identity2)) {
				throw new ParcelerRuntimeException(
						"An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (so.knife.socialscraper.facebook.models.items.TimelineItem) identity.b(identity2);
		}

		TimelineItem timelineItem;
		// The empty item is handed to identity before its fields are read, and again under
		// identity2 once all thirteen are filled.
		identity.a(identity.a(),
				timelineItem = new TimelineItem());

		timelineItem.date = parcel.readString();
		timelineItem.privacyUrl = parcel.readString();
		timelineItem.privacyIdEx = parcel.readString();
		timelineItem.thumb = parcel.readString();
		timelineItem.privacyId = parcel.readInt();
		timelineItem.reactionsCount = parcel.readLong();
		timelineItem.author = parcel.readString();
		timelineItem.subject = parcel.readString();
		timelineItem.caption = parcel.readString();
		timelineItem.authorId = parcel.readString();
		timelineItem.url = parcel.readString();
		timelineItem.commentsCount = parcel.readLong();
		timelineItem.id = parcel.readString();
		identity.a(identity2, timelineItem);
		return timelineItem;
	}

	@Override
	public TimelineItem getParcel() {
		return timelineItem$$0;
	}

}
