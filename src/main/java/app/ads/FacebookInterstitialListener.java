package app.ads;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import content.MediaItem;

/**
 * Audience Network listener that shows the ad once it loads and starts the media when it is
 * dismissed.
 */
public final class FacebookInterstitialListener
        implements InterstitialAdListener {

    /* Main Player activity */
    public final EasyPlexMainPlayer player;

    /* Facebook interstitial ad variable */
    public final InterstitialAd ad;

    /* Media to play once the ad is dismissed */
    public final MediaItem callback;

    /**
     * Constructors
     */
    public FacebookInterstitialListener(EasyPlexMainPlayer player, InterstitialAd ad, MediaItem callback) {
        this.player = player;
        this.ad = ad;
        this.callback = callback;
    }

    /**
     * Interstitial ad dismissed callback.
     */
    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Only dismissal starts playback. onError is empty, so a failed ad leaves the media
        // unstarted.
        player.playMovieSource(callback);
    }

    /**
     * Interstitial ad displayed callback.
     */
    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    /**
     * Called when the ad is loaded; shows it right away */	
    @Override	
    public void onAdLoaded(Ad ad) {	
        // Shows the stored ad, not the callback argument, so this listener must belong to that
        // same ad.
        this.ad.show();	
    }	
    /**	
     * Handle click events	
     */	
    @Override	
    public void onAdClicked(Ad ad) {}	
    /**	
     * Handle error events	
     */	
    @Override	
    public void onError(Ad ad, AdError adError) {	
    }	
    /**	
     * Handle impression logging	
     */	
    @Override	
    public void onLoggingImpression(Ad ad) {}
}
