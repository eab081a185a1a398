/*
 * Holds the access and refresh tokens that Gson reads from "access_token" and "refresh_token"; the
 * setters let callers replace either token after parsing.
 */
package app.models;

import com.google.gson.annotations.SerializedName;

public final class AuthToken {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;

    public final String getAccessToken() {
        return accessToken;
    }

    public final String getRefreshToken() {
        return refreshToken;
    }

    public final void setAccessToken(String str) {
        this.accessToken = str;
    }

    public final void setRefreshToken(String str) {
        this.refreshToken = str;
    }
}
