/*
 * Packs three unrelated callbacks into one class whose four constructor values are reused as
 * untyped slots. As a download listener action it reports a failure, as a popup-menu handler it
 * adds a cast media item to the remote queue, and as a task continuation it stores newly fetched
 * remote config. Only the menu handler reads kind; the other two cast the slots to fixed types, so
 * the caller must fill them to match the role the instance is used in.
 */
package app.ui.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.UUID;
import java.util.concurrent.ExecutorService;

import cast.QueueItems;
import app.ui.callbacks2.CategoryAdapter;
import download.DownloadListener;
import app.download.DownloadRepository;
import queue.QueueManager;

public final class MenuActionHandler2 implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener, DownloadRepository.ListenerAction, Continuation {
    /**
     * Chooses the menu handler's adapter: 0 for an episode row, any other value for a category
     * row.
     */
    public final int kind;
    /**
     * Holds a Throwable[] for apply, a RemoteMediaClient for the menu handler, or the second
     * config task compared in then.
     */
    public final Object errors;
    /**
     * Holds the failure message, the MediaInfo to queue or the fetched config task, depending on
     * role.
     */
    public final Object message;
    /**
     * Holds the download UUID, the adapter row holder or the FirebaseRemoteConfig, depending on
     * role.
     */
    public final Object uuid;

    @Override
    public final void apply(DownloadListener listener) {
        DownloadRepository downloadRepository = DownloadRepository.instance;
        // Only the first element of the errors array is passed on; an empty array throws
        // ArrayIndexOutOfBoundsException.
        listener.onFailed((UUID) this.uuid, (String) this.message, ((Throwable[]) this.errors)[0]);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder;
        CategoryAdapter.CategoryHolder categoryHolder;
        String str;
        // Stays null for play-now and for the loads into an empty or detached queue, so only
        // play-next and add-to-queue raise a toast.
        String str2 = null;
        switch (this.kind) {
            case 0:
                episodeAdapterHolder = (EpisodeAdapter.EpisodeAdapterHolder) this.uuid;
                MediaInfo mediaInfo = (MediaInfo) this.message;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.errors;
                EpisodeAdapter episodeAdapter = episodeAdapterHolder.adapter;
                QueueManager queueManager = QueueManager.getInstance(episodeAdapter.context);
                // Every queued item autoplays and has a preload time of 2 seconds.
                MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr = {build};
                // A detached local queue with items is sent again as a whole with the new item
                // added, starting at index getCount(), the count before adding; with 3 items,
                // playback starts at index 3. Play-next returns false on this path.
                if (queueManager.detached && queueManager.getCount() > 0) {
                    if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueLoad(QueueItems.append(queueManager.items, build), queueManager.getCount(), 0, null);
                    } else {
                        return false;
                    }
                } else if (queueManager.getCount() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    // Otherwise the menu item decides where the new item goes relative to the
                    // currently playing item id.
                    int currentItemId = queueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(build, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int index = queueManager.indexOfItemId(currentItemId);
                        // When the current item is last, play-next is just an append; for example,
                        // index 4 of 5 items appends.
                        if (index == queueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(build, null);
                        } else {
                            // Otherwise the second argument is the item id before which the new
                            // item is inserted, computed from the current index.
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, androidx.appcompat.app.m_2.b(index, 1, queueManager), null);
                        }
                        str2 = episodeAdapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        remoteMediaClient.queueAppendItem(build, null);
                        str2 = episodeAdapter.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        // Unknown menu ids return false, so the popup treats the click as
                        // unhandled.
                        return false;
                    }
                }
                // Play-now also opens the expanded cast controls screen after the queue command is
                // issued.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    episodeAdapter.context.startActivity(new Intent(episodeAdapter.context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(str2)) {
                    Toast.makeText(episodeAdapter.context, str2, 0).show();
                    break;
                }
                break;
            default:
                // Same queue logic as case 0, driven by a category row holder instead of an
                // episode row holder.
                categoryHolder = (CategoryAdapter.CategoryHolder) this.uuid;
                MediaInfo mediaInfo2 = (MediaInfo) this.message;
                RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.errors;
                CategoryAdapter categoryAdapter = categoryHolder.adapter;
                QueueManager queueManager2 = QueueManager.getInstance(categoryAdapter.context);
                MediaQueueItem build2 = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr2 = {build2};
                if (!queueManager2.detached || queueManager2.getCount() <= 0) {
                    if (queueManager2.getCount() == 0) {
                        remoteMediaClient2.queueLoad(mediaQueueItemArr2, 0, 0, null);
                    } else {
                        int currentItemId2 = queueManager2.getCurrentItemId();
                        if (menuItem.getItemId() == R.id.action_play_now) {
                            remoteMediaClient2.queueInsertAndPlayItem(build2, currentItemId2, null);
                        } else if (menuItem.getItemId() == R.id.action_play_next) {
                            int index2 = queueManager2.indexOfItemId(currentItemId2);
                            if (index2 == queueManager2.getCount() - 1) {
                                remoteMediaClient2.queueAppendItem(build2, null);
                            } else {
                                remoteMediaClient2.queueInsertItems(mediaQueueItemArr2, androidx.appcompat.app.m_2.b(index2, 1, queueManager2), null);
                            }
                            str2 = categoryAdapter.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                            remoteMediaClient2.queueAppendItem(build2, null);
                            str2 = categoryAdapter.context.getString(R.string.queue_item_added_to_queue);
                        } else {
                            return false;
                        }
                    }
                } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient2.queueLoad(QueueItems.append(queueManager2.items, build2), queueManager2.getCount(), 0, null);
                } else {
                    return false;
                }
                // Here play-now explicitly clears the message, which is already null on that path,
                // so no toast follows the controls screen.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(categoryAdapter.context, ExpandedControlsActivity.class);
                    str = null;
                    categoryAdapter.context.startActivity(intent);
                } else {
                    str = str2;
                }
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(categoryAdapter.context, str, 0).show();
                    break;
                }
                break;
        }
        return true;
    }

    @Override
    public final Object then(Task task) {
        Task task2;
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) this.uuid;
        Task task3 = (Task) this.message;
        Task task4 = (Task) this.errors;
        // getClass() on the config throws NullPointerException if it is null, before any task is
        // read.
        firebaseRemoteConfig.getClass();
        // A failed fetch or a null result yields a completed task holding false, and nothing is
        // stored.
        if (!task3.isSuccessful() || task3.getResult() == null) {
            task2 = Tasks.forResult(Boolean.FALSE);
        } else {
            ConfigContainer configContainer = (ConfigContainer) task3.getResult();
            if (task4.isSuccessful()) {
                ConfigContainer configContainer2 = (ConfigContainer) task4.getResult();
                // When the second task succeeded and its container matches the fetched one in
                // field c, false is returned and nothing is written.
                if (configContainer2 != null && configContainer.c.equals(configContainer2.c)) {
                    return Tasks.forResult(Boolean.FALSE);
                }
            }
            ConfigCacheClient configCacheClient = firebaseRemoteConfig.e;
            configCacheClient.getClass();
            // Otherwise the fetched container is put into the cache client on that client's
            // executor, and the later steps run only after the put succeeds; the chain's final
            // task is what this method returns.
            com.google.firebase.remoteconfig.internal.b_2 putCallable = new com.google.firebase.remoteconfig.internal.b_2(configCacheClient, configContainer);
            ExecutorService executorService = configCacheClient.a;
            task2 = Tasks.call(executorService, putCallable).onSuccessTask(executorService, new com.google.firebase.remoteconfig.internal.c_2(configCacheClient, configContainer))
                    .continueWith(firebaseRemoteConfig.c, new com.applovin.exoplayer2.a.h0_2(firebaseRemoteConfig, 29));
        }
        return task2;
    }

    /**
     * Argument order is kind, uuid, message, errors; the same positions carry different types for
     * each role.
     */
    public MenuActionHandler2(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.uuid = obj;
        this.message = obj2;
        this.errors = obj3;
    }
}
