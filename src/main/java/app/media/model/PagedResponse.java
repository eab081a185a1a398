/*
 * Gson model of one page of a paged list response, holding the page's media items under "data"
 * plus paging numbers and URLs. Only the items and the total have getters. The other fields are
 * filled from the JSON during parsing but are not read in this class.
 */
package app.media.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import content.MediaItem;

public final class PagedResponse {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    @SerializedName("data")
    @Expose
    private List<MediaItem> data = null;
    @SerializedName("first_page_url")
    @Expose
    private String firstPageUrl;
    @SerializedName("from")
    @Expose
    private Integer from;
    @SerializedName("last_page")
    @Expose
    private Integer lastPage;
    @SerializedName("last_page_url")
    @Expose
    private String lastPageUrl;
    @SerializedName("genres")
    @Expose
    private List<MediaItem> genres = null;
    @SerializedName("next_page_url")
    @Expose
    private Object nextPageUrl;
    @SerializedName("path")
    @Expose
    private String path;
    @SerializedName("per_page")
    @Expose
    private Integer perPage;
    @SerializedName("prev_page_url")
    @Expose
    private Object prevPageUrl;
    @SerializedName("to")
    @Expose
    private Integer to;
    @SerializedName("total")
    @Expose
    private Integer total;

    /**
     * @return The data
     */
    public List<MediaItem> getData() {
        return data;
    }

    /**
     * The page's items, as the paging callbacks read them.
     */
    public List<MediaItem> getItems() {
        return data;
    }

    public Integer getTotal() {
        return total;
    }

}
