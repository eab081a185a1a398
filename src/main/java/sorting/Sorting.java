/*
 * Builds a DownloadItem comparator from a field choice and a direction; the direction is applied
 * last, by reversing.
 */
package sorting;

import java.util.Comparator;

import downloads.DownloadItem;

/**
 * How the download lists are sorted: by which field (none keeps the order they were added in)
 * and in which direction.
 */
public final class Sorting {

    public enum SortBy {
        none,
        fileName,
        totalBytes,
        dateAdded
    }

    public final SortBy sortBy;
    public final Ordering.Direction direction;

    public Sorting(SortBy sortBy, Ordering.Direction direction) {
        this.sortBy = sortBy;
        this.direction = direction;
    }

    /** The comparator of this sort. */
    public Comparator<DownloadItem> comparator() {
        Comparator<DownloadItem> by;
        switch (sortBy) {
            case fileName:
                by = Comparator.comparing(item -> String.valueOf(item.fileName), String.CASE_INSENSITIVE_ORDER);
                break;
            case totalBytes:
                by = Comparator.comparingLong(item -> item.totalBytes);
                break;
            // none also lands here, so it sorts by dateAdded. With DESC, items added at 5 and at 9
            // come out as 9, then 5.
            default:
                by = Comparator.comparingLong(item -> item.dateAdded);
                break;
        }
        return direction == Ordering.Direction.DESC ? by.reversed() : by;
    }
}
