package so.knife.socialscraper.facebook.utils;

/**
 * Audience of a post, as stored in TimelineItem.privacyId.
 */
public final class FACEBOOK_PRIVACY {

  public static final int PUBLIC = 0;
  public static final int FRIENDS = 1;
  public static final int FRIENDS_OF_FRIENDS = 2;
  public static final int ONLY_ME = 3;

  private FACEBOOK_PRIVACY() {
  }
}
