/*
 * Connects LevelPlay interstitial events to the main player. When an ad is ready it is shown at
 * the placement taken from the app settings, and when it closes the stored movie starts playing.
 * Load failure, open, click, show success and show failure are ignored.
 */
package app.ads;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import content.MediaItem;

public final class LevelPlayAdListener implements LevelPlayInterstitialListener {

    /* Main Player activity */
    public final EasyPlexMainPlayer player;

    /* Media to play once the ad is closed */
    public final MediaItem callback;

    /**
     * Constructors
     */
    public LevelPlayAdListener(EasyPlexMainPlayer player, MediaItem callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        player.playMovieSource(callback);
    }


    /**
     * A failed load starts no playback, because playMovieSource is called only from onAdClosed.
     */
    @Override
    public void onAdLoadFailed(IronSourceError error) {}


    @Override
    public void onAdOpened(AdInfo adInfo) {}

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The placement name is read from the player's settings manager each time an ad becomes
        // ready.
        IronSource.showInterstitial(player.settingsManager.getSettings().getIronsourceInterstitialPlacement());
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {}

    @Override
    public void onAdClicked(AdInfo adInfo) {}

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {}

}
