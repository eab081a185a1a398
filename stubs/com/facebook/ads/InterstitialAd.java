// Stand-in for the Audience Network interstitial (com.facebook.ads.InterstitialAd): it loads, shows and is dismissed at once, nothing is fetched.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** Takes the listener of the config; the ad is loaded at once (posted to the main thread). */
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        if (listener != null) {
            InterstitialAdListener target = listener;
            new Handler(Looper.getMainLooper()).post(() -> target.onAdLoaded(this));
        }
    }

    /** Displayed then dismissed at once, on the main thread. */
    public boolean show() {
        if (listener != null) {
            InterstitialAdListener target = listener;
            new Handler(Looper.getMainLooper()).post(() -> {
                target.onInterstitialDisplayed(this);
                target.onInterstitialDismissed(this);
            });
        }
        // This is always true, even before loadAd, unlike Audience Network, whose show() answers
        // false when no ad is loaded.
        return true;
    }

    /** The load settings: the listener to report to. */
    public static class InterstitialLoadAdConfig {

        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {

        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
