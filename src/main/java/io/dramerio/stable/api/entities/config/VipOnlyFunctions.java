/*
 * Three filter flags read from the language_filter, sex_filter and country_filter keys; each stays
 * false when its key is missing.
 */
package io.dramerio.stable.api.entities.config;

import com.google.gson.annotations.SerializedName;

public class VipOnlyFunctions {

    @SerializedName("language_filter")
    public boolean language_filter;
    @SerializedName("sex_filter")
    public boolean sex_filter;
    @SerializedName("country_filter")
    public boolean country_filter;

}
