/*
 * Carries one update download as plain public fields, which DownloadBuilder reads on its worker
 * thread. clone makes a shallow copy: the context, url and file are shared with the original,
 * while the boolean flags can be changed on the copy alone.
 */
package download;

import android.content.Context;

import java.io.File;

/**
 * One download of the app-update downloader: the url, the file it is written to, and how.
 */
public final class DownloadRequest implements Cloneable {
    public Context context;
    public String url;
    public File file;
    /** Names the download among the app's (empty: none). */
    public String identifier;
    /** The file is outside the app's cache folder. */
    public boolean externalStorage;
    /** Downloads again even when the file is already complete. */
    public boolean forceDownload;
    /** Keeps a copy of the response in the app's cache. */
    public boolean useCache;
    /** A hook the caller hands in with the request (kept with it; the download does not call it). */
    public Object interceptor;
    /** The file is written where other apps can read it (the installer reads the update). */
    public boolean sharedStorage;

    /** Whether the file goes where other apps can read it. */
    public void configureStorage(boolean shared) {
        sharedStorage = shared;
    }

    @Override
    public DownloadRequest clone() {
        try {
            // The class implements Cloneable, so super.clone cannot throw here; the catch exists
            // only because the exception is checked.
            return (DownloadRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
