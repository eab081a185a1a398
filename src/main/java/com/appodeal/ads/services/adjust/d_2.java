package com.appodeal.ads.services.adjust;

import com.prinerex.ui.users.ProfilesAdapter;

import functions.ValueConsumer;
import logging.Logger;

/**
 * Merged error callback of the view models' requests: d is the view model that made the request,
 * c the caller's kind (12: the live channel's favourite check on LoginViewModel, 16: a live
 * channel's report on StreamingDetailViewModel). The error is logged and the screen keeps its
 * state. As the AdMob native ad listener of a details screen (kind 1: the anime details screen,
 * d the activity), the loaded ad's slot is shown. It is also the profile list's picture listener:
 * d is then the profile screen that a profile row's picture click (ItemMenuClickListener) is handed to.
 */
public final class d_2 implements ValueConsumer<Throwable>, com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener,
        ProfilesAdapter.ProfileClickListener, functions.Action {
    public final int c;
    public final Object d;

    public d_2(Object owner, int kind) {
        this.c = kind;
        this.d = owner;
    }

    @Override
    public final void accept(Throwable error) {
        Logger.LoggerInstance.log("In onError()%s", new Object[]{error.getMessage()});
    }

    /**
     * As a background task: kind 3, the watch history record of the anime episode that a
     * latest-episodes row (d) has just started, written to the device.
     */
    @Override
    public final void run() {
        switch (c) {
            case 3: {
                ((app.ui.callbacks2.WatchHistoryRecord) d).saveWatchHistory();
                return;
            }
            default:
                throw new IllegalStateException("No task of kind " + c);
        }
    }

    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        ((android.app.Activity) d).findViewById(com.prinerex.R.id.anime_native_ad).setVisibility(android.view.View.VISIBLE);
    }
}
