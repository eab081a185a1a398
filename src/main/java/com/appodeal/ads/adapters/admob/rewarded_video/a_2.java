package com.appodeal.ads.adapters.admob.rewarded_video;

import android.text.TextUtils;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c1_2;

import com.applovin.exoplayer2.c0_2;
import com.appodeal.ads.services.firebase.FirebaseService;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.viewmodels.GenresViewModel;
import com.prinerex.ui.viewmodels.MovieDetailViewModel;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.tasks.OnSuccessListener;
import com.paypal.pyplcheckout.domain.featureflag.OnExperimentsFetched;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.PostAuthSuccessHandler;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.confirmation.ConfirmationManager;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;

import app.ui.listeners2.AddDownloadFragment;

import browsersettings.SettingsFragment;


import app.ui.callbacks2.CategoryAdapter;

import compat.PermissionCompat;

import dialogs.AlertDialogHelper;
import dialogs.PermissionDeniedDialog;

import app.download.DownloadRepository;
import download.ItemClickHandler;

import downloads.DownloadRecord;
import downloads.DownloadItem;


import io.sentry.l1_2;
import io.sentry.m1_2;
import io.sentry.s2_2;

import java.util.List;
import java.util.Objects;

import listeners.ResultListener;

import logging.Logger;


import operators.MappedSource;
import operators.ObservedSource;

import permissions.PermissionUtils;


import viewmodel.ItemRepository;


import app.ui.clicks.DownloadListViewModel;
import app.ui.clicks.CommentsAdapter;
import app.ui.clicks.DownloadListFragment;
import app.ui.clicks.PlayerPresenter;

import app.seasons.SeasonAdapter;

import downloaddetails.DownloadDetailsInfo;
import downloaddetails.DownloadDetailsViewModel;


import app.vast.parse.VastUtils;

/**
 * One object serves many single-method callback interfaces. Methods with one caller cast target
 * directly, while accept, onActivityResult and run pick their body from kind. A kind paired with a
 * target of the wrong type fails with ClassCastException when the callback fires, not at
 * construction.
 */
public final class a_2 implements OnUserEarnedRewardListener, OnSuccessListener, IntroductoryOverlay.OnOverlayDismissedListener, CastStateListener, functions.ItemPredicate, ResultListener, functions.Action, com.prinerex.ui.users.UserProfilesController.Listener, functions.ValueConsumer, SynchronizationGuard.CriticalSection, OnExperimentsFetched, m1_2, ActivityResultCallback {
    // Selects which callback body runs in the methods shared by several callers.
    public final int kind;
    /**
     * The owner that each callback body acts on, cast according to kind.
     */
    public final Object target;

    /**
     * Both fields are final, so an instance keeps one kind and one owner for its whole life.
     */
    public a_2(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.paypal.pyplcheckout.domain.featureflag.OnExperimentsFetched
    public void invoke() {
        PostAuthSuccessHandler.a((PostAuthSuccessHandler) this.target);
    }

    @Override
    public void accept(Object value) {
        int callbackKind = this.kind;
        Object owner = this.target;
        switch (callbackKind) {
            case 4:
                DownloadRepository downloadRepository = (DownloadRepository) owner;
                DownloadItem downloadItem = (DownloadItem) value;
                DownloadRepository instance = DownloadRepository.INSTANCE;
                downloadRepository.getClass();
                // Items whose type is not playable are ignored.
                if (VastUtils.isPlayable(downloadItem.type)) {
                    ItemClickHandler.handle(downloadRepository.context, downloadItem);
                    return;
                }
                return;
            case 5:
                DownloadDetailsViewModel playerSettingsHolder = (DownloadDetailsViewModel) owner;
                String str = (String) value;
                DownloadDetailsInfo playerSettings = playerSettingsHolder.settings;
                // The value is set and announced as property 11 before the state turns CALCULATED
                // and property 12 is announced. Listeners on 11 therefore see the new value while
                // the old state is still set.
                playerSettings.value = str;
                playerSettings.notifyPropertyChanged(11);
                playerSettings.state = DownloadDetailsInfo.State.CALCULATED;
                playerSettings.notifyPropertyChanged(12);
                return;
            case 6:
                ((com.prinerex.ui.downloadmanager.ui.filemanager.FileManagerViewModel) owner).onFilesLoaded((List) value);
                return;
            case 7:
                PlayerPresenter playerPresenter = (PlayerPresenter) owner;
                Boolean bool = (Boolean) value;
                // The Boolean result is not read. The load always runs on the IO scheduler, and
                // results are delivered on the main thread.
                ii.h_2 subscribed = playerPresenter.viewModel.repository.load().subscribeOn(yi.a_2.IO);
                com.applovin.exoplayer2.e.b.c_2 mapper = new com.applovin.exoplayer2.e.b.c_2(playerPresenter, 4);
                MappedSource mapped = new MappedSource<>(subscribed, mapper);
                ii.s_2 mainScheduler = hi.b_2.a();
                ii.h_2 source = new ObservedSource<>(mapped, mainScheduler);
                CommentsAdapter commentsAdapter = playerPresenter.commentsAdapter;
                // A null adapter fails here, before any subscription is made.
                Objects.requireNonNull(commentsAdapter);
                c1_2 resultHandler = new c1_2(commentsAdapter, 8);
                c0_2 errorHandler = new c0_2(7);
                observers.ConsumerObserver observer = new observers.ConsumerObserver<>(resultHandler, errorHandler);
                source.subscribe(observer);
                // The observer is kept in the presenter's disposables, so clearing them ends the
                // subscription.
                playerPresenter.disposables.add(observer);
                return;
            case 9:
                SettingsFragment settingsFragment = (SettingsFragment) owner;
                AlertDialogHelper.Event event = (AlertDialogHelper.Event) value;
                int requestCode = SettingsFragment.REQUEST_CODE;
                settingsFragment.getClass();
                String dialogTag = event.tag;
                // Only the negative button of the dialog tagged "custom_battery_dialog" has an
                // effect. A null tag is ignored.
                if (dialogTag != null && dialogTag.equals("custom_battery_dialog") && event.type == AlertDialogHelper.EventType.NEGATIVE_BUTTON_CLICKED) {
                    settingsFragment.onBatteryDialogNegative();
                    return;
                }
                return;
            case 14:
                GenresViewModel genresViewModel = (GenresViewModel) owner;
                Throwable throwable = (Throwable) value;
                genresViewModel.getClass();
                Logger.LoggerInstance.error("In onError()%s", throwable.getMessage());
                return;
            // Every kind not listed above, including the ones used by the other switches, lands
            // here and is treated as a MovieDetailViewModel error.
            default:
                MovieDetailViewModel.handleError((MovieDetailViewModel) owner, (Throwable) value);
                return;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        return ((ClientHealthMetricsStore) this.target).d();
    }

    @Override // com.google.android.gms.cast.framework.CastStateListener
    public void onCastStateChanged(int state) {
        BaseActivity baseActivity = (BaseActivity) this.target;
        int requestCode = BaseActivity.REQUEST_CODE;
        // State 1 leaves the activity untouched. Every other state asks it to show the cast
        // overlay.
        if (state == 1) {
            baseActivity.getClass();
        } else {
            baseActivity.showCastOverlay();
        }
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        UnifiedAdmobRewarded.a((UnifiedRewardedCallback) this.target, rewardItem);
    }

    /**
     * This drops the activity's reference to the overlay once the overlay is dismissed.
     */
    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public void onOverlayDismissed() {
        ((AnimeDetailsActivity) this.target).introductoryOverlay = null;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object value) {
        FirebaseService.a((FirebaseService) this.target, (String) value);
    }

    @Override // io.sentry.m1_2
    public void a(l1_2 holder) {
        s2_2 child = (s2_2) this.target;
        child.getClass();
        // The check and the call both run under holder.n, so holder.b cannot change between them.
        // The test is reference identity, so holder.a() runs only while this exact child is
        // current.
        synchronized (holder.n) {
            if (holder.b == child) {
                holder.a();
            }
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object value) {
        int callbackKind = this.kind;
        Object owner = this.target;
        switch (callbackKind) {
            case 0:
                AddDownloadFragment addDownloadFragment = (AddDownloadFragment) owner;
                Boolean bool = (Boolean) value;
                int addRequestCode = AddDownloadFragment.REQUEST_CODE;
                addDownloadFragment.getClass();
                // This branch runs only on denial. Unboxing a null result throws a
                // NullPointerException here, and the same holds for case 1 below.
                if (Boolean.TRUE.equals(!bool)) {
                    AppCompatActivity appCompatActivity = addDownloadFragment.activity;
                    int permissionRequestCode = PermissionUtils.REQUEST_CODE;
                    if (PermissionCompat.shouldShowRationale(appCompatActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        FragmentManager childFragmentManager = addDownloadFragment.getChildFragmentManager();
                        // The tag lookup keeps a repeated denial from stacking a second dialog
                        // while one is already attached to the child fragment manager.
                        if (childFragmentManager.C("perm_denied_dialog") == null) {
                            addDownloadFragment.permDeniedDialog = PermissionDeniedDialog.newInstance();
                            androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(childFragmentManager);
                            transaction.e(0, addDownloadFragment.permDeniedDialog, "perm_denied_dialog", 1);
                            transaction.k();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                DownloadListFragment downloadListFragment = (DownloadListFragment) owner;
                Boolean bool2 = (Boolean) value;
                int listRequestCode = DownloadListFragment.REQUEST_CODE;
                downloadListFragment.getClass();
                if (!bool2.booleanValue()) {
                    FragmentActivity requireActivity = downloadListFragment.requireActivity();
                    int permissionRequestCode2 = PermissionUtils.REQUEST_CODE;
                    if (PermissionCompat.shouldShowRationale(requireActivity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        FragmentManager childFragmentManager2 = downloadListFragment.getChildFragmentManager();
                        if (childFragmentManager2.C("perm_denied_dialog") == null) {
                            downloadListFragment.permDeniedDialog = PermissionDeniedDialog.newInstance();
                            androidx.fragment.app.BackStackRecord transaction2 = new androidx.fragment.app.BackStackRecord(childFragmentManager2);
                            transaction2.e(0, downloadListFragment.permDeniedDialog, "perm_denied_dialog", 1);
                            transaction2.k();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ConfirmationManager.a((ConfirmationManager) owner, (PaymentResult) value);
                return;
            case 3:
                ((PaymentLauncher.PaymentResultCallback) owner).onPaymentResult((PaymentResult) value);
                return;
            // Any kind other than 0 to 3 is treated as a Link result for the payment sheet.
            default:
                PaymentSheetViewModel.c((PaymentSheetViewModel) owner, (LinkActivityResult) value);
                return;
        }
    }

    @Override
    public boolean test(Object value) {
        DownloadListViewModel adUtils = (DownloadListViewModel) this.target;
        DownloadRecord entry = (DownloadRecord) value;
        // An empty or null query accepts every entry.
        if (!TextUtils.isEmpty(adUtils.searchQuery)) {
            // The query is lowercased and trimmed, but the file name and description are only
            // lowercased. For example, " Movie " becomes "movie" and matches "My.Movie.mp4".
            String lowerCase = adUtils.searchQuery.toLowerCase().trim();
            DownloadItem downloadItem = entry.item;
            String fileName = downloadItem.fileName;
            String description = downloadItem.description;
            // The file name is read without a null check. A description is checked only when the
            // name does not match, and a null description never matches.
            if (!fileName.toLowerCase().contains(lowerCase)) {
                if (description != null && description.toLowerCase().contains(lowerCase)) {
                    return true;
                }
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Each kind writes one record through a repository or DAO. This runs on whichever thread calls
     * run.
     */
    @Override
    public void run() {
        int callbackKind = this.kind;
        Object owner = this.target;
        switch (callbackKind) {
            case 10:
                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder) owner;
                categoryHolder.owner.itemRepository.itemDao.insert(categoryHolder.owner.currentItem);
                return;
            case 11:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) owner;
                easyPlexMainPlayer.repository.saveHistory(easyPlexMainPlayer.playbackRecord);
                return;
            case 12:
                SeasonAdapter.EpisodeHolder episodeHolder = (SeasonAdapter.EpisodeHolder) owner;
                episodeHolder.owner.episodesRepository.saveHistory(episodeHolder.owner.queueItem);
                return;
            // Kinds other than 10 to 12 clear the settings table.
            default:
                ((ItemRepository) owner).settingsDao.clear();
                return;
        }
    }
}
