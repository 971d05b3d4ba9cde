/*
 * Message, button text and title strings, each read from its same-named JSON key.
 */
package io.dramerio.stable.api.entities.config;

import com.google.gson.annotations.SerializedName;

public class ServerMaintenance {
    @SerializedName("message")
    public String message;
    @SerializedName("button_text")
    public String button_text;
    @SerializedName("title")
    public String title;
}
