/*
 * Holds a min/max int pair and four GenericListItem lists, each read from its JSON key.
 */
package io.dramerio.stable.api.entities.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HuwisLimits {
    @SerializedName("max")
    public int max;
    @SerializedName("min")
    public int min;
    /**
     * Field names differ from keys: generos fills sexlist and paises fills countrylist, and a
     * missing key leaves the list null.
     */
    @SerializedName("generos")
    public ArrayList<GenericListItem> sexlist;
    @SerializedName("languages")
    public ArrayList<GenericListItem> languagelist;
    @SerializedName("paises")
    public ArrayList<GenericListItem> countrylist;
    @SerializedName("reactions")
    public ArrayList<GenericListItem> reactionlist;
}
