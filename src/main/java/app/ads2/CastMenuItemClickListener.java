/*
 * Handles a tap in a cast popup menu by turning the held MediaInfo into an autoplaying queue item,
 * then loading, inserting or appending it on the RemoteMediaClient according to the menu item and
 * the QueueManager state. Both switch branches run the same queue logic. Mode 0 treats the owner
 * as a CastPlayerFragmentAdapter and takes the Context and settings from its helper, while any
 * other mode treats the owner as a Context and passes null settings to the web-cast call. After
 * the queue call it may open ExpandedControlsActivity, start web casting or show a toast.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;


import app.core.ImageLoader;
import com.prinerex.R;
import com.prinerex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import content.MediaItem;
import queue.QueueManager;
import queueitems.QueueItemFactory;

public final class CastMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Selects how the owner is read: 0 means a CastPlayerFragmentAdapter and any other value means
     * a Context; a mismatched owner fails with ClassCastException inside onMenuItemClick.
     */
    public final int mode;
    public final Object context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final String url;
    public final MediaItem mediaSource;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.mode){

            case 0:
                AdSourceHelper.CastPlayerFragmentAdapter adapter=(AdSourceHelper.CastPlayerFragmentAdapter) this.context;
                MediaInfo mediaInfo = this.mediaInfo;
                RemoteMediaClient remoteMediaClient = this.remoteClient;
                String url = this.url;
                MediaItem mediaSource2 = this.mediaSource;
                AdSourceHelper  helper= adapter.helper;
                Context context = helper.context;
                QueueManager queueManager = QueueManager.getInstance(helper.context);
                // Autoplay with a preload time of 2 seconds lets the receiver start buffering this
                // item shortly before the previous one ends.
                MediaQueueItem item1 = new MediaQueueItem.Builder(mediaInfo)
                        .setAutoplay(true)
                        .setPreloadTime(2)
                        .build();
                MediaQueueItem[] mediaQueueItems = new MediaQueueItem[]{item1};
                String message = null;
                // Three queue states are handled. Enabled and non-empty: only play-now and
                // add-to-queue continue, and both reload the queue built by QueueItemFactory with
                // the start index set to the current count. Empty: a one-item queue is loaded
                // whatever the menu item. Disabled but non-empty: each action inserts or appends
                // on its own.
                if (queueManager.enabled && queueManager.getCount() > 0 ) {
                    if (item.getItemId()==R.id.action_play_now || item.getItemId()==R.id.action_add_to_queue)
                    {
                        remoteMediaClient.queueLoad(QueueItemFactory.create(queueManager.queueId,item1),queueManager.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);

                    }else {
                        return false;
                    }

                } else if (queueManager.getCount() == 0) {
                    // An empty queue is replaced by this one item starting at index 0. This is the
                    // only state in which the web-caster item gets past the queue step, because
                    // the other two states return false for it.
                    remoteMediaClient.queueLoad(mediaQueueItems, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                } else {


                    // currentIndex is passed as the insert-before argument, so play-now inserts
                    // the item there and starts it at once.
                    int currentIndex = queueManager.getCurrentIndex();
                    if (item.getItemId()==R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(item1, currentIndex, null);
                    } else if (item.getItemId()==R.id.action_play_next) {
                        // Example: with 5 items and nextIndexAfter returning 4, the next slot is
                        // the last one, so the item is appended; a return of 2 instead inserts it
                        // before the slot given by m_2.b(2, 1, queueManager).
                        int nextItemIndex = queueManager.nextIndexAfter(currentIndex);
                        if (nextItemIndex == (queueManager.getCount() - 1)) {
                            // the value is the last one, just append this item.
                            remoteMediaClient.queueAppendItem(item1, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItems, androidx.appcompat.app.m_2.b(nextItemIndex, 1, queueManager), null);
                        }
                        message = context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId()==R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(item1, null);
                        message = context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }


                // Runs after every queue state that did not return false, including the
                // empty-queue load, so play-now always ends on the expanded controls screen.
                if (item.getItemId()==R.id.action_play_now) {

                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                if (item.getItemId()==R.id.action_play_web_caster) {

                    ImageLoader.playInWebCast(context, url, mediaSource2, helper.settings);
                }
                // message stays null in the enabled and empty-queue states, so a toast appears
                // only for play-next or add-to-queue on a disabled, non-empty queue.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context,message, Toast.LENGTH_SHORT).show();
                }
                break;
            // Same flow as mode 0, except the owner itself is the Context and web casting receives
            // null instead of helper settings.
            default:
                Context context2 = (Context) this.context;
                int counter = ImageLoader.state;
                MediaInfo mediaInfo2 = this.mediaInfo;
                RemoteMediaClient remoteMediaClient2 = this.remoteClient;
                String url2 = this.url;
                MediaItem mediaSource3 = this.mediaSource;
                QueueManager queueManager2 = QueueManager.getInstance(context2);
                MediaQueueItem item2 = new MediaQueueItem.Builder(mediaInfo2)
                        .setAutoplay(true)
                        .setPreloadTime(2)
                        .build();
                MediaQueueItem[] mediaQueueItems2 = new MediaQueueItem[]{item2};
                String message2 = null;
                if (queueManager2.enabled && queueManager2.getCount() > 0) {
                    if (item.getItemId()==R.id.action_play_now || item.getItemId()==R.id.action_add_to_queue)
                    {
                        remoteMediaClient2.queueLoad(QueueItemFactory.create(queueManager2.queueId,item2),queueManager2.getCount(), MediaStatus.REPEAT_MODE_REPEAT_OFF, null);

                    }else {
                        return false;
                    }
                } else if (queueManager2.getCount() == 0) {
                    remoteMediaClient2.queueLoad(mediaQueueItems2, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
                } else {
                    int currentIndex2 = queueManager2.getCurrentIndex();
                    if (item.getItemId()==R.id.action_play_now) {
                        remoteMediaClient2.queueInsertAndPlayItem(item2, currentIndex2, null);
                    }else if (item.getItemId()==R.id.action_play_next) {
                        int nextItemIndex2 = queueManager2.nextIndexAfter(currentIndex2);
                        if (nextItemIndex2 == (queueManager2.getCount() - 1)) {
                            // the value is the last one, just append this item.
                            remoteMediaClient2.queueAppendItem(item2, null);
                        } else {
                            remoteMediaClient2.queueInsertItems(mediaQueueItems2, androidx.appcompat.app.m_2.b(nextItemIndex2, 1, queueManager2), null);
                        }
                        message2 = context2.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId()==R.id.action_add_to_queue) {
                        remoteMediaClient2.queueAppendItem(item2, null);
                        message2 = context2.getString(R.string.queue_item_added_to_queue);}
                    else {
                        return false;
                    }

                }
                if (item.getItemId()==R.id.action_play_now) {

                    context2.startActivity(new Intent(context2, ExpandedControlsActivity.class));
                }
                if (item.getItemId()==R.id.action_play_web_caster) {

                    ImageLoader.playInWebCast(context2, url2, mediaSource3, null);
                }
                if (!TextUtils.isEmpty(message2)) {
                    Toast.makeText(context2,message2, Toast.LENGTH_SHORT).show();
                }
                break;

        }


        // Every handled id ends here as consumed; only ids rejected inside a queue branch return
        // false.
        return true;
    }

    /**
     * mode decides later how owner is cast; none of the arguments are checked here.
     */
    public CastMenuItemClickListener(Object owner, MediaInfo mediaInfo, RemoteMediaClient client, String url, MediaItem mediaSource, int mode) {
        this.mode=mode;
        this.context=owner;
        this.mediaInfo=mediaInfo;
        this.remoteClient=client;
        this.url=url;
        this.mediaSource=mediaSource;
    }
}
