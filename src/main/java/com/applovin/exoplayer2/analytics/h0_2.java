package com.applovin.exoplayer2.analytics;



import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.a.a_2;
import android.app.Dialog;
import android.view.Display;
import android.webkit.WebStorage;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.DialogFragment;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.VolleyError;
import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.devices.RemoveDeviceObserver;
import com.prinerex.ui.devices.UserDevicesManagement;
import com.prinerex.ui.devices.UserDevicesManagement$DeviceListObserver;
import com.prinerex.ui.downloadmanager.service.DownloadService;
import com.prinerex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.prinerex.ui.viewmodels.AnimeViewModel;
import com.prinerex.ui.viewmodels.MovieDetailViewModel;
import com.prinerex.ui.viewmodels.PlayerViewModel;
import com.prinerex.ui.viewmodels.SearchViewModel;
import com.prinerex.ui.viewmodels.SerieDetailViewModel;
import com.prinerex.ui.viewmodels.SettingsViewModel;
import com.prinerex.ui.viewmodels.StreamingDetailViewModel;
import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.abt.AbtException;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import extractors.InterstitialAdHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import dialogs.AlertDialogHelper;

import app.ui.callbacks.AnimeFragment;

import app.ui.callbacks2.CategoryAdapter;

import logging.Logger;

import browsersettings.BrowserSettingsFragment;
import devicelist.DeviceAdapter;
import downloaddetails.DownloadDetailsInfo;
import downloaddetails.DownloadDetailsViewModel;
import app.ui.clicks.DownloadDialogFragment;
import downloads.DownloadItem;
import events.EventCallback;
import files.FileNavigator;
import functions.ValueConsumer;
import lists.MediaListAdapter;
import network.RequestResponse;
import refresh.RefreshController;
import utils.DeviceUtils;

/**
 * One class backs many unrelated callbacks. Only d, invoke, accept, onOverlayDismissed and run
 * switch on c. Every other method casts d to one fixed type regardless of c, so an instance is
 * usable only through the interface its d was built for.
 */
public final class h0_2 implements com.applovin.exoplayer2.l.p_2.a_2, IntroductoryOverlay.OnOverlayDismissedListener, DeviceAdapter.OnDeviceClickListener, EventCallback, SwipeRefreshLayout.f_2, Preference.e_2, functions.Action, RefreshController.Listener, CastStateListener, ValueConsumer, RequestResponse.ErrorListener, FeatureManager.Callback, ImageRequest.Callback, ListenerSet.Event, CacheWriter.ProgressListener, VideoFrameReleaseHelper.DisplayHelper.Listener, Continuation {
    public final int c;
    public final Object d;

    @Override // com.facebook.internal.FeatureManager.Callback
    public void onCompleted(boolean z) {
        FacebookException.a((String) this.d, z);
    }


    public h0_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    

    @Override
    public final void d() {
        // Code 5 lists the file manager's children synchronously and publishes the list. Any other
        // code treats d as the anime screen.
        int i = this.c;
        Object obj = this.d;
        switch (i) {
            case 5:
                FileManagerDialog fileManagerDialog = (FileManagerDialog) obj;
                fileManagerDialog.binding.swipeContainer.setRefreshing(true);
                FileNavigator fileNavigator = fileManagerDialog.navigator;
                ArrayList arrayList = fileNavigator.listChildItems();
                fileNavigator.childItems.publish(arrayList);
                return;
            default:
                AnimeFragment animeFragment = (AnimeFragment) obj;
                // 0 is View.VISIBLE. The progress bar is shown and the swipe spinner cleared right
                // after reload is called, so the bar is what signals loading.
                animeFragment.binding.progressBar.setVisibility(0);
                animeFragment.reload();
                animeFragment.binding.swipeContainer.setRefreshing(false);
                return;
        }
    }

    @Override // com.facebook.internal.ImageRequest.Callback
    public void onCompleted(ImageResponse imageResponse) {
        ProfilePictureView.a((ProfilePictureView) this.d, imageResponse);
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ((InterstitialAdHandler) this.d).callback.onError();
    }

    @Override
    public void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.p((b_2.a_2) this.d, (b_2) obj);
                return;
            default:
                ((AnalyticsListener) obj).i0();
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // The handled codes are 3, 4, 6 and 15 to 21. Any other code falls to the streaming
        // details handler and casts target to that view model.
        int i = this.c;
        Object target = this.d;
        switch (i) {
            case 3: {
                DownloadService downloadService = (DownloadService) target;
                String key = (String) obj;
                // Only the CPU-do-not-sleep key is acted on. Changes to other preference keys are
                // ignored.
                if (key.equals(downloadService.getString(R.string.pref_key_cpu_do_not_sleep))) {
                    downloadService.setKeepCpuAwake(downloadService.settings.cpuDoNotSleep());
                }
                return;
            }
            case 4: {
                DownloadDetailsViewModel detailsViewModel = (DownloadDetailsViewModel) target;
                String checksum = (String) obj;
                DownloadDetailsInfo info = detailsViewModel.info;
                // The checksum value is set first and its state second, each with its own change
                // notification.
                info.checksum = checksum;
                info.notifyPropertyChanged(20);
                info.checksumState = DownloadDetailsInfo.ChecksumState.CALCULATED;
                info.notifyPropertyChanged(21);
                return;
            }
            case 6: {
                DownloadDialogFragment fragment = (DownloadDialogFragment) target;
                AlertDialogHelper.Event event = (AlertDialogHelper.Event) obj;
                String dialogTag = event.dialogTag;
                // Events from any other dialog tag, or with no tag, are ignored.
                if (dialogTag != null && dialogTag.equals("delete_download_dialog")) {
                    DialogFragment deleteDialog = fragment.deleteDownloadDialog;
                    if (deleteDialog != null) {
                        AlertDialogHelper.EventType type = event.type;
                        if (type == AlertDialogHelper.EventType.POSITIVE_BUTTON_CLICKED) {
                            Dialog dialog = deleteDialog.getDialog();
                            // The download is deleted only if the dialog still exists and an item
                            // is pending. Either way, a positive click clears the pending item and
                            // dismisses the dialog.
                            if (dialog != null && fragment.pendingDeletion != null) {
                                CompoundButton withFileCheckBox = (CheckBox) dialog.findViewById(R.id.delete_with_file);
                                DownloadItem downloadItem = fragment.pendingDeletion;
                                boolean withFile = withFileCheckBox.isChecked();
                                // The repository takes an array of ids, so a one-element array
                                // deletes just this item.
                                String[] ids = new String[1];
                                ids[0] = downloadItem.id.toString();
                                fragment.viewModel.downloadManager.deleteDownloads(ids, withFile);
                            }
                            fragment.pendingDeletion = null;
                            fragment.deleteDownloadDialog.dismiss();
                        } else if (type == AlertDialogHelper.EventType.NEGATIVE_BUTTON_CLICKED) {
                            fragment.pendingDeletion = null;
                            deleteDialog.dismiss();
                        }
                    }
                }
                return;
            }
            case 15:
                AnimeViewModel.handleError((AnimeViewModel) target, (Throwable) obj);
                return;
            case 16:
                MovieDetailViewModel.handleError((MovieDetailViewModel) target, (Throwable) obj);
                return;
            case 17:
                ((androidx.lifecycle.MutableLiveData) target).postValue(obj);
                return;
            case 18:
                PlayerViewModel.handleError((PlayerViewModel) target, (Throwable) obj);
                return;
            case 19: {
                Throwable throwable = (Throwable) obj;
                Object[] objArr = {throwable.getMessage()};
                // Only the message is logged. The stack trace is not recorded.
                Logger.LoggerInstance.log("In onError()%s", objArr);
                return;
            }
            case 20:
                SerieDetailViewModel.handleError((SerieDetailViewModel) target, (Throwable) obj);
                return;
            case 21:
                SettingsViewModel.handleError((SettingsViewModel) target, (Throwable) obj);
                return;
            default:
                StreamingDetailViewModel.handleError((StreamingDetailViewModel) target, (Throwable) obj);
                return;
        }
    }

    @Override
    public final void onDeviceClick(DeviceAdapter.Device device) {
        UserDevicesManagement$DeviceListObserver observer = (UserDevicesManagement$DeviceListObserver) this.d;
        String name = device.getName();
        UserDevicesManagement management = observer.this$0;
        // The request sends this device's own id together with the clicked device's id and name.
        String deviceId = DeviceUtils.getDeviceId(management);
        management.deviceRepository.apiService.deleteDevice(String.valueOf(device.id)).subscribeOn(yi.a_2.c).observeOn(hi.b_2.mainThread()).subscribe(new RemoveDeviceObserver());
    }

    @Override
    public final void e(Preference preference) {
        BrowserSettingsFragment browserSettingsFragment = (BrowserSettingsFragment) this.d;
        // This clears Web Storage data for every origin in the app's WebViews, not just one site.
        // The Snackbar duration -1 is Snackbar.LENGTH_SHORT.
        WebStorage.getInstance().deleteAllData();
        Snackbar.make(browserSettingsFragment.rootView, R.string.pref_browser_clear_cache_done, -1).j();
    }

    @Override
    public final void onCastStateChanged(int i) {
        SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.d;
        // 1 is CastState.NO_DEVICES_AVAILABLE. Every other reported state tries to show the
        // overlay.
        if (i != 1) {
            serieDetailsActivity.showIntroductoryOverlay();
        }
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper releaseHelper = (VideoFrameReleaseHelper) this.d;
        if (display != null) {
            // This converts the rate in Hz to an interval in nanoseconds. At 60 Hz that gives 1e9
            // / 60 = 16,666,666 ns, and the offset below is 13,333,332 ns.
            long refreshIntervalNs = (long) (1.0E9d / display.getRefreshRate());
            releaseHelper.k = refreshIntervalNs;
            // Offset is 80% of the refresh interval.
            releaseHelper.l = (refreshIntervalNs * 80) / 100;
        } else {
            Log.g("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // -9223372036854775807 is ExoPlayer's C.TIME_UNSET. Both values are marked unset when
            // the display cannot be queried.
            releaseHelper.k = -9223372036854775807L;
            releaseHelper.l = -9223372036854775807L;
        }
    }

    @Override
    public final void onOverlayDismissed() {
        // Code 1 clears the base activity's overlay reference. Any other code assumes d is the
        // streaming details activity.
        switch (this.c) {
            case 1:
                ((BaseActivity) this.d).introductoryOverlay = null;
                return;
            default:
                ((StreamingetailsActivity) this.d).introductoryOverlay = null;
                return;
        }
    }

    @Override
    public final void run() {
        // Code 9 is a category row and code 10 the player. Any other code assumes a media list
        // row. Each loads an ad using its owner's own loader and callback.
        switch (this.c) {
            case 9: {
                CategoryAdapter categoryAdapter = ((CategoryAdapter.ItemViewHolder) this.d).this$0;
                categoryAdapter.adLoader.load(categoryAdapter.adCallback);
                return;
            }
            case 10: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.d;
                player.adLoader.load(player.adCallback);
                return;
            }
            default: {
                MediaListAdapter mediaListAdapter = ((MediaListAdapter.ItemViewHolder) this.d).this$0;
                mediaListAdapter.adLoader.load(mediaListAdapter.adCallback);
                return;
            }
        }
    }

    /**
     * The result is true whenever the task succeeded, even if the activated config is null or the
     * A/B experiments fail to update. Those cases are only logged.
     */
    @Override
    public final Object then(Task task) {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.d;
        boolean activated;
        if (task.isSuccessful()) {
            ConfigCacheClient cacheClient = remoteConfig.d;
            synchronized (cacheClient) {
                // The cached task is swapped for an already-completed null result while holding
                // the cache client's lock.
                cacheClient.c = Tasks.forResult(null);
            }
            cacheClient.b.a();
            if (task.getResult() != null) {
                JSONArray experiments = ((ConfigContainer) task.getResult()).d;
                FirebaseABTesting abTesting = remoteConfig.b;
                if (abTesting != null) {
                    try {
                        // JSON and ABT failures are caught separately and only logged, so neither
                        // one changes the returned value.
                        abTesting.b(FirebaseRemoteConfig.c(experiments));
                    } catch (JSONException e) {
                        android.util.Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (AbtException e) {
                        android.util.Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                android.util.Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }

}
