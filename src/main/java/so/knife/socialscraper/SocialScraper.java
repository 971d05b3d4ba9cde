package so.knife.socialscraper;

import so.knife.socialscraper.facebook.FacebookScraper;

/**
 * Entry point of the scraper library: hands out one shared scraper per network.
 */
public class SocialScraper {

  private static final FacebookScraper FB_SCRAPER = new FacebookScraper();

  private SocialScraper() {
  }

  /** The single shared Facebook scraper. */
  public static FacebookScraper getFBScraper() {
    return FB_SCRAPER;
  }
}
