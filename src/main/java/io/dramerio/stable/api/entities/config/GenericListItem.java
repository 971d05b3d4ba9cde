/*
 * Name, value and thumb strings for one entry in the HuwisLimits option lists.
 */
package io.dramerio.stable.api.entities.config;

import com.google.gson.annotations.SerializedName;

public class GenericListItem {
    @SerializedName("name")
    public String name;
    @SerializedName("value")
    public String value;
    @SerializedName("thumb")
    public String thumb;

    /**
     * Returns only name, so anything that renders the item as text shows its name, which may be
     * null.
     */
    @Override
    public String toString() {
        return name;
    }
}
