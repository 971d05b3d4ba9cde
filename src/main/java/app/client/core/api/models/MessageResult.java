/*
 * Gson model of a backend reply: a status flag, a message text and an id.
 */
package app.client.core.api.models;

import com.google.gson.annotations.SerializedName;

public class MessageResult {
    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;
    @SerializedName("id")
    public String id;
}
