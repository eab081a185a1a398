/*
 * A plain holder with no logic of its own: DownloadController fills it in init, the link fetch
 * writes what the server reports, the dialog edits it, and startDownload copies it field by field
 * into a DownloadItem.
 */
package app.ui.listeners2;

import android.net.Uri;

/**
 * What the add-download dialog holds for the download it is about to add: the link and what the
 * fetch learnt about it (name, size, type, whether it can be resumed), the folder and the room
 * left there, and the options. Its views follow it through notifyPropertyChanged.
 */
public final class DirectoryViewState extends androidx.databinding.a_2 {

    /** Property ids for notifyPropertyChanged. */
    public static final int PROPERTY_DIR_PATH = 6;
    public static final int PROPERTY_NUM_PIECES = 16;
    /** The type of a link whose type is not known. */
    public static final String DEFAULT_MIME_TYPE = "application/octet-stream";

    public String url;
    public String fileName;
    public String description;
    public String mimeType = DEFAULT_MIME_TYPE;
    public String etag;
    public String userAgent;
    public String referer;
    public String checksum;
    /** -1 while unknown. */
    public long totalBytes = -1;
    /**
     * Bytes free in dirPath; -1 until init or a fetch measures it, and startDownload reads it
     * again before comparing it with totalBytes.
     */
    public long storageFreeSpace = -1;
    /**
     * Assumed true until a fetch sees no "Accept-Ranges: bytes" header.
     */
    public boolean partialSupport = true;
    public Uri dirPath;
    public int numPieces = 1;
    public boolean retry = true;
    public boolean replaceFile;
    public boolean unmeteredConnectionsOnly;
    /** The title the download is filed under. */
    public String type;
    public String mediaId;
    public String mediaName;
    public String mediaBackdrop;
}
