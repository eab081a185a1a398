/*
 * Keeps one shared snapshot of a Cast session's media queue. getInstance creates the single
 * instance on first use and refills queue and queueId from the session's RemoteMediaClient, unless
 * detached, localOnly or enabled is set. current returns that snapshot without reading the
 * session, and the lookup methods search the list by item id. The object is shared by reference,
 * so a change any caller makes to queue is seen by every other caller.
 */
package queue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The Cast queue as the app's queue menus see it: the items of the current Cast session's queue,
 * read afresh at each getInstance. Current is given as an item id (currentIndex, getCurrentItemId,
 * getCurrentIndex); positions by item id. detached (also enabled, localOnly) is set while the
 * app keeps a local queue apart from the device's; the menus then rebuild the device's queue from
 * it.
 */
public final class QueueManager {
    private static QueueManager instance;

    /**
     * Mutable and shared with every holder of the singleton; refresh refills it in place rather
     * than replacing it, so references callers keep stay current.
     */
    public final List<MediaQueueItem> queue = new ArrayList<>();
    /** The same list as queue. */
    public final List<MediaQueueItem> items = queue;
    /**
     * While any of these three is true, refresh leaves queue and queueId as they are.
     */
    public boolean detached;
    public boolean enabled;
    public boolean localOnly;
    /** The id of the queue's current item (0 when there is none). */
    public int queueId;

    private QueueManager() {
    }

    /**
     * Synchronized so two callers cannot both create an instance; every call also re-reads the
     * session, so the snapshot is as fresh as the last getInstance.
     */
    public static synchronized QueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new QueueManager();
        }
        instance.refresh(context);
        return instance;
    }

    /** The queue as last read (null before any getInstance). */
    public static synchronized QueueManager current() {
        return instance;
    }

    private void refresh(Context context) {
        // With no Cast session the client stays null, and the queue is emptied below.
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
        // The session is looked up before this check, so getInstance needs a working CastContext
        // even while the snapshot is frozen.
        if (detached || localOnly || enabled) {
            return;
        }
        // Cleared first so items from an earlier session never linger; queueId 0 then marks no
        // current item.
        queue.clear();
        queueId = 0;
        if (client != null) {
            queue.addAll(client.getQueueItems());
            MediaQueueItem current = client.getCurrentItem();
            // A client that has no current item also leaves 0.
            queueId = current == null ? 0 : current.getItemId();
        }
    }

    public int size() {
        return queue.size();
    }

    public int getCount() {
        return size();
    }

    public int getCurrentItemId() {
        return queueId;
    }

    /**
     * currentIndex and getCurrentIndex return the item id, not a position; getPositionByItemId
     * turns an id into an index.
     */
    public int currentIndex() {
        return queueId;
    }

    public int getCurrentIndex() {
        return queueId;
    }

    /** The position of the item with the id (-1 when it is not queued). */
    public int getPositionByItemId(int itemId) {
        // A linear scan returns the first match: for queued ids 3, 7, 9, id 7 gives 1 and id 5
        // gives -1.
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfItemId(int itemId) {
        return getPositionByItemId(itemId);
    }

    /**
     * nextIndex and nextIndexAfter return the position of itemId itself, exactly as
     * getPositionByItemId.
     */
    public int nextIndex(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int nextIndexAfter(int itemId) {
        return getPositionByItemId(itemId);
    }
}
