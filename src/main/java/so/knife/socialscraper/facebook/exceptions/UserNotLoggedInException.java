/*
 * Checked exception for a required login; the default message says the access token is invalid,
 * and the other constructors accept a custom message or cause.
 */
package so.knife.socialscraper.facebook.exceptions;

public class UserNotLoggedInException extends Exception {
  public UserNotLoggedInException() {
    super("Login required, your access token is not valid");
  }

  public UserNotLoggedInException(String message) {
    super(message);
  }

  public UserNotLoggedInException(String message, Throwable cause) {
    super(message, cause);
  }
}
