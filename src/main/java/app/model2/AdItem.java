/*
 * Gson data holder for one ad entry that maps the JSON keys "link", "id" and "clickThroughUrl"
 * onto fields.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class AdItem {
    @SerializedName("link")
    private String link;
    @SerializedName("id")
    private int itemId;
    @SerializedName("clickThroughUrl")
    private String clickThroughUrl;

    public final String getClickThroughUrl() {
        return this.clickThroughUrl;
    }

    public final String getLink() {
        return this.link;
    }

    public final void setClickThroughUrl(String clickThroughUrl) {
        this.clickThroughUrl = clickThroughUrl;
    }

    public final void setLink(String link) {
        this.link = link;
    }
}
