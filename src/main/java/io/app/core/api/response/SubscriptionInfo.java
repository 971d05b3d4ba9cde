package io.app.core.api.response;

import com.google.gson.annotations.SerializedName;

import io.app.core.api.model.SubscriptionDetails;

import lombok.Data;

@Data
public class SubscriptionInfo {
    @SerializedName("message")
    public String message;
    @SerializedName("details")
    public SubscriptionDetails details;
}
