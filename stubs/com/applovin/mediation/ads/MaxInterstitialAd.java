// Stand-in for the AppLovin MAX interstitial (com.applovin.mediation.ads.MaxInterstitialAd): it loads, shows and hides at once, nothing is fetched.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Events are posted to the main thread and go to the listener set when they are delivered, so a
 * listener set right after showAd still hears them.
 */
public class MaxInterstitialAd {

    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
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

    /** Displayed then hidden at once; the ad is used up until the next load. */
    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = false;
            MaxAdListener target = listener;
            if (target != null) {
                MaxAd ad = new StandInMaxAd();
                target.onAdDisplayed(ad);
                target.onAdHidden(ad);
            }
        });
    }
}
