/*
 * Gson model of a backend reply with a status, a message and an account.
 */
package app.common.core.api.model;

import com.google.gson.annotations.SerializedName;

import io.dramerio.stable.api.entities.WokeAccount;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString.
 */
@Data
public class AuthResponse {
    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;
    @SerializedName("account")
    public WokeAccount account;
}
