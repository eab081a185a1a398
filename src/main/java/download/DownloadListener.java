/*
 * Gives every callback an empty default, so a subclass overrides only the events it needs. When
 * DownloadBuilder is the caller, onProgress and installApk arrive on the main thread, and a failed
 * update download arrives as onResult with a null id.
 */
package download;

import java.util.UUID;

/**
 * What a download tells the screens that listen to it. The download engine
 * (app.download.DownloadRepository) calls the first four, from its worker threads; the app's
 * update downloader (app/ads3) reports its progress through onProgress. Each does nothing unless
 * overridden.
 */
public abstract class DownloadListener {

    /** A download was added, changed its state or moved on. */
    public void onChanged() {
    }

    /** A download's stored record could not be read. */
    public void onInfoError() {
    }

    /** New params were applied to the download id (its file name now name); error is null when they took. */
    public void onFailed(UUID id, String name, Throwable error) {
    }

    /** The run of the download id ended; error is null when it did not fail. */
    public void onResult(UUID id, String name, Throwable error) {
    }

    /** The update downloader's progress on url. */
    public void onProgress(String url, long downloadedBytes, long totalBytes, long elapsedMillis) {
    }

    /**
     * The update downloader finished writing the file at uri (app/ads3 installs it); the return
     * value is whether the listener handled it.
     */
    public boolean installApk(android.net.Uri uri) {
        // By default the listener reports the file as not handled; DownloadBuilder does not read
        // the returned value.
        return false;
    }
}
