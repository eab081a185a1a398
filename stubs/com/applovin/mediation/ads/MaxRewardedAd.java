// Stand-in for the AppLovin MAX rewarded ad (com.applovin.mediation.ads.MaxRewardedAd): it loads, shows, rewards and hides at once, nothing is fetched.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per ad unit, as in the SDK. Events are posted to the main thread and go to the
 * listener set when they are delivered, so a listener set right after showAd still hears them.
 */
public class MaxRewardedAd {

    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd() {
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return INSTANCES.computeIfAbsent(adUnitId, unit -> new MaxRewardedAd());
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    /** Ready at once. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            if (listener != null) {
                listener.onAdLoaded(new StandInMaxAd());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Displayed, played to the end, rewarded, then hidden; the ad is used up until the next load. */
    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = false;
            MaxRewardedAdListener target = listener;
            if (target != null) {
                MaxAd ad = new StandInMaxAd();
                target.onAdDisplayed(ad);
                target.onRewardedVideoStarted(ad);
                target.onRewardedVideoCompleted(ad);
                target.onUserRewarded(ad, StandInMaxAd.REWARD);
                target.onAdHidden(ad);
            }
        });
    }
}
