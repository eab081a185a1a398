/*
 * Holds one context in a static field. init stores the application context rather than the one
 * passed in, so an activity given to it is not kept alive.
 */
package download;

import android.content.Context;

/**
 * The app-update downloader (app/ads3 DownloadClickListener): keeps the application context the
 * downloads write with. init must run before a download is built.
 */
public final class DownloadManager {
    public static Context context;

    private DownloadManager() {
    }

    public static synchronized void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
