// Stand-in for the IronSource / LevelPlay SDK entry point (com.ironsource.mediationsdk.IronSource): ads load and show at once, nothing is fetched.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * The listeners are global, as in the SDK. Every event is posted to the main thread and goes to
 * the listeners set when it is delivered, so a listener set right after a load or show call still
 * hears it.
 */
public final class IronSource {

    private static LevelPlayInterstitialListener levelPlayInterstitialListener;
    private static InterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoListener levelPlayRewardedVideoListener;
    private static RewardedVideoListener rewardedVideoListener;

    private IronSource() {
    }

    /** Ad units the app initializes. */
    public enum AD_UNIT {
        INTERSTITIAL
    }

    /** Initialization completes at once; there is nothing to set up. */
    public static void init(Context context, String appKey, AD_UNIT... adUnits) {
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        levelPlayInterstitialListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        levelPlayRewardedVideoListener = listener;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    /** The layout's banner loads at once. */
    public static void loadBanner(IronSourceBannerLayout banner) {
        // Only the layout's own listener hears the load, and nothing fills the view; the SDK loads
        // a real banner into the layout.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (banner.getLevelPlayBannerListener() != null) {
                banner.getLevelPlayBannerListener().onAdLoaded(new AdInfo());
            }
        });
    }

    /** The interstitial is ready at once. */
    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdInfo adInfo = new AdInfo();
            if (levelPlayInterstitialListener != null) {
                levelPlayInterstitialListener.onAdReady(adInfo);
            }
            if (interstitialListener != null) {
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    /** The interstitial opens and closes at once. */
    public static void showInterstitial(String placementName) {
        // The placement name is ignored and no earlier load is needed, so the show always
        // succeeds, while the SDK reports a show failure when no interstitial is ready.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdInfo adInfo = new AdInfo();
            LevelPlayInterstitialListener levelPlay = levelPlayInterstitialListener;
            InterstitialListener legacy = interstitialListener;
            if (levelPlay != null) {
                levelPlay.onAdOpened(adInfo);
                levelPlay.onAdShowSucceeded(adInfo);
            }
            if (legacy != null) {
                legacy.onInterstitialAdOpened();
                legacy.onInterstitialAdShowSucceeded();
            }
            if (levelPlay != null) {
                levelPlay.onAdClosed(adInfo);
            }
            if (legacy != null) {
                legacy.onInterstitialAdClosed();
            }
        });
    }

    /** A rewarded video is available at once. */
    public static void loadRewardedVideo() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (levelPlayRewardedVideoListener != null) {
                levelPlayRewardedVideoListener.onAdAvailable(new AdInfo());
            }
            if (rewardedVideoListener != null) {
                rewardedVideoListener.onRewardedVideoAvailabilityChanged(true);
            }
        });
    }

    /** The rewarded video opens, plays to its end, reports the reward of the placement, then closes. */
    public static void showRewardedVideo(String placementName) {
        // The placement name is ignored and the reward placement is empty, while the SDK passes
        // the placement with its configured reward; no load is needed here, though the SDK fails a
        // show with no video available.
        new Handler(Looper.getMainLooper()).post(() -> {
            AdInfo adInfo = new AdInfo();
            Placement placement = new Placement();
            LevelPlayRewardedVideoListener levelPlay = levelPlayRewardedVideoListener;
            RewardedVideoListener legacy = rewardedVideoListener;
            if (levelPlay != null) {
                levelPlay.onAdOpened(adInfo);
            }
            if (legacy != null) {
                legacy.onRewardedVideoAdOpened();
                legacy.onRewardedVideoAdStarted();
                legacy.onRewardedVideoAdEnded();
            }
            if (levelPlay != null) {
                levelPlay.onAdRewarded(placement, adInfo);
            }
            if (legacy != null) {
                legacy.onRewardedVideoAdRewarded(placement);
            }
            if (levelPlay != null) {
                levelPlay.onAdClosed(adInfo);
            }
            if (legacy != null) {
                legacy.onRewardedVideoAdClosed();
            }
        });
    }
}
