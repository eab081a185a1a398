package app.core;

/**
 * The app's shared helpers.
 */
public final class ImageLoader {
    /** The backend's base URL: the "prinerex.baseUrl" setting where one is given. */
    public static String getBaseUrl() {
        return System.getProperty("prinerex.baseUrl", AppConfig.downloadBaseUrl);
    }
}
