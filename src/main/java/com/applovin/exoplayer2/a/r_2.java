/*
 * Packs a kind number and two payloads into one object that can stand in for many callback
 * interfaces, from comment deletion and download errors to subtitle unpacking, ad rewards and
 * remote config fetch results. Each method casts the payloads to what it needs and hands them,
 * with its own argument, to the object that does the work; only invoke branches on the kind. The
 * constructor stores its second argument in e and its third in d, and every method reads them in
 * that pairing.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.applovin.exoplayer2.g0_2;
import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.io.File;
import java.util.Date;
import java.util.UUID;

import app.ads.ZipExtractConsumer;
import app.ads.VttUnzipConsumer;
import app.ads.AssUnzipConsumer;

import net.lingala.zip4j.exception.ZipException;

import app.ads2.AdSourceHelper;
import app.comment.ui.CommentAdapter;
import app.download.DownloadRepository;
import content.MediaInfo2;
import app.model.ServerInfo;
import net.lingala.zip4j.model.FileHeader;
import app.core.SubtitleDownloadTask;
import net.lingala.zip4j.ZipFile;


public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2, CommentAdapter.OnDeleteListener, functions.ValueConsumer,
        SubtitleDownloadTask.Callback, functions.Action, OnUserEarnedRewardListener, SynchronizationGuard.CriticalSection,
        ListenerSet.Event, Continuation {
    /**
     * Selects the branch in invoke; the other methods ignore it.
     */
    public final int c;
    /**
     * The receiver the work is done on, such as the activity, repository, player callback or view
     * model.
     */
    public final Object e;
    /**
     * The value handed to that receiver, such as an id, server info, media item or fetch time.
     */
    public final Object d;

    @Override
    public final void onDelete() {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) this.e;
        String commentId = (String) d;
        // d holds the anime's id, which must be a decimal integer string, or parseInt throws
        // NumberFormatException before its comments are loaded again.
        activity.viewModel.deleteComment(Integer.parseInt(commentId));
        // The activity is passed as the lifecycle owner, so delivery of the delete result is tied
        // to its lifecycle.
        activity.viewModel.deleteResult.observe(activity, new androidx.lifecycle.p_2(activity, 1));
    }

    @Override
    public final void accept(Object o1) {
        DownloadRepository repository = (DownloadRepository) this.e;
        UUID id = (UUID) d;
        Throwable error = (Throwable) o1;
        DownloadRepository instance = DownloadRepository.instance;
        // Logs the id and the full stack trace under the tag "d"; the error is not rethrown.
        Log.e("d", "Getting info " + id + " error: " + Log.getStackTraceString(error));
        // Listeners are walked only when at least one is registered.
        if (repository.hasListeners()) {
            repository.forEachListener(new g0_2(4));
        }
    }

    @Override
    public final void onSubtitleFileDownloaded(File file) throws ZipException {
        EasyPlexMainPlayer.SubtitleCallback task = (EasyPlexMainPlayer.TypedSubtitleCallback) this.e;
        ServerInfo server = (ServerInfo) d;
        com.google.android.exoplayer2.util.Log.f("TAG", "file download completed");
        // The archive is opened at the relative path "subs.zip" and searched for an entry named by
        // the external files path plus "/subs.zip"; if found, that entry is extracted into the
        // external files directory.
        ZipFile archive = new ZipFile("subs.zip");
        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
        Context context = task.player;
        FileHeader entry = archive.getFileHeader(context.getExternalFilesDir(absolutePath) + "/subs.zip");
        if (entry != null) {
            archive.extractFile(entry, String.valueOf(context.getExternalFilesDir(absolutePath)));
        } else if (server.getType() != null && !server.getType().isEmpty() && server.getType().equals("vtt")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")
                    .getFileHeaders().forEach(new VttUnzipConsumer(task, file));
        } else if (server.getType() != null && !server.getType().isEmpty() && server.getType().equals("ass")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")
                    .getFileHeaders().forEach(new AssUnzipConsumer(task, file));
        } else if (server.getType() != null && !server.getType().isEmpty() && server.getType().equals("srt")) {
            new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")
                    .getFileHeaders().forEach(new ZipExtractConsumer(task, file, 1));
        } else {
            // Any other type, including null or empty, only shows a short toast (duration 0 is
            // Toast.LENGTH_SHORT) and extracts nothing.
            Toast.makeText(context, R.string.cannot_load_subs, 0).show();
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.e;
        TransportContext transportContext = (TransportContext) d;
        // Runs inside the guard's critical section and returns the result of the call on
        // uploader.c unchanged.
        return uploader.c.f0(transportContext);
    }

    @Override
    public final void invoke(Object o1) {
        int kind = this.c;
        Object second = d;
        Object first = this.e;
        // Kind 0 passes the event time, a string and the listener to a static handler; 7 and the
        // default case make one call on the listener alone; 8 and 9 use the stored event time.
        switch (kind) {
            case 0:
                a_2.E((b_2.a_2) first, (String) second, (b_2) o1);
                return;
            case 7:
                ((AnalyticsListener) o1).N0();
                return;
            case 8:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) first;
                    AnalyticsListener listener = (AnalyticsListener) o1;
                    // k is called before n on the same listener, so listeners receive the two
                    // calls in that order.
                    listener.k(time);
                    listener.n();
                    return;
                }
            case 9:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) first;
                    Tracks tracks = (Tracks) second;
                    ((AnalyticsListener) o1).onTracksChanged(time, tracks);
                    return;
                }
            default:
                ((AnalyticsListener) o1).R0();
                return;
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        AdSourceHelper.CastPlayerFragmentAdapter adapter = (AdSourceHelper.CastPlayerFragmentAdapter) this.e;
        MediaInfo2 media = (MediaInfo2) d;
        int count = AdSourceHelper.CastPlayerFragmentAdapter.instanceCount;
        // The reward item is ignored; earning any reward opens the stored media through the stored
        // adapter.
        adapter.openMedia(media);
    }

    @Override
    public final void run() {
        StreamingDetailViewModel viewModel = (StreamingDetailViewModel) this.e;
        content.MediaItem streamItem = (content.MediaItem) d;
        // Runs on whichever thread invokes this action; the item goes straight to the DAO and
        // nothing is returned.
        viewModel.repository.syncDao.insert(streamItem);
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler handler = (ConfigFetchHandler) this.e;
        Date fetchTime = (Date) d;
        int[] intervals = ConfigFetchHandler.k;
        if (task.isSuccessful()) {
            ConfigMetadataClient metadataClient = handler.h;
            synchronized (metadataClient.b) {
                // The status -1 and the fetch time are written in one editor under the metadata
                // lock; apply stores them in memory at once and writes to disk without waiting.
                metadataClient.a.edit().putInt("last_fetch_status", -1)
                        .putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            // A failed task without an exception updates nothing; a throttled fetch is recorded
            // through d() and any other failure through c().
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    handler.h.d();
                } else {
                    handler.h.c();
                }
            }
        }
        // The task is returned unchanged, so a following continuation sees the same success or
        // failure.
        return task;
    }

    /**
     * The kind, receiver and value are stored as given, with no checks.
     */
    public r_2(int kind, Object first, Object second) {
        c = kind;
        e = first;
        d = second;
    }
}
