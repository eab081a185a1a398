// Stand-in for the AppLovin MAX interstitial (com.applovin.mediation.ads.MaxInterstitialAd): it loads, shows and hides at once, nothing is fetched.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

/** Displayed then hidden at once (StandInFullscreenAd). */
public class MaxInterstitialAd extends StandInFullscreenAd<MaxAdListener> {

    /**
     * Both arguments are ignored; the SDK loads this ad unit.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }
}
