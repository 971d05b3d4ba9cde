package io.dramerio.stable.items;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Data class representing target item containing basic required information about target items
 */
@Data
public class TargetItem {

    /**
     * Counts are primitive longs, so a JSON response without reactions or comments leaves them at
     * zero rather than null.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("url")
    public String url;

    @SerializedName("caption")
    public String caption;

    @SerializedName("thumb")
    public String thumb;

    @SerializedName("author")
    public String author;

    @SerializedName("reactions")
    public long reactions;

    @SerializedName("comments")
    public long comments;

}
