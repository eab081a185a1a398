/*
 * Gson model of one page of a paged media listing: the items on this page, plus the page number,
 * the last page number and the total count across all pages.
 */
package app.episode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import content.MediaItem;

import java.util.List;

/**
 * A page of media listed by type.
 */
public final class EpisodeList {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;

    @SerializedName("data")
    @Expose
    private List<MediaItem> data;

    @SerializedName("last_page")
    @Expose
    private Integer lastPage;

    @SerializedName("total")
    @Expose
    private Integer total;

    /**
     * Gson fills the fields through this no-argument constructor; a key missing from the JSON
     * leaves its boxed field null, so callers must check before unboxing.
     */
    public EpisodeList() {
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public List<MediaItem> getData() {
        return data;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public Integer getTotal() {
        return total;
    }
}
