/*
 * Handles a popup-menu choice that puts one Google Cast media item on the remote queue. It chooses
 * between loading a fresh queue, inserting and appending, based on the local QueueManager state
 * and the chosen menu id. The action field picks a switch branch, but case 0 and the default
 * branch run the same steps. After the remote call, play-now also opens ExpandedControlsActivity,
 * and a short toast confirms play-next or add-to-queue when a message was set. The boolean result
 * tells the popup whether the menu id was handled.
 */
package app.ui.clicks;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;


import com.prinerex.R;
import com.prinerex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import queue.QueueManager;
import cast.QueueItems;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final int action;
    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient mediaClient;

    public CastQueueMenuListener(Context context2, MediaInfo mediaInfo2, RemoteMediaClient remoteMediaClient, int i) {
        this.action = i;
        this.context = context2;
        this.mediaInfo = mediaInfo2;
        this.mediaClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = this.action;
        Context context2 = this.context;
        MediaInfo mediaInfo2 = this.mediaInfo;
        RemoteMediaClient remoteMediaClient = this.mediaClient;
        boolean z = true;
        String str = null;
        switch (i) {
            case 0:
                QueueManager instance = QueueManager.getInstance(context2);
                // Autoplay is set on the item, and a one-element array of it is kept for the load
                // and insert calls that take arrays.
                MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).build();
                MediaQueueItem[] mediaQueueItemArr = {build};
                // This branch runs when the local queue is disabled or empty; an enabled queue
                // with items goes to the else-if below, which reloads the whole queue.
                if (!instance.enabled || instance.size() <= 0) {
                    if (instance.size() == 0) {
                        // With an empty local queue the single item becomes the whole remote
                        // queue, starting at index 0 with repeat mode 0 (off), whatever menu id
                        // was picked; z stays true.
                        remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                    } else {
                        // Reached only when the queue is disabled but still holds items.
                        int currentIndex = instance.currentIndex();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            // currentIndex is passed as the insert-before argument of
                            // queueInsertAndPlayItem, so the item is placed there and starts
                            // playing at once.
                            remoteMediaClient.queueInsertAndPlayItem(build, currentIndex, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int nextIndex = instance.nextIndex(currentIndex);
                            // When the next slot is the last index the item is appended. For
                            // example, with 5 items and nextIndex 4 it goes to the end, while
                            // nextIndex 2 goes to queueInsertItems with the position that m_2.b
                            // returns.
                            if (nextIndex == instance.size() - 1) {
                                remoteMediaClient.queueAppendItem(build, null);
                            } else {
                                remoteMediaClient.queueInsertItems(mediaQueueItemArr, androidx.appcompat.app.m_2.b(nextIndex, 1, instance), null);
                            }
                            str = context2.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient.queueAppendItem(build, null);
                            str = context2.getString(R.string.queue_item_added_to_queue);
                        } else {
                            // An unmatched menu id leaves the remote queue untouched and makes the
                            // method return false.
                            z = false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // Play-now and add-to-queue both rebuild the queue from instance.queue plus
                    // the new item through QueueItems.create, then load it with start index
                    // instance.size(); play-next returns false here.
                    remoteMediaClient.queueLoad(QueueItems.create(instance.queue, build), instance.size(), 0, null);
                } else {
                    z = false;
                }
                // This runs after every branch, so play-now opens the expanded controls even on
                // the empty-queue load path.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context2.startActivity(new Intent(context2, ExpandedControlsActivity.class));
                }
                // str is set only by play-next and add-to-queue on the disabled, non-empty path,
                // so the other paths show no toast; duration 0 is Toast.LENGTH_SHORT.
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(context2, str, 0).show();
                }
                return z;
            // Same steps as case 0, using its own local copies.
            default:
                QueueManager instance2 = QueueManager.getInstance(context2);
                MediaQueueItem build2 = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).build();
                MediaQueueItem[] mediaQueueItemArr2 = {build2};
                if (!instance2.enabled || instance2.size() <= 0) {
                    if (instance2.size() == 0) {
                        remoteMediaClient.queueLoad(mediaQueueItemArr2, 0, 0, null);
                    } else {
                        int currentIndex2 = instance2.currentIndex();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(build2, currentIndex2, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int nextIndex2 = instance2.nextIndex(currentIndex2);
                            if (nextIndex2 == instance2.size() - 1) {
                                remoteMediaClient.queueAppendItem(build2, null);
                            } else {
                                remoteMediaClient.queueInsertItems(mediaQueueItemArr2, androidx.appcompat.app.m_2.b(nextIndex2, 1, instance2), null);
                            }
                            str = context2.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient.queueAppendItem(build2, null);
                            str = context2.getString(R.string.queue_item_added_to_queue);
                        } else {
                            z = false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueLoad(QueueItems.create(instance2.queue, build2), instance2.size(), 0, null);
                } else {
                    z = false;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context2.startActivity(new Intent(context2, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(context2, str, 0).show();
                }
                return z;
        }
    }
}
