/*
 * Bundles a selector int and two object slots into one callback object that can be registered
 * under several unrelated listener interfaces. Each interface method casts the two slots to the
 * types it expects and forwards them. Only invoke and run branch on the selector, and the other
 * methods ignore it. The creator must therefore pair the slots with the interface the object is
 * handed to, or a cast throws ClassCastException.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am_2;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.viewmodels.MovieDetailViewModel;
import com.prinerex.ui.viewmodels.StreamingDetailViewModel;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import app.comment.ui.CommentAdapter;
import content.MediaItem;
import download.DownloadListener;
import app.download.DownloadRepository;
import functions.Action;
import app.moviedetails.listeners.MovieDetailsProgressObserver;
import logging.Logger;
import viewmodel.ItemRepository;

import io.sentry.g1_2;

import java.io.File;
import java.util.UUID;

/**
 * Shared callback implementation; {@code c} selects the behaviour where one
 * interface method serves several call sites.
 */
public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2, DownloadRepository.ListenerAction, CommentAdapter.OnDeleteListener, Action, FileDownloadTask.Callback, ListenerSet.Event, io.sentry.util.c_2.a_2 {
    /**
     * Selector read by invoke (0, 6, anything else) and run (3, anything else); the other
     * callbacks never consult it.
     */
    public final int c;
    public final Object d;
    public final Object e;

    @Override
    public final void onDelete() {
        MovieDetailsActivity activity = (MovieDetailsActivity)this.d;
        String string = (String)this.e;

        // parseInt throws NumberFormatException unless e holds a decimal int, and then nothing is
        // loaded or observed.
        activity.viewModel.deleteComment(Integer.parseInt(string));
        // The observer is attached only after the delete call has been issued, with the activity
        // as lifecycle owner; each call registers a new MovieDetailsProgressObserver.
        activity.viewModel.deleteCommentResult.observe(activity, new MovieDetailsProgressObserver(activity, 1));
    }

    @Override
    public final void onFailure(DownloadListener listener) {
        UUID uuid = (UUID)this.d;
        Throwable th = (Throwable)this.e;

        DownloadRepository downloadRepository = DownloadRepository.instance;
        // Reports the failure by passing the stored id, a null second argument and the stored
        // throwable to the listener's onResult.
        listener.onResult(uuid, null, th);
    }

    @Override
    public final void invoke(Object listener) {
        // Selector 0 forwards both slots and the listener to a_2.k, and 6 calls y0. Every other
        // value, including 3, calls m0 with no arguments.
        switch(this.c) {
            case 0:
                a_2.k((b_2.a_2)this.d, (am_2)this.e, (b_2)listener);
                return;
            case 6:
                ((AnalyticsListener)listener).y0();
                return;
            default:
                ((AnalyticsListener)listener).m0();
                return;
        }
    }

    @Override
    public final void run() {
        int i = this.c;
        Object payload = this.e;
        Object target = this.d;
        // Selector 3 removes the payload through MovieDetailViewModel's repository. Every other
        // value treats the target as a StreamingDetailViewModel and deletes through its sync DAO,
        // so a mismatched selector ends in ClassCastException.
        switch(i) {
            case 3: {
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel)target;
                MediaItem mediaInfo2 = (MediaItem)payload;

                movieDetailViewModel.repository.removeItem(mediaInfo2);
                return;
            }
            default: {
                StreamingDetailViewModel streamingDetailViewModel = (StreamingDetailViewModel)target;
                content.MediaItem episodeItem = (content.MediaItem)payload;

                ItemRepository itemRepository = streamingDetailViewModel.repository;
                // getClass() fails fast with NullPointerException when the repository is null,
                // before the item's name is read for the log line.
                itemRepository.getClass();
                Object[] objArr = new Object[]{episodeItem.getName()};

                Logger.LoggerInstance.log("Removing %s to database", objArr);

                itemRepository.syncDao.delete(episodeItem);
                return;
            }
        }
    }

    /**
     * Argument order is type, target, payload, stored into c, d, e unchecked; a null slot only
     * fails when a method dereferences it.
     */
    public s_2(int type, Object target, Object payload) {
        this.c = type;
        this.d = target;
        this.e = payload;
    }

    @Override
    public final void accept(Object hint) {
        // Forwards both slots and the hint, cast to io.sentry.hints.f_2, to the static g1_2.d; the
        // selector plays no part.
        g1_2.d((g1_2)this.d, (File)this.e, (io.sentry.hints.f_2)hint);
    }

    @Override
    public final void onComplete(File file) {
        // Companion.b is static; the null receiver is never dereferenced.
        ((ModelManager.TaskHandler.Companion)null).b((ModelManager.TaskHandler)this.d, (Model)this.e, file);
    }
}
