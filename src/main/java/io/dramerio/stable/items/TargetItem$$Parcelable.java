/*
 * Lets a TargetItem travel through an Android Parcel by writing and reading its seven fields in
 * one fixed order. The static write and read methods share an IdentityCollection keyed by
 * integers. write puts out a key and, only the first time it sees an object, that object's fields.
 * read uses the key either to return an instance it has already built or to create and fill a new
 * one. CREATOR and writeToParcel each start a fresh collection.
 */
package io.dramerio.stable.items;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TargetItem$$Parcelable implements Parcelable, ParcelWrapper<io.dramerio.stable.items.TargetItem> {

  public io.dramerio.stable.items.TargetItem targetItem$$0;

  public static final Parcelable.Creator<TargetItem$$Parcelable> CREATOR = new Parcelable.Creator<TargetItem$$Parcelable>() {
    @Override
    public TargetItem$$Parcelable createFromParcel(Parcel parcel) {
      return new TargetItem$$Parcelable(TargetItem$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public TargetItem$$Parcelable[] newArray(int size) {
      return new TargetItem$$Parcelable[size];
    }
  };

  public TargetItem$$Parcelable(io.dramerio.stable.items.TargetItem targetItem$$2) {
    targetItem$$0 = targetItem$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    TargetItem$$Parcelable.write(targetItem$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(io.dramerio.stable.items.TargetItem targetItem, Parcel parcel, int flags, IdentityCollection identity) {
    // A result of -1 means the item has not yet been written to this parcel. Otherwise only the
    // earlier key is written, and read returns the same instance for it.
    int identity_ = identity.getKey(targetItem);
    if (identity_ != -1) {
      parcel.writeInt(identity_);
    } else {
      // The field order here must match read exactly; swapping any two writes misaligns every
      // later read.
      parcel.writeInt(identity.put(targetItem));
      parcel.writeLong(targetItem.comments);
      parcel.writeString(targetItem.thumb);
      parcel.writeString(targetItem.author);
      parcel.writeString(targetItem.caption);
      parcel.writeLong(targetItem.reactions);
      parcel.writeString(targetItem.id);
      parcel.writeString(targetItem.url);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public io.dramerio.stable.items.TargetItem getParcel() {
    return targetItem$$0;
  }

  public static io.dramerio.stable.items.TargetItem read(Parcel parcel, IdentityCollection identity) {
    int id = parcel.readInt();
    if (identity.containsKey(id)) {
      if (identity.isReserved(id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (io.dramerio.stable.items.TargetItem) identity.get(id);
    }
    // Registering the new object before its fields are read lets a reference back to it resolve to
    // this object instead of recursing.
    int id2 = identity.reserve();
    io.dramerio.stable.items.TargetItem targetItem = new io.dramerio.stable.items.TargetItem();
    identity.put(id2, targetItem);
    targetItem.comments = parcel.readLong();
    targetItem.thumb = parcel.readString();
    targetItem.author = parcel.readString();
    targetItem.caption = parcel.readString();
    targetItem.reactions = parcel.readLong();
    targetItem.id = parcel.readString();
    targetItem.url = parcel.readString();
    // The item is also stored under the key read from the parcel, so a later repeat of that key in
    // this parcel returns this instance.
    identity.put(id, targetItem);
    return targetItem;
  }
}
