// Stand-in for the Google Cast SDK's RemoteMediaClient. No device plays anything here: the
// client keeps the queue it was asked to load or change (items, current item, repeat mode).
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RemoteMediaClient {

    private final List<MediaQueueItem> queue = new ArrayList<>();
    private int currentIndex = -1;
    private int repeatMode;
    private int nextItemId = 1;

    /** Replaces the queue with the items and makes the one at startIndex current. */
    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        // The real call sends a load request to the receiver and returns a PendingResult. Here the
        // queue changes at once, customData is ignored and startIndex is clamped into range: with
        // three items, 5 gives min(5, 2) = 2.
        queue.clear();
        for (MediaQueueItem item : items) {
            add(queue.size(), item);
        }
        this.repeatMode = repeatMode;
        currentIndex = queue.isEmpty() ? -1 : Math.max(0, Math.min(startIndex, queue.size() - 1));
    }

    /** Inserts the items before the item with the given id (at the end if there is none). */
    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        int index = indexOf(insertBeforeItemId);
        if (index < 0) {
            index = queue.size();
        }
        MediaQueueItem current = getCurrentItem();
        for (MediaQueueItem item : items) {
            add(index++, item);
        }
        if (current != null) {
            currentIndex = queue.indexOf(current);
        }
    }

    /** Inserts the item before the item with the given id and makes it current. */
    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[]{item}, insertBeforeItemId, customData);
        currentIndex = queue.indexOf(item);
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
        queueInsertItems(new MediaQueueItem[]{item}, MediaQueueItem.INVALID_ITEM_ID, customData);
        if (currentIndex < 0) {
            currentIndex = 0;
        }
    }

    public List<MediaQueueItem> getQueueItems() {
        return Collections.unmodifiableList(new ArrayList<>(queue));
    }

    public MediaQueueItem getCurrentItem() {
        return currentIndex >= 0 && currentIndex < queue.size() ? queue.get(currentIndex) : null;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    private void add(int index, MediaQueueItem item) {
        item.setItemId(nextItemId++);
        queue.add(index, item);
    }

    private int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }
}
