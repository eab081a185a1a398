/*
 * Keeps one shared instance whose defaultRequest stays null until createDefaultRequest runs. Each
 * call replaces defaultRequest with a new object, so references taken earlier still hold the old
 * request.
 */
package download;

/**
 * The app-update downloader's settings: the request every download starts from (a copy of it).
 */
public final class DownloadConfig {
    public static final DownloadConfig instance = new DownloadConfig();
    public DownloadRequest defaultRequest;

    private DownloadConfig() {
    }

    /** The request with the defaults: cached, not forced, on the app's external storage. */
    public synchronized void createDefaultRequest() {
        DownloadRequest request = new DownloadRequest();
        request.useCache = true;
        request.forceDownload = false;
        request.externalStorage = true;
        request.identifier = "";
        defaultRequest = request;
    }
}
