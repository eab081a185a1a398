package downloads;

/**
 * A saved resume position as the server serves it.
 */
public final class DownloadProgress {
}
