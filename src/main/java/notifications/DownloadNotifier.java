/*
 * Keeps system notices in step with the storage's downloads. startUpdate subscribes the update
 * observer to the storage's LiveData; each emission is wrapped as DownloadRecord objects and
 * handed to a fresh MultiEventListener 1. makeTag names the notice a download calls for, and
 * showNotification posts it and records its tag in the notifications map, keyed by download id, so
 * a later change of type can cancel the old notice.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.prinerex.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.ui.dialogs.MultiEventListener;
import data.DownloadDataSource;
import downloads.DownloadItem;
import downloads.DownloadRecord;
import preferences.DownloadPreferences;
import utils.StatusCodes;

/**
 * The downloads' notices: one per download while it runs (progress), waits (pending) or has just
 * finished, each under a tag that starts with its type ("1:" progress, "2:" pending, "3:"
 * finished). MultiEventListener 1 goes through the list of downloads, showing, updating and
 * cancelling them as the settings allow; startUpdate hands it the storage's records each time
 * they change.
 */
public final class DownloadNotifier {

    /**
     * Also passed to every Notification.Builder on API 26 and above, where a notice must name an
     * existing channel.
     */
    public static final String CHANNEL_ID = "downloads";
    public static final int TYPE_PROGRESS = 1;
    public static final int TYPE_PENDING = 2;
    public static final int TYPE_FINISH = 3;

    /** A notice on screen: its tag and when it last changed. */
    public static final class ActiveNotification {
        public final UUID id;
        public final String tag;
        public final long lastUpdateTime;

        public ActiveNotification(UUID id, String tag, long lastUpdateTime) {
            this.id = id;
            this.tag = tag;
            this.lastUpdateTime = lastUpdateTime;
        }
    }

    public final Context context;
    public final DownloadPreferences settings;
    public final DownloadDataSource storage;
    public final NotificationManager notificationManager;
    public final ArrayMap<UUID, ActiveNotification> notifications = new ArrayMap<>();
    public final ji.a_2 disposables = new ji.a_2();
    /** The storage's records of every download, while startUpdate follows them. */
    private LiveData<List<DownloadItem>> allInfo;
    /** Hands each list of records to MultiEventListener 1, as the downloads it goes through. */
    private final Observer<List<DownloadItem>> update = items -> {
        List<DownloadRecord> records = new ArrayList<>();
        for (DownloadItem item : items) {
            records.add(new DownloadRecord(item));
        }
        new MultiEventListener(this, 1).accept(records);
    };

    public DownloadNotifier(Context context, DownloadPreferences settings, DownloadDataSource storage) {
        // The application context is kept so the notifier doesn't hold on to whatever activity or
        // service passed it in.
        this.context = context.getApplicationContext();
        this.settings = settings;
        this.storage = storage;
        this.notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26; creating an existing id again keeps one channel and only
        // updates its name.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    this.context.getString(R.string.download_notifications), NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** Shows the notices from the records, and again each time they change (on the main thread). */
    public void startUpdate() {
        // A fresh LiveData is fetched on each start and kept in allInfo so stopUpdate removes the
        // observer from the same object.
        allInfo = storage.observeAllInfo();
        // observeForever has no lifecycle owner, so the observer stays attached until stopUpdate
        // removes it.
        allInfo.observeForever(update);
    }

    /** Stops following the records (on the main thread). */
    public void stopUpdate() {
        // startUpdate must have run first; otherwise allInfo is still null and this throws
        // NullPointerException.
        allInfo.removeObserver(update);
        disposables.d();
    }

    /** The notice a download calls for now ("type:id"), or null when it calls for none. */
    public static String makeTag(DownloadItem item) {
        int type;
        if (item.statusCode == StatusCodes.STATUS_RUNNING || StatusCodes.isPaused(item.statusCode)) {
            type = TYPE_PROGRESS;
        } else if (item.statusCode == StatusCodes.STATUS_PENDING || StatusCodes.isWaiting(item.statusCode)) {
            type = TYPE_PENDING;
        } else if (StatusCodes.isFinished(item.statusCode) && item.visibility != 2) {
            type = TYPE_FINISH;
        } else {
            return null;
        }
        return type + ":" + item.id;
    }

    /** Shows (or updates) the download's notice of the type under the tag. */
    public void showNotification(DownloadRecord entry, ActiveNotification current, String tag, int type) {
        DownloadItem item = entry.item;
        // On API 26+ the builder needs the channel id or the notice isn't shown; older versions
        // have no channels.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(item.fileName)
                .setOnlyAlertOnce(true);
        if (type == TYPE_PROGRESS) {
            // Only a running download is ongoing, so a paused one can be swiped away; with an
            // unknown size (totalBytes 0 or less) the bar is indeterminate.
            builder.setOngoing(item.statusCode == StatusCodes.STATUS_RUNNING)
                    .setProgress(100, item.progress(), item.totalBytes <= 0)
                    .setContentText(context.getString(item.statusCode == StatusCodes.STATUS_RUNNING
                            ? R.string.download_status_running : R.string.download_status_paused, item.progress()));
        } else if (type == TYPE_PENDING) {
            builder.setContentText(context.getString(R.string.download_status_pending));
        } else {
            // A finish notice swaps to the done icon and clears itself when tapped; any status
            // other than success shows the error text, where a null message appears as "null".
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
                    .setAutoCancel(true)
                    .setContentText(item.statusCode == StatusCodes.STATUS_SUCCESS
                            ? context.getString(R.string.download_status_finished)
                            : context.getString(R.string.download_status_error, String.valueOf(item.statusMessage)));
        }
        // Every notice uses id 0, so the tag alone tells them apart; when the type changed, the
        // old tag is cancelled first, or both notices would stay on screen.
        if (current != null && !current.tag.equals(tag)) {
            notificationManager.cancel(current.tag, 0);
        }
        notificationManager.notify(tag, 0, builder.build());
        notifications.put(item.id, new ActiveNotification(item.id, tag, SystemClock.elapsedRealtime()));
    }
}
