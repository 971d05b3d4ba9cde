/*
 * Gson-mapped account record holding an access token, identity, two int limits, dates as raw
 * strings and a subscription flag; absent numeric keys leave 0.
 */
package io.dramerio.stable.api.entities;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WokeAccount {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("email")
    public String email;
    @SerializedName("id")
    public String id;
    @SerializedName("vip_limit")
    public int vipLimit;
    @SerializedName("vip_comments_limit")
    public int vipCommentsLimit;
    @SerializedName("register_date")
    public String register_date;
    @SerializedName("last_auth_date")
    public String last_auth_date;
    @SerializedName("subscribed")
    public boolean subscribed;

    public boolean canEqual(Object o) {
        return o instanceof WokeAccount;
    }
}
