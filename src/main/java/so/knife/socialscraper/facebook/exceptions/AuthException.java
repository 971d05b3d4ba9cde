/*
 * Checked exception for failed authentication; the no-argument form supplies a default message
 * about invalid or expired credentials.
 */
package so.knife.socialscraper.facebook.exceptions;

public class AuthException extends Exception {
  public AuthException() {
    super("Authentication failed due to invalid or expired credentials.");
  }

  public AuthException(String message) {
    super(message);
  }

  public AuthException(String message, Throwable cause) {
    super(message, cause);
  }
}
