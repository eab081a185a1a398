/*
 * Wraps a DownloadRecord for the list adapters, adds the title fields read from its DownloadItem,
 * and treats two rows as equal when their items share an id.
 */
package downloadui;

import downloads.DownloadItem;
import downloads.DownloadRecord;

/**
 * A row of the download lists: the download and the title it belongs to (data; its id is the
 * title's row in the downloaded titles).
 */
public class DownloadListItem extends DownloadRecord {

    /** The title a download is filed under. */
    public static final class Title {
        public final String id;
        public final String name;
        public final String backdrop;

        public Title(String id, String name, String backdrop) {
            this.id = id;
            this.name = name;
            this.backdrop = backdrop;
        }
    }

    public final Title data;

    public DownloadListItem(DownloadItem item) {
        super(item);
        // The title is taken once here, so reassigning the item's media fields later does not
        // change data.
        this.data = new Title(item.mediaId, item.mediaName, item.mediaBackdrop);
    }

    @Override
    public boolean equals(Object other) {
        // Only item.id counts, so a fresh wrapper for the same download matches the old row;
        // hashCode uses the same id so the two stay consistent.
        return other instanceof DownloadListItem && ((DownloadListItem) other).item.id.equals(item.id);
    }

    @Override
    public int hashCode() {
        return item.id.hashCode();
    }
}
