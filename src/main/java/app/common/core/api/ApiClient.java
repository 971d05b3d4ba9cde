package app.common.core.api;

import app.common.core.api.model.ApiResponse;

import io.dramerio.stable.Application;
import io.dramerio.stable.R;
import io.dramerio.stable.api.ApiService;

import io.reactivex.SingleTransformer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one {@link ApiService}. The base URL is the system property "backend.url", else the
 * string resource backend_url.
 */
public final class ApiClient {

    private static ApiService service;

    private ApiClient() {
    }

    public static synchronized ApiService getService() {
        if (service == null) {
            String url = System.getProperty("backend.url",
                    Application.getAppContext().getString(R.string.backend_url));
            service = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    /** A request that fails reaches the subscriber as a failed response, not as an error. */
    public static <T> SingleTransformer<ApiResponse<T>, ApiResponse<T>> toApiResponse() {
        return upstream -> upstream.onErrorReturn(ApiResponse::failure);
    }
}
