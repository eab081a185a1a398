/*
 * Gathers several unrelated callbacks in one class. Each instance is built with a kind number and
 * three untyped references, and whichever interface method the caller invokes casts those
 * references to the types that method expects. The menu handler puts a Cast MediaInfo onto a
 * RemoteMediaClient queue according to the local QueueManager state and the chosen menu item,
 * opens the expanded controls for play now, and toasts a confirmation; kind 1 reads its Context
 * through a NavigationConstantsHolder and every other kind through an AdSourceHelper. The reward
 * handler chooses a playback path for a MediaItem from a type string, the user's settings and
 * whether a Cast session is connected. The other two methods cast and forward.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import android.widget.Toast;


import com.applovin.impl.sdk.o_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.prinerex.R;
import com.prinerex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.ads2.AdSourceHelper;
import cast.QueueItems;
import content.MediaItem;
import app.core.ImageLoader;
import app.core.DialogHelper;
import queue.QueueManager;
import app.ui.callbacks2.NavigationConstantsHolder;
import app.ui.callbacks2.ServerSelectListener;
import search.ui.CastManager;
import streams.StreamLink;

public final class k_2 implements com.applovin.impl.sdk.utils.b_2.a_2, PopupMenu.OnMenuItemClickListener, OnUserEarnedRewardListener, ListenerSet.Event {
    // Selects which of the shared callbacks this instance runs
    public final int kind;
    /**
     * Owner the callbacks reach their Context or player helpers through: a NavigationConstants or
     * AdSourceHelper for menu clicks, a CastSessionHolder for rewards.
     */
    public final Object target;
    /**
     * A MediaInfo for menu clicks, the type string for rewards.
     */
    public final Object primary;
    /**
     * A RemoteMediaClient for menu clicks, the MediaItem for rewards. A wrong type surfaces only
     * as a ClassCastException when the callback runs.
     */
    public final Object secondary;

    /**
     * Casts the listener handed in by the ListenerSet to AnalyticsListener and calls T0 on it; any
     * other type throws ClassCastException.
     */
    @Override
    public final void invoke(Object o) {
        ((AnalyticsListener) o).T0();
    }

    /**
     * Returns true once the item is handled and false for a menu id the chosen branch does not
     * recognise, so the popup treats that click as unconsumed.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String message = "";
        switch (this.kind) {
            case 1:
                NavigationConstantsHolder.NavigationConstants  navigationConstants = (NavigationConstantsHolder.NavigationConstants) this.target;
                MediaInfo mediaInfo1 = (MediaInfo) this.primary;
                RemoteMediaClient remoteMediaClient1 = (RemoteMediaClient) this.secondary;
                // The enclosing NavigationConstantsHolder supplies the Context used for the queue
                // manager, the strings, the activity start and the toast.
                NavigationConstantsHolder  holder = navigationConstants.this$0;
                QueueManager queueManager1 = QueueManager.getInstance(holder.context);
                // Each click wraps the MediaInfo in a fresh queue item that autoplays, with a 2.0
                // second preload time.
                MediaQueueItem queueItem1 = new MediaQueueItem.Builder(mediaInfo1).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItems1 = new MediaQueueItem[]{queueItem1};
                // Per-item edits apply when the local queue is disabled or empty; only an enabled,
                // non-empty queue goes to the full reload below.
                if (!queueManager1.enabled || queueManager1.size() <= 0) {
                    if (queueManager1.size() == 0) {
                        // Nothing is queued yet, so any menu item, even an unknown one, loads just
                        // this item at start index 0 with repeat mode 0 (off) and returns true.
                        remoteMediaClient1.queueLoad(mediaQueueItems1, 0, 0, null);
                    } else {
                        // Play now passes this index as the insert-before argument, so the new
                        // item goes in ahead of it and starts playing.
                        int currentIndex1 = queueManager1.currentIndex();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient1.queueInsertAndPlayItem(queueItem1, currentIndex1, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int nextIndex = queueManager1.nextIndex(currentIndex1);
                            // When the next slot is already the last position the item is
                            // appended. For example, with size 5 a nextIndex of 4 appends, while 3
                            // inserts before the entry m_2.b picks.
                            if (nextIndex == queueManager1.size() - 1) {
                                remoteMediaClient1.queueAppendItem(queueItem1, null);
                            } else {
                                remoteMediaClient1.queueInsertItems(mediaQueueItems1, androidx.appcompat.app.m_2.b(nextIndex, 1, queueManager1), null);
                            }
                            message = holder.context.getString(R.string.queue_item_added_to_play_next);

                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient1.queueAppendItem(queueItem1, null);
                            message = holder.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            // An unknown menu id leaves the queue untouched.
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    // Enabled queue: play now and add to queue both reload the whole queue, built
                    // from the local items plus the new one, starting at index size(), e.g. 3 for
                    // three local items.
                    remoteMediaClient1.queueLoad(QueueItems.create(queueManager1.queue, queueItem1), queueManager1.size(), 0, null);
                } else {
                    // Play next has no handling for an enabled queue and returns false.
                    return false;
                }
                // Runs after every successful branch, including the single-item load.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    holder.context.startActivity(new Intent(holder.context, ExpandedControlsActivity.class));
                }
                // message is set only by play next and add to queue, so loads and play now show
                // no toast.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(holder.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            // Same placement rules as kind 1; only the Context source differs.
            default:
                AdSourceHelper  adSourceHelper = (AdSourceHelper) this.target;
                MediaInfo mediaInfo = (MediaInfo) this.primary;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.secondary;
                // Taken from the AdSourceHelper rather than from an outer holder.
                Context context = adSourceHelper.context;
                QueueManager queueManager = QueueManager.getInstance(context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItems = new MediaQueueItem[]{queueItem};
                if (!queueManager.enabled || queueManager.size() <= 0) {
                    if (queueManager.size() == 0) {
                        remoteMediaClient.queueLoad(mediaQueueItems, 0, 0, null);
                    } else {
                        int currentIndex = queueManager.currentIndex();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient.queueInsertAndPlayItem(queueItem, currentIndex, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int next = queueManager.nextIndex(currentIndex);
                            if (next == queueManager.size() - 1) {
                                remoteMediaClient.queueAppendItem(queueItem, null);
                            } else {
                                remoteMediaClient.queueInsertItems(mediaQueueItems, androidx.appcompat.app.m_2.b(next, 1, queueManager), null);
                            }
                            message = context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                            message = context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueLoad(QueueItems.create(queueManager.queue, queueItem), queueManager.size(), 0, null);
                } else {
                    return false;
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
        }
    }

    /**
     * Runs when the rewarded ad pays out and starts whatever playback the stored type string asked
     * for.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        CastManager.CastSessionHolder  castSessionHolder = (CastManager.CastSessionHolder) this.target;
        String type = (String) this.primary;
        MediaItem item = (MediaItem) this.secondary;

        // "1", "0" and "2" hand the item to the external player, the in-app player or the options
        // view and return. Any other string falls through to stream selection below, and a null
        // type throws NullPointerException from the string switch.
        switch (type) {
            case "1":
                castSessionHolder.playExternal(item);
                return;
            case "0":
                castSessionHolder.playInApp(item);
                return;
            case "2":
                castSessionHolder.showOptions(item);
                return;


        }
        // The outer CastManager owns the Context and the settings read below.
        final CastManager manager = castSessionHolder.this$0;
        // The session may be null or disconnected; both cases route to local playback further
        // down.
        Session castSession = com.applovin.exoplayer2.e.e.g_2.b(manager.context);
        // Display mode 1 uses the item's list of links; any other mode uses its single link and
        // HLS flag.
        if (manager.settings.current().getDisplayMode() == 1) {
            // A missing or empty link list only shows the no-stream dialog.
            if (item.getLinks() == null || item.getLinks().isEmpty()) {

                DialogHelper.showNoStreamDialog(manager.context);
            } else if (manager.settings.current().getQualitySelection() == 1) {

                // Quality selection 1 lets the user pick a link. Each entry reads "server -
                // label", e.g. "S1 - 720p".
                final String[] labels = new String[item.getLinks().size()];
                int i = 0;
                while (i < item.getLinks().size()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(item.getLinks().get(i).getServer());
                    sb.append(" - ");
                    sb.append(item.getLinks().get(i).getLabel());
                    labels[i] = sb.toString();
                    i++;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(manager.context, R.style.MyAlertDialogTheme);
                builder.setTitle(manager.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // ServerSelectListener of kind 3 gets the holder, the item and the session so it
                // can play the chosen link.
                builder.setItems(labels, new ServerSelectListener(3, castSessionHolder, item, castSession));
                builder.show();
            } else if (item.getLinks().get(0).getType() == 1) {
                // Without a picker only the first link is used. A link of type 1 goes straight to
                // playUrl whether or not Cast is connected.
                castSessionHolder.playUrl(item.getLinks().get(0).getUrl());
            } else if (castSession == null || !castSession.isConnected()) {
                // Default player setting 1 plays through the holder with the link's video id;
                // otherwise ImageLoader starts the stream.
                boolean defaultPlayer = manager.settings.current().getDefaultPlayer() == 1;
                String url = item.getLinks().get(0).getUrl();
                if (defaultPlayer) {
                    castSessionHolder.playLink(item.getLinks().get(0).getVideoId(), item, item.getLinks().get(0), url);
                } else {
                    ImageLoader.startStreaming(manager.context, item, url, item.getLinks().get(0).getVideoId(), item.getLinks().get(0));
                }
            } else {
                // With a connected session, the first link's URL goes to the cast device.
                castSessionHolder.playWithSession(item, item.getLinks().get(0).getUrl());

            }
        } else if (item.getLink() == null || item.getLink().isEmpty()) {
            // Single-link mode mirrors the checks above, using getLink and getHls.
            DialogHelper.showNoStreamDialog(manager.context);
        } else if (item.getHls() == 1) {
            castSessionHolder.playUrl(item.getLink());
        } else if (castSession == null || !castSession.isConnected()) {
            boolean defaultPlayer = manager.settings.current().getDefaultPlayer() == 1;
            String url2 = item.getLink();

            if (defaultPlayer) {
                // getHls takes the place of the video id here, and no link object is passed.
                castSessionHolder.playLink(item.getHls(), item, null, url2);
            } else {
                ImageLoader.startStreaming(manager.context, item, url2, item.getHls(), null);
            }
        } else {
            castSessionHolder.playWithSession(item, item.getLink());

        }
    }

    /**
     * The kind and the three references must match the callback that will fire; nothing is checked
     * here.
     */
    public k_2(int kind, Object target, Object primary, Object secondary) {
        this.kind = kind;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Called for the ad unit detail activity. The activity cast throws ClassCastException for any
     * other Activity, and the three stored references are forwarded with it to c_2.c.
     */
    @Override
    public final void onActivityCreated(Activity activity) {
        c_2.c((com.applovin.impl.mediation.debugger.b.a.a_2) this.target, (com.applovin.impl.mediation.debugger.ui.d.a_2) this.primary, (o_2) this.secondary, (MaxDebuggerAdUnitDetailActivity) activity);
    }
}
