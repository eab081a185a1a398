/*
 * Reports the user agent for downloads, asking the web view first and falling back to the JVM's
 * http.agent property.
 */
package app.system;

import android.content.Context;
import android.webkit.WebSettings;

/**
 * What the device says about itself that downloads use: its own user agent.
 */
public final class SystemInfo {

    public final Context context;

    public SystemInfo(Context context) {
        // Keeping the application context means an activity passed in is not held by this object.
        this.context = context.getApplicationContext();
    }

    /** The web view's user agent, else the http.agent property (null when neither is known). */
    public String getDefaultUserAgent() {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            return System.getProperty("http.agent");
        }
    }
}
