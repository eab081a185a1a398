/*
 * Gson fills both private fields after the no-argument constructor. Either getter returns null
 * when its key is missing, so getStatus's Integer must be checked for null before it is unboxed.
 */
package suggestions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a suggestion.
 */
public final class SuggestResult {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    public SuggestResult() {
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
