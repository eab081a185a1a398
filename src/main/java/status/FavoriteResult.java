/*
 * Gson fills the private status field after the no-argument constructor; getStatus returns null
 * when the answer has no status key.
 */
package status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to the subscription-expiry and app-password checks: status "expired" once
 * the subscription has run out, "match" when the password is right.
 */
public final class FavoriteResult {

    @SerializedName("status")
    @Expose
    private String status;

    public FavoriteResult() {
    }

    public String getStatus() {
        return status;
    }
}
