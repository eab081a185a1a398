/*
 * Receives the load result for a main-player interstitial and shows the ad as soon as it arrives.
 * It keeps the media to play afterwards. AdFullScreenCallback reads player and callback back from
 * this object so it can resume playback when the ad is dismissed.
 */
package app.ads;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import content.MediaItem;

public final class AdLoadCallback
        extends InterstitialAdLoadCallback {

    /* Main Player activity */
    public final EasyPlexMainPlayer player;

    /* Media to play once the ad is dismissed */
    public final MediaItem callback;


    /**
     * Constructors
     */
    public AdLoadCallback(EasyPlexMainPlayer player, MediaItem callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load only clears the stored ad, and no playback is started from this method.
        player.admobInterstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {

        EasyPlexMainPlayer easyPlexMainPlayer = player;
        easyPlexMainPlayer.admobInterstitialAd = interstitialAd;

        interstitialAd.show(easyPlexMainPlayer);
        // The full-screen callback receives this object, which gives it both the player and the
        // media to resume.
        interstitialAd.setFullScreenContentCallback(new AdFullScreenCallback(this));
    }
}
