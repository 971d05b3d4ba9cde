package so.knife.socialscraper.facebook.models.items;

import lombok.experimental.Accessors;

import org.parceler.Parcel;

@lombok.Data
@Accessors(fluent = true)
@Parcel
public class AlbumItem {
  public String id;
  public String url;
  public String name;
  public long photos;
  public String nextPage;

  public AlbumItem() {
  }

  public boolean canEqual(Object o) {
    return o instanceof AlbumItem;
  }
}
