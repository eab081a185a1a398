/*
 * Supplies the User-Agent text, reading the http.agent property on each call without caching it.
 */
package app.useragent;

import android.os.Build;

/**
 * The User-Agent the app's signed-in requests carry: the system's HTTP agent, or one made like it
 * from the device's Android version and model.
 */
public final class UserAgentProvider {
    private UserAgentProvider() {
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        // A null and an empty property both fall back. For example, release 14 and model A1 give
        // Dalvik/2.1.0 (Linux; U; Android 14; A1).
        if (agent == null || agent.isEmpty()) {
            agent = "Dalvik/2.1.0 (Linux; U; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        }
        return agent;
    }
}
