/*
 * Holds one DownloadItem in a final field; the reference is fixed, but the item itself stays
 * mutable.
 */
package downloads;

/**
 * A download as the lists, the notifier and the filters take it: the engine's record in item.
 */
public class DownloadRecord {

    public final DownloadItem item;

    public DownloadRecord(DownloadItem item) {
        this.item = item;
    }
}
