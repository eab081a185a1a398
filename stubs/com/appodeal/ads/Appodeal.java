// Stand-in for the Appodeal SDK entry point (com.appodeal.ads.Appodeal): initialization completes and ads show and close at once, nothing is fetched.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.Collections;

/**
 * The callbacks are global, as in the SDK. Every event is posted to the main thread and goes to
 * the callbacks set when it is delivered, so callbacks set right after {@link #show} still hear
 * it. Once initialized for an ad type, an ad of that type is always ready: callbacks set for it
 * hear at once that it is loaded.
 */
public final class Appodeal {

    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;

    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static BannerCallbacks bannerCallbacks;
    private static int initializedTypes;

    private Appodeal() {
    }

    public static void initialize(Context context, String appKey, int adTypes) {
        initialize(context, appKey, adTypes, null);
    }

    /** Initialization finishes at once, with no errors. */
    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        // The app key is ignored; the SDK needs it to initialize.
        initializedTypes |= adTypes;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onInitializationFinished(Collections.emptyList()));
        }
    }

    /** The ready interstitial is reported loaded to the new callbacks (not as a precache). */
    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
        if (callbacks != null && (initializedTypes & INTERSTITIAL) != 0) {
            new Handler(Looper.getMainLooper()).post(() -> callbacks.onInterstitialLoaded(false));
        }
    }

    /** The ready rewarded video is reported loaded to the new callbacks (not as a precache). */
    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
        if (callbacks != null && (initializedTypes & REWARDED_VIDEO) != 0) {
            new Handler(Looper.getMainLooper()).post(() -> callbacks.onRewardedVideoLoaded(false));
        }
    }

    /** The ready banner (50 dp high) is reported loaded to the new callbacks (not as a precache). */
    public static void setBannerCallbacks(BannerCallbacks callbacks) {
        bannerCallbacks = callbacks;
        if (callbacks != null && (initializedTypes & BANNER) != 0) {
            new Handler(Looper.getMainLooper()).post(() -> callbacks.onBannerLoaded(50, false));
        }
    }

    /**
     * Shows the ad types at once: a banner is shown; an interstitial is shown then closed; a
     * rewarded video is shown, finishes with its reward (the stand-in has no reward set up: amount
     * 0, no currency name), then closes as finished.
     */
    public static boolean show(Activity activity, int adTypes) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if ((adTypes & BANNER) != 0 && bannerCallbacks != null) {
                bannerCallbacks.onBannerShown();
            }
            if ((adTypes & INTERSTITIAL) != 0 && interstitialCallbacks != null) {
                InterstitialCallbacks callbacks = interstitialCallbacks;
                callbacks.onInterstitialShown();
                callbacks.onInterstitialClosed();
            }
            if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
                RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
                callbacks.onRewardedVideoShown();
                callbacks.onRewardedVideoFinished(0, "");
                callbacks.onRewardedVideoClosed(true);
            }
        });
        // Always true, even for types never initialized; the SDK returns false when it cannot show
        // an ad of those types.
        return true;
    }

    /** Nothing is held for a shown ad; a new one is ready at once, so nothing changes. */
    public static void destroy(int adTypes) {
    }
}
