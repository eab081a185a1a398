// Stand-in for the AppLovin MAX rewarded ad (com.applovin.mediation.ads.MaxRewardedAd): it loads, shows, rewards and hides at once, nothing is fetched.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per ad unit, as in the SDK. Displayed, played to the end, rewarded, then hidden
 * (StandInFullscreenAd).
 */
public class MaxRewardedAd extends StandInFullscreenAd<MaxRewardedAdListener> {

    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAd() {
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return INSTANCES.computeIfAbsent(adUnitId, unit -> new MaxRewardedAd());
    }

    @Override
    void onShown(MaxRewardedAdListener listener, MaxAd ad) {
        listener.onRewardedVideoStarted(ad);
        listener.onRewardedVideoCompleted(ad);
        listener.onUserRewarded(ad, StandInMaxAd.REWARD);
    }
}
