// Part of the AppLovin MAX stand-in: what the interstitial and the rewarded ad share. They load, show and hide at once, nothing is fetched.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Events are posted to the main thread and go to the listener set when they are delivered, so a
 * listener set right after showAd still hears them.
 */
public abstract class StandInFullscreenAd<L extends MaxAdListener> {

    private L listener;
    private boolean ready;

    public void setListener(L listener) {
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

    /** Displayed, shown (onShown), then hidden; the ad is used up until the next load. */
    public void showAd() {
        // Shows even when isReady() is false, unlike the SDK, which displays only a loaded ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = false;
            L target = listener;
            if (target != null) {
                MaxAd ad = new StandInMaxAd();
                target.onAdDisplayed(ad);
                onShown(target, ad);
                target.onAdHidden(ad);
            }
        });
    }

    /** What the listener hears between the ad's display and its hiding: nothing here. */
    void onShown(L listener, MaxAd ad) {
    }
}
