/*
 * Gson model of a reply made of a nested status object with an integer code, plus a value string.
 * The whole status is null when the JSON has no status key, so getStatus must be checked before
 * getCode is called.
 */
package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The purchase-code server's answer: a status carrying its code, and a value the app keeps.
 */
public final class StatusResponse {

    @SerializedName("status")
    @Expose
    private Status status;

    @SerializedName("value")
    @Expose
    private String value;

    public Status getStatus() {
        return status;
    }

    public String getValue() {
        return value;
    }

    /**
     * The status part of the answer. The code stays null when the JSON has none.
     */
    public static final class Status {

        @SerializedName("code")
        @Expose
        private Integer code;

        public Integer getCode() {
            return code;
        }
    }
}
