/*
 * Packs three callbacks into one class. An instance holds a kind number and three untyped
 * references, and each interface method casts them to the types it expects. The menu handler
 * queues a Cast MediaInfo on a RemoteMediaClient by the same rules in every kind, driven by the
 * local QueueManager state and the menu item. Kind 1 reaches its Context through an episode view
 * holder's EpisodesAdapter, kind 2 through a NavigationConstantsHolder, and any other kind through
 * an ItemListener. invoke and onClick only cast their inputs and forward them.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import android.widget.Toast;


import com.applovin.impl.sdk.o_2;
import com.prinerex.R;
import com.prinerex.ui.player.cast.ExpandedControlsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity.ItemListener;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import cast.QueueItems;
import app.core.ImageLoader;
import queue.QueueManager;
import app.ui.callbacks2.EpisodesAdapter;
import app.ui.callbacks2.NavigationConstantsHolder;

public final class l_2 implements com.applovin.impl.mediation.debugger.ui.d.d_2.a_2, PopupMenu.OnMenuItemClickListener, ListenerSet.Event {
    // Selects which of the shared callbacks this instance runs
    public final int kind;
    /**
     * Owner of the Context for menu clicks (an EpisodeViewHolder, NavigationConstants or
     * ItemListener, depending on the kind), or a c_2 for onClick.
     */
    public final Object target;
    /**
     * A MediaInfo for menu clicks, an o_2 for onClick.
     */
    public final Object primary;
    /**
     * A RemoteMediaClient for menu clicks; for onClick it is cast to the debugger b.a.a_2 type.
     */
    public final Object secondary;

    /**
     * Casts the ListenerSet listener to AnalyticsListener and calls v0; any other type throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object o) {
        ((AnalyticsListener) o).v0();
    }

    /**
     * True means the click was handled; false is returned only for a menu id the chosen branch
     * cannot apply.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Stays empty unless play next or add to queue edits the queue one item at a time, so the
        // other actions show no confirmation.
        String str = "";
        switch (this.kind) {
            case 1:
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) this.target;
                MediaInfo i1 = (MediaInfo) this.primary;
                RemoteMediaClient remoteMediaClient1 = (RemoteMediaClient) this.secondary;
                // The adapter that owns the view holder supplies the Context for the queue
                // manager, the strings, the activity start and the toast.
                EpisodesAdapter episodesAdapter = episodeViewHolder.owner;
                QueueManager queueManager1 = QueueManager.getInstance(episodesAdapter.context);
                // A fresh queue item for each click, set to autoplay with a 2.0 second preload
                // time.
                MediaQueueItem build1 = new MediaQueueItem.Builder(i1).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItems1 = new MediaQueueItem[]{build1};
                // A disabled or empty local queue gets item-by-item edits on the remote queue; an
                // enabled queue with items is reloaded whole instead.
                if (!queueManager1.enabled || queueManager1.size() <= 0) {
                    if (queueManager1.size() == 0) {
                        // Empty queue: loads only this item at index 0 with repeat mode 0 (off),
                        // whatever the menu id, and reports success.
                        remoteMediaClient1.queueLoad(mediaQueueItems1, 0, 0, null);
                    } else {
                        int currentIndex1 = queueManager1.currentIndex();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            // The current index is passed as the insert-before argument, so the
                            // item goes in ahead of it and plays at once.
                            remoteMediaClient1.queueInsertAndPlayItem(build1, currentIndex1, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int nextIndex = queueManager1.nextIndex(currentIndex1);
                            // If the next slot is the last one, the item is appended. For example,
                            // with 4 items a nextIndex of 3 appends, while 1 inserts before the
                            // entry m_2.b returns.
                            if (nextIndex == queueManager1.size() - 1) {
                                remoteMediaClient1.queueAppendItem(build1, null);
                            } else {
                                remoteMediaClient1.queueInsertItems(mediaQueueItems1, androidx.appcompat.app.m_2.b(nextIndex, 1, queueManager1), null);
                            }
                            str = episodesAdapter.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient1.queueAppendItem(build1, null);
                            str = episodesAdapter.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            // Unrecognised menu id; the queue is unchanged.
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // Rebuilds the full queue from the local items plus this one and starts
                    // playback at index size(); e.g. with 2 local items it starts at index 2.
                    remoteMediaClient1.queueLoad(QueueItems.create(queueManager1.queue, build1), queueManager1.size(), 0, null);
                } else {
                    // Play next is not offered for an enabled, non-empty queue.
                    return false;
                }
                // Play now also opens the expanded cast controls, after any of the loads above.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    episodesAdapter.context.startActivity(new Intent(episodesAdapter.context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(episodesAdapter.context, str, Toast.LENGTH_SHORT).show();
                }
                return true;
            // Same sequence as kind 1, with the Context taken from the outer
            // NavigationConstantsHolder.
            case 2:
                NavigationConstantsHolder.NavigationConstants navigationConstants = (NavigationConstantsHolder.NavigationConstants) this.target;
                MediaInfo i2 = (MediaInfo) this.primary;
                RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.secondary;
                NavigationConstantsHolder navigationConstantsHolder = navigationConstants.this$0;
                QueueManager queueManager2 = QueueManager.getInstance(navigationConstantsHolder.context);
                MediaQueueItem build2 = new MediaQueueItem.Builder(i2).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItems2 = new MediaQueueItem[]{build2};
                // Same branch choice: per-item edits unless the local queue is enabled and
                // non-empty.
                if (!queueManager2.enabled || queueManager2.size() <= 0) {
                    if (queueManager2.size() == 0) {
                        remoteMediaClient2.queueLoad(mediaQueueItems2, 0, 0, null);
                    } else {
                        int currentIndex2 = queueManager2.currentIndex();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient2.queueInsertAndPlayItem(build2, currentIndex2, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int nextIndex2 = queueManager2.nextIndex(currentIndex2);
                            if (nextIndex2 == queueManager2.size() - 1) {
                                remoteMediaClient2.queueAppendItem(build2, null);
                            } else {
                                // Mid-queue play next inserts before the entry m_2.b derives from
                                // the next index.
                                remoteMediaClient2.queueInsertItems(mediaQueueItems2, androidx.appcompat.app.m_2.b(nextIndex2, 1, queueManager2), null);
                            }
                            str = navigationConstantsHolder.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient2.queueAppendItem(build2, null);
                            str = navigationConstantsHolder.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // The enabled queue is reloaded, starting at the index equal to the local
                    // size.
                    remoteMediaClient2.queueLoad(QueueItems.create(queueManager2.queue, build2), queueManager2.size(), 0, null);
                } else {
                    return false;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    navigationConstantsHolder.context.startActivity(new Intent(navigationConstantsHolder.context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(navigationConstantsHolder.context, str, Toast.LENGTH_SHORT).show();
                }
                return true;
            // Same placement rules again, for ItemListener. Here the confirmation goes through
            // ImageLoader.showToast with the application context instead of Toast.
            default:
                ItemListener itemListener = (ItemListener) this.target;
                MediaInfo i = (MediaInfo) this.primary;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.secondary;
                // The listener carries its own Context, with no outer holder.
                Context context = itemListener.context;
                // Queue state comes from QueueManager.getInstance for this Context, as in the
                // other kinds.
                QueueManager queueManager = QueueManager.getInstance(context);
                MediaQueueItem build = new MediaQueueItem.Builder(i).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItems = new MediaQueueItem[]{build};
                if (!queueManager.enabled || queueManager.size() <= 0) {
                    if (queueManager.size() == 0) {
                        remoteMediaClient.queueLoad(mediaQueueItems, 0, 0, null);
                    } else {
                        int currentIndex = queueManager.currentIndex();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(build, currentIndex, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int next = queueManager.nextIndex(currentIndex);
                            if (next == queueManager.size() - 1) {
                                remoteMediaClient.queueAppendItem(build, null);
                            } else {
                                remoteMediaClient.queueInsertItems(mediaQueueItems, androidx.appcompat.app.m_2.b(next, 1, queueManager), null);
                            }
                            str = context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient.queueAppendItem(build, null);
                            str = context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // Play now and add to queue both reload the whole queue here too.
                    remoteMediaClient.queueLoad(QueueItems.create(queueManager.queue, build), queueManager.size(), 0, null);
                } else {
                    return false;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(str)) {
                    ImageLoader.showToast(context.getApplicationContext(), str);
                }
                // Reached after every handled case, the single-item load included.
                return true;
        }
    }

    /**
     * Callers must pass references that match the kind and the callback that will fire; each
     * method casts them without checking.
     */
    public l_2(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    /**
     * Debugger click: forwards this item and its holder, together with the three stored
     * references, to c_2.a, with the target cast to c_2 itself.
     */
    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 item, com.applovin.impl.mediation.debugger.ui.d.c_2 holder) {
        c_2.a((c_2) this.target, (o_2) this.primary, (com.applovin.impl.mediation.debugger.b.a.a_2) this.secondary, item, holder);
    }
}
