package io.app.core.api.model;

import com.google.gson.annotations.SerializedName;

import io.dramerio.stable.items.VipInfoItem;

import java.util.List;

public class SubscriptionDetails {
    @SerializedName("expired")
    public boolean expired;
    @SerializedName("banner")
    public String banner;
    @SerializedName("whatsapp")
    public String whatsAppNumber;
    @SerializedName("items")
    public List<VipInfoItem> items;
}
