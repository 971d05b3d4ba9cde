package app.common.core.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's envelope: data, or an error with its message. A request that failed carries its
 * throwable instead.
 */
public class ApiResponse<T> {
    @SerializedName("data")
    public T data;
    @SerializedName("error")
    public Error error;
    public transient Throwable failure;

    public static class Error {
        @SerializedName("message")
        public String message;
    }

    public static <T> ApiResponse<T> failure(Throwable throwable) {
        ApiResponse<T> response = new ApiResponse<>();
        response.failure = throwable;
        return response;
    }

    public boolean isFailure() {
        return failure != null;
    }

    public boolean hasError() {
        return error != null;
    }

    public boolean isEmpty() {
        return data == null;
    }
}
