/*
 * Serves as a three-slot callback for a scheduler critical section, a cast popup menu and a
 * listener event, with each method casting c, d and e to its own types. The menu handler carries
 * the main logic. It wraps the chosen media in an autoplaying queue item and picks among loading a
 * new queue, inserting or appending on the remote media client, based on the local queue state and
 * the tapped item. It then opens expanded controls for play-now and may show a confirmation toast.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import android.widget.Toast;


import com.prinerex.R;
import com.prinerex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import search.ui.CastManager;
import queue.QueueManager;
import cast.QueueItems;

public final class u_2 implements com.applovin.exoplayer2.l.p_2.a_2, PopupMenu.OnMenuItemClickListener, SynchronizationGuard.CriticalSection {
    public final Object c;
    public final Object d;
    public final Object e;

    @Override
    public final Object execute() {
        DefaultScheduler defaultScheduler = (DefaultScheduler)this.c;
        TransportContext transportContext = (TransportContext)this.d;
        EventInternal event = (EventInternal)this.e;
        // The event goes to defaultScheduler.d before defaultScheduler.a is called with the same
        // context and 1; null is always returned.
        defaultScheduler.d.J0(transportContext, event);
        defaultScheduler.a.a(transportContext, 1);

        return null;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CastManager.CastSessionHolder castSessionHolder = (CastManager.CastSessionHolder)this.c;
        MediaInfo mediaInfo = (MediaInfo)this.d;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient)this.e;
        QueueManager queueManager = QueueManager.getInstance(castSessionHolder.outer.context);

        // Autoplay is on and the preload time is 2 seconds. The same item is used in every branch,
        // and the one-element array serves the calls that take arrays.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] queueItems = new MediaQueueItem[]{queueItem};
        boolean handled = true;
        String message = null;
        // A local-only, non-empty queue reloads whole, with the new item appended, for play-now
        // and add-to-queue, starting at the old count; with a count of 3 it starts at index 3. Any
        // other item returns false at once, skipping the activity launch and the toast.
        if (queueManager.localOnly && queueManager.getCount() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueLoad(QueueItems.append(queueManager.items, queueItem), queueManager.getCount(), 0, null);
            } else {
                return false;
            }
        } else if (queueManager.getCount() == 0) {
            remoteMediaClient.queueLoad(queueItems, 0, 0, null);
        } else {
            int currentItemId = queueManager.getCurrentItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                // Inserted before the current item and played immediately.
                remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int position = queueManager.getPositionByItemId(currentItemId);
                // When the current item is last the new one is appended; otherwise it is inserted
                // at a point computed from the current position.
                if (position == queueManager.getCount() - 1) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                } else {
                    remoteMediaClient.queueInsertItems(queueItems, androidx.appcompat.app.m_2.b(position, 1, queueManager), null);
                }
                message = castSessionHolder.outer.context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient.queueAppendItem(queueItem, null);
                message = castSessionHolder.outer.context.getString(R.string.queue_item_added_to_queue);
            } else {
                handled = false;
            }
        }
        // Reached by every branch that did not return early, so play-now opens
        // ExpandedControlsActivity even on the empty-queue path.
        if (menuItem.getItemId() == R.id.action_play_now) {
            castSessionHolder.outer.context.startActivity(new Intent(castSessionHolder.outer.context, ExpandedControlsActivity.class));
        }
        // Only play-next and add-to-queue on a non-empty, non-local queue set a message; duration
        // 0 is Toast.LENGTH_SHORT.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(castSessionHolder.outer.context, message, 0).show();
        }
        return handled;
    }

    public u_2(Object first, Object second, Object third) {
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override
    public final void invoke(Object listener) {
        // Forwards all three slots and the listener to a_2.l.
        a_2.l((b_2.a_2)this.c, (com.applovin.exoplayer2.v_2)this.d, (com.applovin.exoplayer2.c.h_2)this.e, (b_2)listener);
    }
}
