/*
 * Gson target for search results. The JSON field "search" fills the search list; if the field is
 * absent, getSearch returns null.
 */
package app.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import content.MediaItem;

import java.util.List;

/**
 * The server's search results.
 */
public final class SearchResult {

    @SerializedName("search")
    @Expose
    private List<MediaItem> search;

    /**
     * The public no-argument constructor lets Gson create the object before it sets the search
     * list.
     */
    public SearchResult() {
    }

    public List<MediaItem> getSearch() {
        return search;
    }
}
