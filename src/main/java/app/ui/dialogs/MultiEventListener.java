/*
 * Bundles many small callbacks into one class. Each callback reads a single owner object given at
 * construction; accept, onCastStateChanged and run() also read an integer kind that selects what
 * owner is and what to do. The main work is in accept: kind 1 brings download notifications in
 * line with a fresh list of records, kind 3 stores a checksum verdict, and other kinds pass lists
 * or errors on to screens and view models. The remaining callbacks ignore kind and cast owner to
 * one fixed type, so an instance only works for the callbacks that match how it was built.
 */
package app.ui.dialogs;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.login.LoginResultObserver;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.viewmodels.AnimeViewModel;
import com.prinerex.ui.viewmodels.HomeViewModel;
import com.prinerex.ui.viewmodels.StreamingDetailViewModel;
import com.prinerex.ui.viewmodels.UpcomingViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.paypal.pyplcheckout.ui.feature.address.view.adapter.AdapterItemClickListener;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import app.ui.clicks.CommentsAdapter;
import app.core.ImageLoader;
import download.DownloadListener;
import app.download.DownloadRepository;
import downloads.DownloadRecord;
import downloads.DownloadItem;
import events.EventCallback;
import functions.Action;
import links.LinkPicker;
import logging.Logger;
import notifications.DownloadNotifier;
import notifications.ItemUpdateAction;
import search.ui.SearchFragment;
import app.seasons.SeasonAdapter;
import preferences.DownloadPreferences;
import signin.SignInHelper;

public final class MultiEventListener implements CastStateListener, EventCallback, DownloadRepository.ListenerAction, SignInHelper.Listener, Action, functions.ValueConsumer, IntroductoryOverlay.OnOverlayDismissedListener, SynchronizationGuard.CriticalSection, ListenerSet.Event, CanvasCompat.CanvasOperation, AdapterItemClickListener, SnappingRecyclerView.OnViewDismissedListener, io.sentry.l0_2.b_2 {
    /**
     * Read only by accept, onCastStateChanged and run(). A kind with no case there falls to that
     * method's default branch, whose cast then decides whether the call works.
     */
    public final int kind;
    /**
     * Its type depends on the callback in use: notifier, repository, adapter, fragment, view
     * model, activity, event time or view.
     */
    public final Object owner;

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1:
                DownloadNotifier notifier = (DownloadNotifier) this.owner;
                List<DownloadRecord> list = (List) obj;
                // The whole pass holds the notifications map's lock, so no other code synchronized
                // on that map can change it midway.
                synchronized (notifier.notifications) {
                    HashSet keptIds = new HashSet();
                    for (DownloadRecord entry : list) {
                        // Records with status 198 are never added to keptIds, so any notification
                        // they have is cancelled by the loop below.
                        if (entry.item.statusCode != 198) {
                            keptIds.add(entry.item.id);
                            String tag = DownloadNotifier.makeTag(entry.item);
                            // A null tag leaves the id kept but shows nothing and never reaches
                            // the type 3 step.
                            if (tag != null) {
                                // the tag starts with the notification type, followed by ':'
                                int type = Integer.parseInt(tag.substring(0, tag.indexOf(':')));
                                DownloadPreferences settings = notifier.settings;
                                // Type 1 reads the progress setting, 2 the pending setting and 3
                                // the finish setting, each defaulting to true; any other type
                                // stays false. For example, a tag starting with 2 checks
                                // pref_key_pending_notify.
                                boolean notify = false;
                                if (type != 1) {
                                    if (type != 2) {
                                        if (type == 3) {
                                            notify = settings.prefs.getBoolean(settings.context.getString(R.string.pref_key_finish_notify), true);
                                        }
                                    } else {
                                        notify = settings.prefs.getBoolean(settings.context.getString(R.string.pref_key_pending_notify), true);
                                    }
                                } else {
                                    notify = settings.prefs.getBoolean(settings.context.getString(R.string.pref_key_progress_notify), true);
                                }
                                if (notify) {
                                    DownloadNotifier.ActiveNotification notification = notifier.notifications.get(entry.item.id);
                                    // A new notification is needed when none exists or its tag
                                    // type differs from this one. A null existing tag counts as
                                    // -1, which never equals the type here, since notify is only
                                    // true for types 1 to 3.
                                    boolean update = notification == null || type != (notification.tag == null ? -1 : Integer.parseInt(notification.tag.substring(0, notification.tag.indexOf(':'))));
                                    if (!update) {
                                        DownloadNotifier.ActiveNotification current = notifier.notifications.get(entry.item.id);
                                        // Same-type updates are throttled to one per 500 ms of
                                        // elapsed realtime: if the last update was at 10,000, a
                                        // check at 10,400 skips and one at 10,600 updates. The
                                        // second lookup returns the same entry as notification.
                                        if (current == null || SystemClock.elapsedRealtime() - current.lastUpdateTime > 500) {
                                            update = true;
                                        }
                                        if (!update) {
                                            // continue skips the rest of this record, including
                                            // the type 3 step.
                                            continue;
                                        }
                                    }
                                    notifier.showNotification(entry, notification, tag, type);
                                } else {
                                    // Dropping the id makes the loop below cancel a notification
                                    // the user has turned off for this type.
                                    keptIds.remove(entry.item.id);
                                }
                                if (type == 3) {
                                    DownloadItem downloadItem = entry.item;
                                    // Visibility is set to 2 only once; the change is saved
                                    // through an ItemUpdateAction subscription whose observer is
                                    // kept in notifier.disposables.
                                    if (downloadItem.visibility != 2) {
                                        downloadItem.visibility = 2;
                                        ni.c_2 observer = new ni.c_2();
                                        new oi.a_2(new ItemUpdateAction(notifier, downloadItem)).subscribeOn(yi.a_2.IO).subscribe(observer);
                                        notifier.disposables.add(observer);
                                    }
                                }
                            }
                        }
                    }
                    // Each notification whose id was not kept in this pass is removed from the map
                    // and cancelled using its tag and id 0.
                    for (int i = notifier.notifications.size() - 1; i >= 0; i--) {
                        UUID id = notifier.notifications.keyAt(i);
                        if (!keptIds.contains(id)) {
                            DownloadNotifier.ActiveNotification removed = notifier.notifications.remove(id);
                            if (removed != null) {
                                notifier.notificationManager.cancel(removed.tag, 0);
                            }
                        }
                    }
                }
                return;
            case 3:
                DownloadRepository downloadRepository = (DownloadRepository) this.owner;
                DownloadItem downloadItem2 = (DownloadItem) obj;
                // The verdict changes the item in place, and updateInfo below then stores status
                // and message together.
                if (downloadRepository.verifyChecksum(downloadItem2)) {
                    downloadItem2.statusCode = 200;
                    downloadItem2.statusMessage = null;
                } else {
                    downloadItem2.statusCode = 490;
                    downloadItem2.statusMessage = downloadRepository.context.getString(R.string.error_verify_checksum);
                }
                downloadRepository.storage.updateInfo(downloadItem2, false, false);
                return;
            case 4:
                ((CommentsAdapter) this.owner).setItems((List) obj);
                return;
            case 8:
                SearchFragment searchFragment = (SearchFragment) this.owner;
                Throwable th = (Throwable) obj;
                searchFragment.getClass();
                Logger.tree.error(th);
                // Errors are logged and the error layout is made visible.
                searchFragment.binding.errorLayout.setVisibility(View.VISIBLE);
                return;
            case 11:
                // Kinds 11 to 13 hand the error to the matching view model's static onLoadError.
                AnimeViewModel.onLoadError((AnimeViewModel) this.owner, (Throwable) obj);
                return;
            case 12:
                HomeViewModel.onLoadError((HomeViewModel) this.owner, (Throwable) obj);
                return;
            case 13:
                StreamingDetailViewModel.onLoadError((StreamingDetailViewModel) this.owner, (Throwable) obj);
                return;
            default:
                // Any kind not handled above, such as 0 or 2, is treated as an upcoming-screen
                // error: its stack trace is printed and its message logged.
                UpcomingViewModel upcomingViewModel = (UpcomingViewModel) this.owner;
                Throwable th2 = (Throwable) obj;
                upcomingViewModel.getClass();
                th2.printStackTrace();
                Logger.tree.log("In onError()%s", new Object[]{th2.getMessage()});
                return;
        }
    }

    @Override
    public final void onResult(SignInHelper.Result result) {
        LoginActivity.SignInObserver signInObserver = (LoginActivity.SignInObserver) this.owner;
        signInObserver.getClass();
        String token = result.getToken();
        // The sign-in result's account and token, plus this device's id from
        // ImageLoader.getDeviceId, are sent to the social login endpoint; each call subscribes a
        // new LoginResultObserver.
        signInObserver.loginActivity.authRepository.api.socialLogin(ImageLoader.getDeviceId(signInObserver.loginActivity), result.account, token).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.get()).subscribe(new LoginResultObserver());
    }

    @Override
    public final void apply(DownloadListener listener) {
        // Carries no data; the listener it is applied to just gets onChanged().
        listener.onChanged();
    }

    @Override
    public final Object execute() {
        ((Uploader) this.owner).i.a();
        return null;
    }

    /**
     * Here owner holds an AnalyticsListener.EventTime, and that same event time is passed to each
     * listener this event is invoked with.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).l0((AnalyticsListener.EventTime) this.owner);
    }

    @Override
    public final void onCastStateChanged(int castState) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) owner;
                // Any state other than NO_DEVICES_AVAILABLE, meaning a device is present, shows
                // the introductory overlay.
                if (castState != CastState.NO_DEVICES_AVAILABLE) {
                    animeDetailsActivity.showIntroductoryOverlay();
                    return;
                } else {
                    animeDetailsActivity.getClass();
                    return;
                }
            // Any kind other than 0 treats owner as a MovieDetailsActivity and applies the same
            // rule.
            default:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) owner;
                if (castState != CastState.NO_DEVICES_AVAILABLE) {
                    movieDetailsActivity.showIntroductoryOverlay();
                    return;
                } else {
                    movieDetailsActivity.getClass();
                    return;
                }
        }
    }

    /**
     * Clearing the reference lets the activity treat the overlay as gone once it is dismissed.
     */
    @Override
    public final void onOverlayDismissed() {
        ((SerieDetailsActivity) this.owner).introductoryOverlay = null;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 7 saves the link picker's current item through the media repository's DAO; any
            // other kind saves the season adapter's current item through the episodes repository's
            // DAO.
            case 7:
                ((LinkPicker.ItemActionCallback) this.owner).picker.mediaRepository.itemDao.insert(((LinkPicker.ItemActionCallback) this.owner).picker.currentItem);
                return;
            default:
                SeasonAdapter seasonAdapter = (SeasonAdapter) this.owner;
                seasonAdapter.episodesRepository.itemDao.insert(seasonAdapter.currentItem);
                return;
        }
    }

    /**
     * Argument order is owner then kind, the reverse of the field order.
     */
    public MultiEventListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run(Canvas canvas) {
        // The canvas, view-dismissed and item-click callbacks each forward their arguments
        // unchanged to one static helper on the owner's class.
        MaskableFrameLayout.a((MaskableFrameLayout) this.owner, canvas);
    }

    @Override
    public final Object f() throws IOException {
        return ((io.sentry.m0_2) this.owner).z();
    }

    @Override
    public final void onDismissed(View view, int i) {
        PayPalSnappingRecyclerView.c((PayPalSnappingRecyclerView) this.owner, view, i);
    }

    @Override
    public final void onItemClicked(String str) {
        PayPalCountryPickerBody.a((PayPalCountryPickerBody) this.owner, str);
    }
}
