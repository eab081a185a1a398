/*
 * Handles full-screen events for the interstitial that an AdLoadCallback showed. When the ad is
 * dismissed, it clears the player's stored interstitial and plays the movie held by that callback.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdFullScreenCallback
        extends FullScreenContentCallback {

    public final AdLoadCallback owner;
    /**
     * Constructors
     */
    public AdFullScreenCallback(AdLoadCallback ad) {
        this.owner = ad;
    }

    @Override public final void onAdShowedFullScreenContent() {
        dt.a_2.a.b("The ad was shown.", new Object[0]);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdLoadCallback ad = owner;
        // The stored ad is cleared before playback restarts, so the player no longer references
        // the dismissed interstitial.
        ad.player.admobInterstitialAd = null;
        dt.a_2.a.b("The ad was dismissed.", new Object[0]);
        ad.player.playMovieSource(ad.callback);
    }
}
