/*
 * Checked exception raised when no posts are found to parse; callers can keep the default
 * explanation or pass their own message and cause.
 */
package so.knife.socialscraper.facebook.exceptions;

public class NoResultsFoundException extends Exception {
  public NoResultsFoundException() {
    super("No facebook posts found to parse. This may be caused because by changes in the facebook or if the user does not have posts at all.");
  }

  public NoResultsFoundException(String message) {
    super(message);
  }

  public NoResultsFoundException(String message, Throwable cause) {
    super(message, cause);
  }
}
