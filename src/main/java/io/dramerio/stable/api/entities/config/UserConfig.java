/*
 * Country code and name, device language and HTTP agent strings, each read from its same-named
 * JSON key; any key that is absent leaves its field null.
 */
package io.dramerio.stable.api.entities.config;

import com.google.gson.annotations.SerializedName;

public class UserConfig {
    @SerializedName("country_code")
    public String country_code;
    @SerializedName("country_name")
    public String country_name;
    @SerializedName("device_language")
    public String device_language;
    @SerializedName("http_agent")
    public String http_agent;
}
