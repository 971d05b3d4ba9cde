package io.dramerio.stable.api;

/**
 * A failed backend call: the server's error message, or the request's own failure.
 */
public class APIException extends Exception {
    public APIException(String message) {
        super(message);
    }

    public APIException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
