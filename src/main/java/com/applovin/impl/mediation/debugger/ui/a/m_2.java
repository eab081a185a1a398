/*
 * Turns a popup choice on an episode row into a Cast queue command for that episode, then reports
 * back with a toast or the expanded controls. QueueManager, looked up from the row's context,
 * picks the branch. An empty queue is loaded with the single item. A manager that is off but holds
 * items gets an insert or an append. A manager that is on and holds items reloads its whole queue.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.prinerex.R;
import com.prinerex.ui.player.cast.ExpandedControlsActivity;

import app.seasons.SeasonAdapter;
import cast.QueueItems;
import queue.QueueManager;

/**
 * The app's merged cast-queue menu listeners (the same placement rules as l_2): kind 5 is an
 * episode row's "add to queue" popup (app.seasons.SeasonAdapter.EpisodeHolder.queueToCast).
 * "Play now" plays the episode at once and opens the cast controls, "play next" puts it after
 * the current item, "add to queue" at the end; a queue not yet started is loaded with it.
 */
public final class m_2 implements PopupMenu.OnMenuItemClickListener {
    /**
     * Never read here: every instance treats target, primary and secondary as the episode holder,
     * the MediaInfo and the RemoteMediaClient.
     */
    public final int kind;
    public final Object target;
    public final Object primary;
    public final Object secondary;

    public m_2(int kind, Object target, Object primary, Object secondary) {
        this.kind = kind;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        SeasonAdapter.EpisodeHolder holder = (SeasonAdapter.EpisodeHolder) target;
        MediaInfo mediaInfo = (MediaInfo) primary;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) secondary;
        Context context = holder.outer.context;
        QueueManager queueManager = QueueManager.getInstance(context);
        // Autoplay is on, and under the Cast API the item starts preloading 2 seconds before the
        // item ahead of it ends.
        MediaQueueItem item = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] items = new MediaQueueItem[]{item};
        String message = null;
        // Taken when the manager is off or empty; with size 0 the inner branch loads a queue of
        // just this item, otherwise the menu choice decides where the item goes.
        if (!queueManager.enabled || queueManager.size() <= 0) {
            if (queueManager.size() == 0) {
                // Start index 0 and repeat mode 0; the menu id is not checked here, so any choice
                // counts as handled.
                remoteMediaClient.queueLoad(items, 0, 0, null);
            } else {
                int currentIndex = queueManager.currentIndex();
                if (menuItem.getItemId() == R.id.action_play_now) {
                    remoteMediaClient.queueInsertAndPlayItem(item, currentIndex, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    // When the next index is the last one, appending lands in the same place: with
                    // size 5, next 4 appends, while next 2 inserts before the item id that
                    // androidx.appcompat.app.m_2.b returns.
                    int next = queueManager.nextIndex(currentIndex);
                    if (next == queueManager.size() - 1) {
                        remoteMediaClient.queueAppendItem(item, null);
                    } else {
                        remoteMediaClient.queueInsertItems(items, androidx.appcompat.app.m_2.b(next, 1, queueManager), null);
                    }
                    message = context.getString(R.string.queue_item_added_to_play_next);
                } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(item, null);
                    message = context.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
        } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
            // An enabled, non-empty manager reloads its whole queue plus the new item from
            // QueueItems.create, starting at index size(); with 3 queued items that is index 3.
            // Play next is refused here.
            remoteMediaClient.queueLoad(QueueItems.create(queueManager.queue, item), queueManager.size(), 0, null);
        } else {
            return false;
        }
        // Runs for every handled "play now", whichever branch took it.
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // Only the play-next and add-to-queue inserts set a message, so the other paths show no
        // toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
