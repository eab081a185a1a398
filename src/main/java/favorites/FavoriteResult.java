/*
 * A Gson model: Gson fills the two private fields by their serialized names through the empty
 * constructor, and the getters only read them back.
 */
package favorites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a favourite (My List) call: status 1 when the title is, or has just been
 * made, a favourite.
 */
public final class FavoriteResult {

    /**
     * Integer rather than int, so a reply without status leaves null here; check for null before
     * unboxing or comparing to 1.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    public FavoriteResult() {
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
