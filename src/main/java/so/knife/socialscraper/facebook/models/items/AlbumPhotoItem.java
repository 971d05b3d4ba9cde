/*
 * Photo model with Lombok fluent getters and setters named after the fields; @Parcel lets Parceler
 * marshal its public fields.
 */
package so.knife.socialscraper.facebook.models.items;

import lombok.experimental.Accessors;

import org.parceler.Parcel;

@lombok.Getter
@lombok.Setter
@Accessors(fluent = true)
@Parcel
public class AlbumPhotoItem {
  public String id;
  public String preview_url;
  public String url;

  public AlbumPhotoItem() {
  }
}
