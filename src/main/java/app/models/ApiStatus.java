/*
 * Gson reads a response's "message" and "status" keys into read-only fields; a missing status
 * stays 0 and a missing message stays null.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ApiStatus {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private int status;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
}
