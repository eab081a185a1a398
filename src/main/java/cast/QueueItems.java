/*
 * Returns a new array one slot longer than the local queue. Each local item is rebuilt from its
 * media, autoplay flag and preload time, and the new item goes in the last slot unchanged. create
 * and append only delegate to build.
 */
package cast;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Builds the queue that replaces the Cast device's one: the app's local queue with the new item
 * after it.
 */
public final class QueueItems {
    private QueueItems() {
    }

    public static MediaQueueItem[] build(List<MediaQueueItem> queue, MediaQueueItem item) {
        // With an empty queue the result holds only item; three queued items give a four-slot
        // array with item at index 3.
        MediaQueueItem[] items = new MediaQueueItem[queue.size() + 1];
        for (int i = 0; i < queue.size(); i++) {
            // Builds fresh items that carry over only the media, the autoplay flag and the preload
            // time of each queued item.
            items[i] = new MediaQueueItem.Builder(queue.get(i).getMedia()).setAutoplay(queue.get(i).getAutoplay())
                    .setPreloadTime(queue.get(i).getPreloadTime()).build();
        }
        items[queue.size()] = item;
        return items;
    }

    /** Same as build. */
    public static MediaQueueItem[] create(List<MediaQueueItem> queue, MediaQueueItem item) {
        return build(queue, item);
    }

    /** Same as build. */
    public static MediaQueueItem[] append(List<MediaQueueItem> queue, MediaQueueItem item) {
        return build(queue, item);
    }
}
