/*
 * Gson model of the reply: status and message map from the JSON keys of the same names, and either
 * is null when its key is missing.
 */
package reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a report.
 */
public final class ReportResult {

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    public ReportResult() {
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
