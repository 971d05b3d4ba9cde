/*
 * Timeline post model using Lombok @Data with regular get and set accessors plus equals and
 * hashCode, whose equality check also calls canEqual; @Parcel makes Parceler marshal its public
 * fields.
 */
package so.knife.socialscraper.facebook.models.items;

import org.parceler.Parcel;

@lombok.Data
@Parcel
public class TimelineItem {
  public String id;
  public String url;
  public String author;
  public String authorId;
  public String thumb;
  public String subject;
  public String caption;
  public String date;
  public String privacyUrl;
  public String privacyIdEx;
  public int privacyId;
  public long reactionsCount;
  public long commentsCount;

  public TimelineItem() {
  }

  public boolean canEqual(Object o) {
    return o instanceof TimelineItem;
  }
}
