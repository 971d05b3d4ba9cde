/*
 * Gson wrapper whose "config" key holds the app configuration object.
 */
package app.shared.core.api.responses;

import com.google.gson.annotations.SerializedName;

import io.dramerio.stable.api.entities.config.APPConfig;

public class ConfigData {
    @SerializedName("config")
    public APPConfig config;
}
