/*
 * Holds one download as a mutable record that the engine fills in and updates as it runs. It
 * carries where the download comes from and where it writes, its size and progress, its status and
 * retry counters, and the title it belongs to. Most fields are public and written directly, so
 * there is no check on their values.
 */
package downloads;

import android.net.Uri;

import java.util.UUID;

import utils.StatusCodes;

/**
 * One download as the engine (app.download.DownloadRepository) keeps it: where it comes from, the
 * file it fills, how far it got and its state (utils.StatusCodes). The title it belongs to is
 * mediaId: the id of the content.DownloadItem kept for it in the app's downloads table.
 */
public class DownloadItem {

    public UUID id;
    public String url;
    /** The folder (a file:// uri) and the file's name in it. */
    public transient Uri dirPath;
    public String fileName;
    public String description;
    public String mimeType;
    /** -1 while the server has not said. */
    public long totalBytes = -1;
    public long downloadedBytes;
    public int numPieces = 1;
    public int statusCode = StatusCodes.STATUS_PENDING;
    public String statusMessage;
    public boolean unmeteredConnectionsOnly;
    public boolean retry = true;
    public boolean partialSupport = true;
    /** 2 once the user has been told it finished. */
    public int visibility;
    public int numFailed;
    public long retryAfter;
    public long dateAdded;
    public String userAgent;
    public String referer;
    /** The MD5 or SHA-256 the finished file must have, or null. */
    public String checksum;
    /** The title's kind ("0" movie, "1" episode, "anime"), as the download screens pass it. */
    public String type;
    public String mediaId;
    public String mediaName;
    public String mediaBackdrop;

    public DownloadItem() {
    }

    /**
     * This constructor assigns a fresh random id and stamps dateAdded with the current time; the
     * no-argument one leaves id null for the caller to fill in.
     */
    public DownloadItem(Uri dirPath, String url, String fileName) {
        this.id = UUID.randomUUID();
        this.dirPath = dirPath;
        this.url = url;
        this.fileName = fileName;
        this.dateAdded = System.currentTimeMillis();
    }

    /** The share of the file fetched, 0 to 100 (0 while the size is unknown). */
    public int progress() {
        // Multiplying before dividing, in long, keeps whole percents without overflow: 512 of 2048
        // bytes gives 25.
        return totalBytes > 0 ? (int) (downloadedBytes * 100 / totalBytes) : 0;
    }

    @Override
    public String toString() {
        return "DownloadItem{" + id + ", " + fileName + ", status=" + statusCode + ", " + downloadedBytes + "/"
                + totalBytes + "}";
    }
}
