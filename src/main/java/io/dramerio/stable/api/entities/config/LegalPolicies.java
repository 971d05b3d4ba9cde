/*
 * Privacy and terms strings, each read from its same-named JSON key.
 */
package io.dramerio.stable.api.entities.config;

import com.google.gson.annotations.SerializedName;

public class LegalPolicies {
    @SerializedName("privacy")
    public String privacy;
    @SerializedName("terms")
    public String terms;
}
