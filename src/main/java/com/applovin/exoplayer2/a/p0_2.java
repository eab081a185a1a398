package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;
import com.prinerex.R;
import com.prinerex.ui.downloadmanager.service.DownloadService;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.stripe.android.view.PaymentMethodsAdapter;

import io.sentry.l1_2;
import io.sentry.m1_2;
import io.sentry.n2_2;

import java.io.File;
import java.util.List;
import java.util.UUID;

import net.lingala.zip4j.exception.ZipException;

import accessibility.ViewCommand;
import app.download.ChangeableParams;
import download.DownloadListener;
import app.download.DownloadRepository;
import download.DownloadScheduler;
import downloads.DownloadItem;
import app.model.SubtitleInfo;
import operators.FilteringSource;
import preferences.DownloadPreferences;
import app.ui.callbacks2.EpisodeListAdapter;
import subtitles.SubtitleDownloader;
import app.core.SubtitleDownloadTask;
import zip.SubtitleZipArchive;
import zipmodel.ZipEntryFile;

/**
 * One class serves many callback interfaces. The constructing site fixes what d and e hold, and
 * each method casts them to its own types. Only invoke and onSubtitleFileDownloaded branch on the
 * kind code c; the other methods ignore it.
 */
public final class p0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, functions.ValueConsumer,
        OnUserEarnedRewardListener, SubtitleDownloader.Callback, SynchronizationGuard.CriticalSection, ListenerSet.Event,
        ViewCommand, m1_2 {
    public final int c;
    public final Object d;
    public final Object e;

    @Override
    public final void a(l1_2 scope) {
        io.sentry.android.core.internal.gestures.c_2 listener = (io.sentry.android.core.internal.gestures.c_2) d;
        io.sentry.f0_2 transaction = (io.sentry.f0_2) e;
        // The null check and the bind share one lock on scope.n, so two threads cannot both see an
        // empty slot and both bind. A transaction already in the scope is kept, and the new one is
        // only logged at debug level.
        synchronized (scope.n) {
            if (scope.b == null) {
                scope.b(transaction);
            } else {
                listener.e.getLogger()
                        .c(n2_2.DEBUG,
                        "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                        transaction.getName());
            }
        }
    }

    @Override
    public final void accept(Object o) {
        DownloadRepository repository = (DownloadRepository) d;
        UUID id = (UUID) e;
        DownloadItem item = (DownloadItem) o;
        DownloadRepository instance = DownloadRepository.instance;
        // A null item skips scheduling and the move request, but the listeners below are still
        // notified.
        if (item != null) {
            int statusCode = item.statusCode;
            Context context = repository.context;
            // 194 and 195 go to the scheduler; 200 may move the finished file
            if (statusCode != 194 && statusCode != 195) {
                if (statusCode == 200) {
                    DownloadPreferences preferences = repository.preferences;
                    String key = preferences.context.getString(R.string.pref_key_move_after_download);
                    // The finished file is moved only when the user preference is on; it defaults
                    // to false when unset.
                    if (preferences.sharedPreferences.getBoolean(key, false)) {
                        Uri uri = Uri.parse(preferences.moveAfterDownloadPath());
                        if (uri != null) {
                            ChangeableParams params = new ChangeableParams();
                            params.dirPath = uri;
                            UUID downloadId = item.id;
                            // The move request goes to DownloadService as an intent. The service
                            // must read the same action string and the extra keys "download_id"
                            // and "params".
                            Intent intent = new Intent(context, DownloadService.class);
                            intent.setAction("com.prinerex.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                            intent.putExtra("download_id", downloadId);
                            intent.putExtra("params", params);
                            context.startService(intent);
                        }
                    }
                }
            } else {
                DownloadScheduler.schedule(context, item);
            }
        }
        // Listeners are notified for every status, after any scheduling or move request has been
        // issued.
        if (repository.hasListeners()) {
            for (DownloadListener listener : repository.listeners) {
                if (listener != null) {
                    listener.onChanged();
                }
            }
        }
        // Stored info is reloaded on the io workers only for items with a checksum to verify. The
        // subscription is kept in repository.disposables.
        if (item != null && !TextUtils.isEmpty(item.checksum)) {
            ii.h_2 source = repository.storage.loadInfo(id).runOn(yi.a_2.io);
            com.applovin.exoplayer2.e.b.d_2 filter = new com.applovin.exoplayer2.e.b.d_2(6);
            ji.b_2 subscription = new FilteringSource<>(source, filter)
                    .subscribe(new x8.v_2(repository, 3), new l0_2(3, repository, id));
            repository.disposables.add(subscription);
        }
    }

    @Override
    public final void onSubtitleFileDownloaded(File file) throws ZipException {
        int kind = this.c;
        Object value = e;
        Object target = d;
        switch (kind) {
            // Kind 5 and every other kind run the same steps; they differ only in the callback
            // type that target is cast to.
            case 5:
                {
                    SubtitleDownloadTask task = (EasyPlexMainPlayer.SubtitleListCallback) target;
                    List list = (List) value;
                    Log.f("EasyPlexMainPlayer", "file download completed");
                    SubtitleZipArchive archive = new SubtitleZipArchive("subs.zip");
                    String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                    Context context = task.player;
                    // If subs.zip under the app's external files directory has a matching entry,
                    // that entry is extracted. Otherwise the downloaded file is unzipped to
                    // "1.srt" using the first SubtitleInfo's name, so the list must not be empty.
                    ZipEntryFile entry = archive.findEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
                    if (entry != null) {
                        archive.extract(entry);
                    } else {
                        new SubtitleZipArchive(file)
                                .unzip(((SubtitleInfo) list.get(0)).getFileName(),
                                String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory()
                                .getAbsolutePath())), "1.srt");
                        Log.f("EasyPlexMainPlayer", "file unzip completed");
                    }
                    return;
                }
            default:
                {
                    SubtitleDownloadTask task = (EasyPlexMainPlayer.DefaultSubtitleCallback) target;
                    List list = (List) value;
                    Log.f("EasyPlexMainPlayer", "file download completed");
                    SubtitleZipArchive archive = new SubtitleZipArchive("subs.zip");
                    String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                    Context context = task.player;
                    ZipEntryFile entry = archive.findEntry(context.getExternalFilesDir(absolutePath) + "/subs.zip");
                    if (entry != null) {
                        archive.extract(entry);
                    } else {
                        new SubtitleZipArchive(file)
                                .unzip(((SubtitleInfo) list.get(0)).getFileName(),
                                String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory()
                                .getAbsolutePath())), "1.srt");
                        Log.f("EasyPlexMainPlayer", "file unzip completed");
                    }
                    return;
                }
        }
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) d;
        TransportContext transportContext = (TransportContext) e;
        // Runs as a SynchronizationGuard critical section, and the store call's result is returned
        // unchanged.
        return uploader.c.S(transportContext);
    }

    @Override
    public final void invoke(Object o) {
        // Kinds 0 and 1 forward target, value and the listener o to static helpers. Kind 8 calls
        // c0 alone. Any other kind reports the video size first and then calls c1.
        int kind = this.c;
        Object value = e;
        Object target = d;
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.a.a_2.o((com.applovin.exoplayer2.a.b_2.a_2) target, (Exception) value,
                        (com.applovin.exoplayer2.a.b_2) o);
                return;
            case 1:
                com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2) target,
                        (com.applovin.exoplayer2.g.a_2) value, (com.applovin.exoplayer2.a.b_2) o);
                return;
            case 8:
                ((AnalyticsListener) o).c0();
                return;
            default:
                {
                    AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
                    VideoSize size = (VideoSize) value;
                    AnalyticsListener listener = (AnalyticsListener) o;
                    listener.onVideoSizeChanged(time, size);
                    int dimension = size.c;
                    listener.c1();
                    return;
                }
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        EpisodeListAdapter.EpisodeViewHolder holder = (EpisodeListAdapter.EpisodeViewHolder) d;
        content.MediaItem episode = (content.MediaItem) e;
        int count = EpisodeListAdapter.EpisodeViewHolder.instanceCount;
        holder.openEpisode(episode);
    }

    /**
     * The kind selects the branch, and target and value must have the types that branch casts them
     * to.
     */
    public p0_2(int kind, Object target, Object value) {
        c = kind;
        d = target;
        e = value;
    }

    @Override
    public final boolean perform(View view, ViewCommand.Arguments arguments) {
        // The adapter's boolean result is returned as is.
        return PaymentMethodsAdapter.e((PaymentMethodsAdapter) d,
                (PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder) e, view, arguments);
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.d((com.applovin.impl.mediation.debugger.b.a.a_2) d,
                (com.applovin.impl.sdk.o_2) e, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }
}
