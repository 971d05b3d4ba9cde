package so.knife.socialscraper.facebook.listeners;

import java.util.List;

import so.knife.socialscraper.facebook.models.items.TimelineItem;

/**
 * Receives the result of one timeline page load. Both methods are called on the main thread.
 */
public interface OnTimelineItemListener {

  /**
   * @param items the posts of the page, in page order (never empty)
   * @param nextCursor cursor of the following page, or null when there is no further page
   */
  void onTimelineItems(List<TimelineItem> items, String nextCursor);

  /**
   * @param e a UserNotLoggedInException (no session, or the session was rejected), a
   *     NoResultsFoundException (page without posts) or an IOException (network or HTTP error)
   */
  void onError(Exception e);
}
