/*
 * Holds one page of a season's episode list and its paging counts as Gson reads them.
 */
package episodes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a season's episodes, as animes/seasons serves it.
 */
public final class EpisodePage {

    /**
     * Boxed Integers stay null when a key is missing from the reply, so check them before
     * unboxing, and compare them with equals rather than ==.
     */
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;

    @SerializedName("data")
    @Expose
    private List<Episode> data;

    @SerializedName("last_page")
    @Expose
    private Integer lastPage;

    @SerializedName("total")
    @Expose
    private Integer total;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public List<Episode> getData() {
        return data;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public Integer getTotal() {
        return total;
    }
}
