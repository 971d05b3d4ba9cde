/*
 * Notice text plus two flags that default to false.
 */
package io.dramerio.stable.api.entities.config;

import com.google.gson.annotations.SerializedName;

public class ServerNotice {
    @SerializedName("text")
    public String text;
    @SerializedName("enabled")
    public boolean enabled = false;
    /**
     * Without an annotation, Gson's default naming reads this from the key every_time.
     */
    public boolean every_time = false;
}
