/*
 * Packs a selector int and two object slots into one callback usable under many library and app
 * interfaces. Each method casts the slots to its own expected types and forwards them, mostly to
 * static helpers or to members of the first slot. Only invoke reads the selector. The largest path
 * is subtitle handling: a finished download is looked up in a zip archive, then either extracted
 * directly or unpacked by a consumer chosen from the server's type. Creators must match slot
 * contents to the registered interface, or the casts throw ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer.SubtitleCallback;
import com.prinerex.ui.viewmodels.SerieDetailViewModel;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.paypal.pyplcheckout.data.api.interfaces.SelectedListener;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

import io.sentry.g1_2;
import io.sentry.l1_2;
import io.sentry.m1_2;
import io.sentry.n2_2;
import io.sentry.o2_2;

import java.io.File;
import java.util.List;

import app.ads.AssZipExtractConsumer;
import app.ads.SubtitleUnzipper;
import app.ads.ZipExtractConsumer;
import app.core.SubtitleDownloadTask;
import functions.Action;
import app.model.ServerInfo;
import app.tasks.MultiDispatcher;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import net.lingala.zip4j.exception.ZipException;

/**
 * Shared callback implementation; {@code c} selects the behaviour where one
 * interface method serves several call sites.
 */
public final class t_2 implements com.applovin.exoplayer2.l.p_2.a_2, SubtitleDownloadTask.Callback, Action, ViewIndexingTrigger.OnShakeListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, Continuation, SelectedListener, io.sentry.util.c_2.a_2, m1_2 {
    /**
     * Selector consulted only by invoke: 0, 5, or any other value.
     */
    public final int c;
    public final Object d;
    public final Object e;

    @Override
    public final void a(l1_2 scope) {
        io.sentry.android.core.d_2 integration = (io.sentry.android.core.d_2)this.d;
        io.sentry.f0_2 transaction = (io.sentry.f0_2)this.e;

        integration.getClass();
        // The null test and the bind both run while holding scope.n's monitor, so two calls of
        // this method on one scope cannot both see scope.b as null and both bind; the later one
        // logs at DEBUG instead.
        synchronized (scope.n) {
            if (scope.b == null) {
                scope.b(transaction);
            }
            else {
                // With no options set, the refusal is silent and nothing is thrown.
                o2_2 options = integration.f;
                if (options != null) {
                    options.getLogger().c(n2_2.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", transaction.getName());
                }
            }
        }
    }

    @Override
    public final void onSubtitleDownloaded(File file) throws ZipException {
        SubtitleCallback subtitleCallback = (SubtitleCallback)this.d;
        ServerInfo serverInfo = (ServerInfo)this.e;

        // getClass() forces a NullPointerException here if the callback slot is null, before any
        // path is built.
        subtitleCallback.getClass();
        Log.f("TAG", "file download completed");

        // Example: with an external files directory /x the path becomes /x/subs.zip; each branch
        // below rebuilds the same expression.
        String outputPath = subtitleCallback.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
        ZipFile zipArchive2 = new ZipFile("subs.zip");
        // The header is looked up by the full outputPath string in the archive opened from the
        // relative name subs.zip. When such an entry exists it is extracted into the external
        // files directory, and the type-based branches are skipped.
        FileHeader zipEntryFile = zipArchive2.getFileHeader(outputPath);

        if (zipEntryFile != null) {
            zipArchive2.extractFile(zipEntryFile, String.valueOf(subtitleCallback.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())));
        } else {
            // Types match exactly and case-sensitively against vtt, ass and srt. Each match opens
            // the archive at the full path and hands every entry, with the downloaded file and 0,
            // to its own consumer. A null, empty or unknown type falls through to the
            // cannot_load_subs toast, and ZipException from any open or extract propagates to the
            // caller.
            if (serverInfo.getType() != null && !serverInfo.getType().isEmpty() && serverInfo.getType().equals("vtt")) {
                String msg2 = subtitleCallback.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                ZipFile zipArchive22 = new ZipFile(msg2);
                List outputFiles = zipArchive22.getFileHeaders();
                outputFiles.forEach(new ZipExtractConsumer(subtitleCallback, file, 0));

            } else if (serverInfo.getType() != null && !serverInfo.getType().isEmpty() && serverInfo.getType().equals("ass")) {
                String outputPath2 = subtitleCallback.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                ZipFile zipArchive3 = new ZipFile(outputPath2);
                List outputFiles = zipArchive3.getFileHeaders();

                outputFiles.forEach(new AssZipExtractConsumer(subtitleCallback, file, 0));
            } else if (serverInfo.getType() != null && !serverInfo.getType().isEmpty() && serverInfo.getType().equals("srt")) {
                String outputPath3 = subtitleCallback.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
                ZipFile zipArchive4 = new ZipFile(outputPath3);
                List outputFiles2 = zipArchive4.getFileHeaders();
                outputFiles2.forEach(new SubtitleUnzipper(subtitleCallback, file, 0));
            } else {
                Toast.makeText(subtitleCallback.outer,
                        R.string.cannot_load_subs,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final Object execute() {
        ((Uploader)this.d).c.v((Iterable)this.e);
        return null;
    }

    @Override
    public final void invoke(Object listener) {
        int i = this.c;
        Object payload = this.e;
        Object target = this.d;
        // Selector 0 forwards both slots and the listener to a_2.x. Selector 5 delivers target and
        // payload to J0 as event time and media load data. Any other value calls g0 with no
        // arguments.
        switch(i) {
            case 0:
                a_2.x((b_2.a_2)target, (Exception)payload, (b_2)listener);
                return;
            case 5:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)target;
                MediaLoadData mediaLoadData = (MediaLoadData)payload;

                ((AnalyticsListener)listener).J0(eventTime, mediaLoadData);
                return;
            default:
                ((AnalyticsListener)listener).g0();
        }
    }

    @Override
    public final void run() {
        SerieDetailViewModel serieDetailViewModel = (SerieDetailViewModel)this.d;
        content.MediaItem serieItem = (content.MediaItem)this.e;

        // Ignores the selector and always removes the payload through the SerieDetailViewModel's
        // repository.
        serieDetailViewModel.repository.removeEntry(serieItem);
    }

    public t_2(int type, Object target, Object payload) {
        this.c = type;
        this.d = target;
        this.e = payload;
    }

    @Override
    public final void accept(Object hint) {
        g1_2.d((g1_2)this.d, (File)this.e, (io.sentry.hints.f_2)hint);
    }

    @Override
    public final List d(int index, TrackGroup trackGroup, int[] supports) {
        Object target = this.d;
        Object payload = this.e;
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters)target;
        String msg = (String)payload;

        // Reorders arguments for DefaultTrackSelector.i: the stored parameters and string go
        // between the track group and the support flags. The list it returns is passed through
        // unchanged.
        return DefaultTrackSelector.i(index, trackGroup, parameters, msg, supports);
    }

    @Override
    public final void onShake() {
        // Forwards the stored app settings and string to the static CodelessManager.b whenever a
        // shake is reported.
        CodelessManager.b((FetchedAppSettings)this.d, (String)this.e);
    }

    @Override
    public final Object then(Task task) {
        // isAtLeastO() is tested first, so getResult() is never called below Android O. On O and
        // newer, getResult() throws if the task failed, and a null result fails on unboxing.
        Context context = (Context)this.d;
        Intent intent = (Intent)this.e;

        Object lock = FcmBroadcastProcessor.c;
        // Android O and newer: a 402 result continues with FcmBroadcastProcessor.b instead of returning the task.
        return PlatformVersion.isAtLeastO() && ((Integer)task.getResult()).intValue() == 402
                ? FcmBroadcastProcessor.b(context, intent).continueWith(Runnable::run, new MultiDispatcher(24)) : task;
    }

    @Override
    public final void onTaskCompleted(CardUiModel cardUiModel) {
        // Forwards the selected card model, with the stored view and context, to the static
        // PayPalSnappingRecyclerView.d.
        PayPalSnappingRecyclerView.d((PayPalSnappingRecyclerView)this.d, (Context)this.e, cardUiModel);
    }
}
