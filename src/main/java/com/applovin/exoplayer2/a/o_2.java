package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.net.Uri;
import android.util.Log;
import android.view.Display;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.android.volley.VolleyError;
import com.applovin.exoplayer2.c.i_2;
import com.prinerex.R;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.prinerex.ui.viewmodels.AnimeViewModel;
import com.prinerex.ui.viewmodels.MovieDetailViewModel;
import com.prinerex.ui.viewmodels.SerieDetailViewModel;
import com.prinerex.ui.viewmodels.StreamingGenresViewModel;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ext.ima.ImaUtil;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.gms.cast.framework.CastStateListener;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;
import com.unity3d.services.core.webview.bridge.WebViewBridgeInterface;

import java.util.Set;

import org.json.JSONException;

import actions.SelectionMode;

import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.NavigationConstantsHolder;

import ads.AdsLoaderSupplier;

import cast.CastSessionAdapter;


import downloads.DownloadRecord;

import dialogs.AlertDialogHelper;

import app.ui.clicks.DownloadListConsumer;
import app.ui.clicks.DownloadListViewModel;
import downloads.DownloadsFragment;

import app.ads.callbacks.EpisodesAdapter;

import favorites.FavoriteAddObserver;


import functions.ValueConsumer;

import helpers.FunctionHelpers;

import lambdas.NoArgFunction;

import logging.Logger;

import app.media.model.Classification;

import network.ApiRequest;

import observables.IterableObservable;
import observables.ListSingle;

import observers.ConsumerObserver;

import app.ads.BasePlayerActivity;
import app.ads.PlayerAdEventHandler;

import downloaddetails.DownloadDetailsInfo;
import downloaddetails.DownloadDetailsViewModel;

import requests.RequestCallback;

import selection.ItemSelection;
import selection.MutableItemSelection;


import webmessage.ReplyProxy;
import webmessage.WebMessage;
import webmessage.WebMessageSupport;

/**
 * d is cast to a different type in each method. Target and kind must match the interface method
 * that will be called.
 */
public final class o_2 implements com.applovin.exoplayer2.l.p_2.a_2,
        i_2.a_2,
        com.applovin.exoplayer2.m.m_2.b_2.a_2,
        functions.ItemPredicate,
        AdsLoaderSupplier,
        ValueConsumer,
        AdsLoader.Provider,
        CastStateListener,
        functions.Action,
        ApiRequest.ErrorCallback,
        DaemonRequest.Callback,
        SynchronizationGuard.CriticalSection,
        SDKInterceptFinishListener,
        DialogMaker.PositiveClickListener,
        WebMessageSupport.MessageListener {
    // Selects the callback that the multi-purpose methods forward to.
    public final int c;
    public final Object d;

    public o_2(Object target, int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final ImaAdsLoader a() {
        BasePlayerActivity basePlayerActivity = (BasePlayerActivity) this.d;
        // The loader is only built or attached when s0_2.c(adMode) is 0, an ad URL is set and ads
        // are enabled. Otherwise the current field is returned unchanged, which may be null.
        if (s0_2.c(basePlayerActivity.adMode) == 0 && basePlayerActivity.settingsManager.getSettings().getAdUrl() != null && basePlayerActivity.configManager.getConfig().getAdsEnabled() != 0) {
            // The IMA loader is built once and reused afterwards.
            if (basePlayerActivity.imaAdsLoader == null) {
                ImaAdsLoader.Builder builder = new ImaAdsLoader.Builder(basePlayerActivity);
                PlayerAdEventHandler playerAdEventHandler = new PlayerAdEventHandler(basePlayerActivity);
                // builder.b must be assigned before the Configuration is built, since it is read
                // as that constructor's last argument.
                builder.b = playerAdEventHandler;
                basePlayerActivity.imaAdsLoader = new ImaAdsLoader(builder.a, new ImaUtil.Configuration(builder.c, builder.d, builder.e, builder.g, builder.h, builder.f, builder.b), builder.i);
            }
            // Runs on every qualifying call, not only when the loader is first built, so a reused
            // loader is given the current player too.
            basePlayerActivity.imaAdsLoader.i(basePlayerActivity.player);
        }
        return basePlayerActivity.imaAdsLoader;
    }

    @Override
    public final void accept(Object o1) {
        switch (this.c) {
            case 3: {
                DownloadDetailsViewModel playerSettingsHolder = (DownloadDetailsViewModel) this.d;
                Throwable throwable = (Throwable) o1;
                int flags = DownloadDetailsViewModel.flags;
                playerSettingsHolder.getClass();
                // The error reaches only the log. State still moves to CALCULATED and change id 12
                // is notified, so observers see the state change even after a failure.
                Log.e("d", "md5 calculation error: " + Log.getStackTraceString(throwable));
                DownloadDetailsInfo playerSettings = playerSettingsHolder.settings;
                playerSettings.state = DownloadDetailsInfo.State.CALCULATED;
                playerSettings.notifyPropertyChanged(12);
                return;
            }
            case 4: {
                DownloadsFragment fragment = (DownloadsFragment) this.d;
                AlertDialogHelper.DialogResult result = (AlertDialogHelper.DialogResult) o1;
                int flags = DownloadsFragment.flags;
                fragment.getClass();
                String tag = result.tag;
                // Results with any other tag, or arriving after deleteDialog is null, are ignored.
                if (tag != null && tag.equals("delete_downloads_dialog") && fragment.deleteDialog != null) {
                    AlertDialogHelper.ClickEvent positive = AlertDialogHelper.ClickEvent.POSITIVE_BUTTON_CLICKED;
                    AlertDialogHelper.ClickEvent event = result.event;
                    if (event == positive) {
                        Dialog dialog = fragment.deleteDialog.getDialog();
                        // If the dialog is gone, nothing is deleted, but selection mode still ends
                        // and the dialog is dismissed.
                        if (dialog != null) {
                            boolean isChecked = ((CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked();
                            // Copy the current selection, then delete the selected downloads.
                            ItemSelection copy = new MutableItemSelection<>();
                            // The copy is a new set taken before selectionMode.finish() below. The
                            // delete therefore works from the selection as it stood at
                            // confirmation, not from later changes to the tracker.
                            ItemSelection selection = fragment.selectionTracker.selection;
                            Set items = copy.items;
                            items.clear();
                            items.addAll(selection.items);
                            Set pendingItems = copy.pendingItems;
                            pendingItems.clear();
                            pendingItems.addAll(selection.pendingItems);
                            IterableObservable source = new IterableObservable<>(copy);
                            p_2 mapper = new p_2(10);
                            operators.MappedSource mapped = new operators.MappedSource<>(source, mapper);
                            helpers.ObjectHelper.requirePositive(16, "capacityHint");
                            ii.h_2 single = new ListSingle<>(mapped);
                            DownloadListConsumer consumer = new DownloadListConsumer(fragment, isChecked);
                            FunctionHelpers.ErrorConsumer errorConsumer = FunctionHelpers.errorConsumer;
                            ConsumerObserver observer = new ConsumerObserver<>(consumer, errorConsumer);
                            single.subscribe(observer);
                            // The observer is kept in disposables so it can be disposed along with
                            // the fragment's other subscriptions.
                            fragment.disposables.add(observer);
                        }
                        SelectionMode selectionMode = fragment.selectionMode;
                        if (selectionMode != null) {
                            selectionMode.finish();
                        }
                        fragment.deleteDialog.dismiss();
                        return;
                    } else if (event == AlertDialogHelper.ClickEvent.NEGATIVE_BUTTON_CLICKED) {
                        fragment.deleteDialog.dismiss();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            case 12:
                AnimeViewModel.b((AnimeViewModel) this.d, (Throwable) o1);
                return;
            case 13:
                MovieDetailViewModel.b((MovieDetailViewModel) this.d, (Throwable) o1);
                return;
            case 14:
                ((androidx.lifecycle.MutableLiveData) this.d).postValue((Classification) o1);
                return;
            case 15:
                SerieDetailViewModel.b((SerieDetailViewModel) this.d, (Throwable) o1);
                return;
            // Every kind not listed above ends here, so d must be a StreamingGenresViewModel.
            default: {
                StreamingGenresViewModel streamingGenresViewModel = (StreamingGenresViewModel) this.d;
                Throwable throwable2 = (Throwable) o1;
                streamingGenresViewModel.getClass();
                Object[] objArr = {throwable2.getMessage()};
                Logger.LoggerInstance.log("In onError()%s", objArr);
            }
        }
    }

    @Override
    public final void g(VolleyError volleyError) {
        ((FavoriteAddObserver) (RequestCallback) this.d).listener.onError();
    }

    @Override
    public final void onCastStateChanged(int state) {
        StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.d;
        int flags = StreamingetailsActivity.flags;
        // 1 is CastState.NO_DEVICES_AVAILABLE. Every other state, including connecting and
        // connected, calls v().
        if (state != 1) {
            streamingetailsActivity.v();
        } else {
            streamingetailsActivity.getClass();
        }
    }

    @Override
    public final void run() {
        // Kinds 6, 7 and 9 are listed. Any other kind, 8 included, treats d as a
        // CastSessionHolder.
        switch (this.c) {
            case 6: {
                CategoryAdapter adapter = ((CategoryAdapter.CategoryHolder) this.d).outer;
                adapter.repository.removeItem(adapter.contentItem);
                return;
            }
            case 7: {
                NavigationConstantsHolder holder = ((NavigationConstantsHolder.ViewHolder) this.d).outer;
                holder.clickListener.onClick(holder.item);
                return;
            }
            case 9: {
                EpisodesAdapter adapter = ((EpisodesAdapter.EpisodeViewHolder) this.d).outer;
                adapter.clickListener.onClick(adapter.episode);
                return;
            }
            default: {
                CastSessionAdapter adapter = ((CastSessionAdapter.CastSessionHolder) this.d).outer;
                adapter.clickListener.onClick(adapter.item);
            }
        }
    }

    @Override
    public final boolean test(Object t) {
        DownloadListViewModel downloadListViewModel = (DownloadListViewModel) this.d;
        DownloadRecord downloadItem = (DownloadRecord) t;
        // These getClass() calls act only as null checks. A null list throws before retryAction
        // runs, and the result depends only on retryAction.
        downloadListViewModel.pausedItems.getClass();
        downloadListViewModel.activeItems.getClass();
        downloadListViewModel.completedItems.getClass();
        return downloadListViewModel.retryAction.test(downloadItem);
    }

    @Override
    public final Object execute() {
        return ((EventStore) this.d).u();
    }

    @Override
    public final void invoke(Object o1) {
        a_2.I((b_2.a_2) this.d, (b_2) o1);
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        ContextSwitchDialog.b((ContextSwitchDialog) this.d, graphResponse);
    }

    @Override
    public final void onDefaultDisplayChanged(Display defaultDisplay) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) this.d, defaultDisplay);
    }

    @Override
    public final void onPositiveClick(DialogMaker dialogMaker) {
        DialogPresets.c((NoArgFunction) this.d, dialogMaker);
    }

    @Override
    public final void onPostMessage(WebView view, WebMessage messagePort, Uri uri, boolean mainFrame, ReplyProxy jsObject) throws JSONException {
        ((WebViewBridgeInterface) this.d).onHandleInvocation(view, messagePort, uri, mainFrame, jsObject);
    }

    @Override
    public final void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.B((Events) this.d, status);
    }

    @Override
    public final void releaseOutputBuffer(i_2 buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.d, (com.applovin.exoplayer2.i.k_2) buffer);
    }
}
