package so.knife.socialscraper.facebook;

import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import so.knife.socialscraper.facebook.exceptions.NoResultsFoundException;
import so.knife.socialscraper.facebook.exceptions.UserNotLoggedInException;
import so.knife.socialscraper.facebook.listeners.OnTimelineItemListener;
import so.knife.socialscraper.facebook.models.items.TimelineItem;

/**
 * Loads the signed-in user's timeline posts, page by page, from the timeline HTML.
 *
 * <p>The session is the cookie that the WebView CookieManager holds for {@link #baseUrl()}. Pages
 * are fetched on one background thread; the listener is always called on the main thread.
 */
public class FacebookScraper {

  private static final Pattern CHARSET = Pattern.compile("(?i)charset=\"?([^;\"\\s]+)");
  private static final int TIMEOUT_MS = 15000;

  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  /** The site root, without trailing slash: the "facebook.base.url" system property. */
  public static String baseUrl() {
    return System.getProperty("facebook.base.url", "http://localhost:8788").replaceAll("/+$", "");
  }

  /** Loads the first page. */
  public void load_timeline_posts(OnTimelineItemListener listener) {
    load_timeline_posts(null, listener);
  }

  /** Loads the page at cursor (null = first page). */
  public void load_timeline_posts(final String cursor, final OnTimelineItemListener listener) {
    executor.execute(() -> {
      try {
        Page page = fetch(cursor);
        deliver(() -> listener.onTimelineItems(page.items, page.nextCursor));
      } catch (Exception e) {
        deliver(() -> listener.onError(e));
      }
    });
  }

  private static void deliver(Runnable callback) {
    new Handler(Looper.getMainLooper()).post(callback);
  }

  private static Page fetch(String cursor)
      throws IOException, UserNotLoggedInException, NoResultsFoundException {
    String cookie = CookieManager.getInstance().getCookie(baseUrl());
    if (cookie == null || cookie.isEmpty()) {
      throw new UserNotLoggedInException();
    }
    String url = baseUrl() + "/me/timeline"
        + (cursor == null ? "" : "?cursor=" + URLEncoder.encode(cursor, "UTF-8"));
    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
    try {
      conn.setConnectTimeout(TIMEOUT_MS);
      conn.setReadTimeout(TIMEOUT_MS);
      conn.setRequestProperty("Cookie", cookie);
      int code = conn.getResponseCode();
      if (code != HttpURLConnection.HTTP_OK) {
        throw new IOException("HTTP " + code + " for GET " + url);
      }
      String type = conn.getContentType();
      Matcher m = CHARSET.matcher(type == null ? "" : type);
      try (InputStream in = conn.getInputStream()) {
        return parseTimeline(Jsoup.parse(in, m.find() ? m.group(1) : null, url));
      }
    } finally {
      conn.disconnect();
    }
  }

  /** Turns one timeline page into its posts and the next cursor. Pure: no Android, no network. */
  static Page parseTimeline(Document doc) throws UserNotLoggedInException, NoResultsFoundException {
    if (doc.selectFirst("form#login_form") != null) {
      throw new UserNotLoggedInException();
    }
    List<TimelineItem> items = new ArrayList<>();
    for (Element post : doc.select("article.post")) {
      TimelineItem item = new TimelineItem();
      item.setId(post.attr("data-id"));
      item.setAuthorId(post.attr("data-author-id"));
      item.setPrivacyId(Integer.parseInt(post.attr("data-privacy").trim()));
      item.setUrl(attr(post, "a.permalink[href]", "abs:href"));
      item.setAuthor(text(post, ".author"));
      item.setThumb(attr(post, "img.thumb[src]", "abs:src"));
      item.setSubject(text(post, ".subject"));
      item.setCaption(text(post, ".caption"));
      item.setDate(text(post, "time"));
      item.setPrivacyUrl(attr(post, "a.privacy[href]", "abs:href"));
      item.setPrivacyIdEx(text(post, "a.privacy[href]"));
      item.setReactionsCount(number(post, ".reactions"));
      item.setCommentsCount(number(post, ".comments"));
      items.add(item);
    }
    if (items.isEmpty()) {
      throw new NoResultsFoundException();
    }
    Element next = doc.selectFirst("a#next[href]");
    return new Page(items, next == null ? null : cursorOf(next.attr("href")));
  }

  private static String text(Element post, String selector) {
    Element e = post.selectFirst(selector);
    return e == null ? null : e.text();
  }

  private static String attr(Element post, String selector, String attribute) {
    Element e = post.selectFirst(selector);
    return e == null ? null : e.attr(attribute);
  }

  private static long number(Element post, String selector) {
    String s = text(post, selector);
    return s == null ? 0 : Long.parseLong(s.trim());
  }

  /** The "cursor" query parameter of href, decoded; null when absent. */
  private static String cursorOf(String href) {
    int q = href.indexOf('?');
    if (q < 0) {
      return null;
    }
    int hash = href.indexOf('#', q);
    for (String pair : href.substring(q + 1, hash < 0 ? href.length() : hash).split("&")) {
      if (pair.startsWith("cursor=")) {
        try {
          return URLDecoder.decode(pair.substring("cursor=".length()), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
          throw new AssertionError(e);
        }
      }
    }
    return null;
  }

  /** One parsed page: its posts and the cursor of the next page (null at the end). */
  static final class Page {
    final List<TimelineItem> items;
    final String nextCursor;

    Page(List<TimelineItem> items, String nextCursor) {
      this.items = items;
      this.nextCursor = nextCursor;
    }
  }
}
