/*
 * Builds the item array a Cast queue load takes. It copies the shared QueueManager snapshot when
 * that snapshot matches the given queue id, and always adds the new item last.
 */
package queueitems;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;
import java.util.List;

import queue.QueueManager;

/**
 * Builds the queue a Cast queue menu loads while the app keeps its own (local) queue: the local
 * queue's items with the picked item at the end.
 */
public final class QueueItemFactory {
    private QueueItemFactory() {
    }

    /** The local queue (the one whose current item is queueId) with item appended. */
    public static MediaQueueItem[] create(int queueId, MediaQueueItem item) {
        List<MediaQueueItem> items = new ArrayList<>();
        QueueManager manager = QueueManager.current();
        // The copy is used only when a snapshot exists and its current item id equals queueId. For
        // a 3-item snapshot with queueId 42, create(42, x) gives 4 items and create(7, x) gives x
        // alone.
        if (manager != null && manager.queueId == queueId) {
            items.addAll(manager.queue);
        }
        items.add(item);
        return items.toArray(new MediaQueueItem[0]);
    }
}
