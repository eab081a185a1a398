package app.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app's settings as the server's settings/{code} serves them. apiKey fills the {code} of the
 * later calls.
 */
public final class Settings {
    @SerializedName("api_key")
    @Expose
    public String apiKey;
    @SerializedName("app_name")
    @Expose
    private String appName;

    public final String getAppName() {
        return appName;
    }
}
