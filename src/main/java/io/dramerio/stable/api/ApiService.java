package io.dramerio.stable.api;

import java.util.List;

import app.client.core.api.models.MessageResult;
import app.common.core.api.model.ApiResponse;
import app.common.core.api.model.AuthResponse;
import app.shared.core.api.responses.ConfigData;
import io.app.core.api.response.SubscriptionInfo;
import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's backend. Every answer is an envelope of data or error.
 */
public interface ApiService {

    @GET("config")
    Single<ApiResponse<ConfigData>> config();

    @GET("config/comments")
    Single<ApiResponse<ConfigData>> config_comments(@Query("id") long id);

    @FormUrlEncoded
    @POST("auth/login")
    Single<ApiResponse<AuthResponse>> login(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("auth/register")
    Single<ApiResponse<AuthResponse>> register(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("auth/reset")
    Single<ApiResponse<MessageResult>> reset(@Field("email") String email);

    @GET("subscription")
    Single<ApiResponse<SubscriptionInfo>> getSubscriptionInfo(@Query("token") String token);

    @FormUrlEncoded
    @POST("orders/reactions")
    Single<ApiResponse<MessageResult>> orderReactions(@Field("token") String token, @Field("target") String target,
            @Field("url") String url, @Field("quantity") int quantity, @Field("country") String country,
            @Field("language") String language, @Field("sex") String sex, @Field("reactions") List<String> reactions);

    @FormUrlEncoded
    @POST("orders/comments")
    Single<ApiResponse<MessageResult>> orderComments(@Field("token") String token, @Field("target") String target,
            @Field("url") String url, @Field("quantity") int quantity, @Field("country") String country,
            @Field("language") String language, @Field("sex") String sex, @Field("comments") List<String> comments);
}
