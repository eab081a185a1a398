/*
 * Static helpers over the DownloadRepository returned by getInstance for a context. The data
 * source is that repository's storage, and each status call builds a new tracker over the same
 * repository.
 */
package injection;

import android.content.Context;

import data.DownloadDataSource;
import status.DownloadStatusTracker;

/**
 * Hands out the download screens' app-wide parts.
 */
public final class Injection {

    private Injection() {
    }

    public static DownloadDataSource provideDataSource(Context context) {
        return app.download.DownloadRepository.getInstance(context).storage;
    }

    public static DownloadStatusTracker provideDownloadStatus(Context context) {
        return new DownloadStatusTracker(app.download.DownloadRepository.getInstance(context));
    }
}
