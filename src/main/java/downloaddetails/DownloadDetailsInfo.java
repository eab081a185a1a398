/*
 * Holds a download and its two hashes in public fields. DownloadDetailsViewModel changes a field
 * and then calls notifyPropertyChanged with that field's number, so only the matching views
 * refresh. Both states start at UNKNOWN.
 */
package downloaddetails;

import downloads.DownloadItem;

/**
 * What a download's details show: the download, and its file's MD5 (checksum) and SHA-256
 * (value) as they are worked out. Its views follow it through notifyPropertyChanged.
 */
public final class DownloadDetailsInfo extends androidx.databinding.a_2 {

    /** Where a hash's calculation stands. */
    public enum ChecksumState {
        UNKNOWN,
        CALCULATION,
        CALCULATED
    }

    /** The same, for the SHA-256. */
    public enum State {
        UNKNOWN,
        CALCULATION,
        CALCULATED
    }

    public DownloadItem item;
    /** The file's MD5 (property 20) and its state (21). */
    public String checksum;
    public ChecksumState checksumState = ChecksumState.UNKNOWN;
    /** The file's SHA-256 (property 11) and its state (12). */
    public String value;
    public State state = State.UNKNOWN;
}
