/*
 * Gson binds the JSON "active" key to this holder, and getActive returns null when that key is
 * absent.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ActiveState {
    @SerializedName("active")
    @Expose
    private Integer active;

    public final Integer getActive() {
        return this.active;
    }
}
