package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import content.MediaItem;

/**
 * Listener for a MAX interstitial shown before playback. Only the hidden callback acts, so a
 * failed load or display never starts the media from here.
 */
public final class MaxInterstitialListener
        implements MaxAdListener {

    /* Main Player activity */
    public final EasyPlexMainPlayer player;

    /* Media to play once the ad is hidden */
    public final MediaItem callback;

    /**
     * Constructors
     */
    public MaxInterstitialListener(EasyPlexMainPlayer player, MediaItem callback) {
        this.player = player;
        this.callback = callback;
    }

    /**
     Called when the interstitial ad has been loaded
     */
    @Override
    public void onAdLoaded(MaxAd tempAd) {}

    /**
     * Called when the interstitial ad failed to load
     */
    @Override
    public void onAdLoadFailed(String string, MaxError maxError) {}

    /**
     *Called when the interstitial ad failed to display.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {}


    /**
     * Called when the interstitial ad is displayed.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {}

    /**
     * Called when the interstitial ad is hidden
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        // Playback starts only once the ad is hidden; the other callbacks leave the player
        // waiting.
        player.playMovieSource(callback);
        // Loads the next interstitial right after hiding, so a later show can find one ready.
        player.interstitialAd.loadAd();
    }

    /**
     * Called when the interstitial ad is clicked.
     */
    @Override
    public void onAdClicked(MaxAd ad) {}
}
