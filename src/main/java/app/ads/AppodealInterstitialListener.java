/*
 * Appodeal interstitial listener that resumes the main player with the stored movie once the ad
 * closes. The six other interstitial callbacks have empty bodies.
 */
package app.ads;

import com.appodeal.ads.InterstitialCallbacks;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import content.MediaItem;

public final class AppodealInterstitialListener
        implements InterstitialCallbacks {

    /* Main Player activity */
    public final EasyPlexMainPlayer player;

    /* Media to play once the ad is closed */
    public final MediaItem callback;

    /**
     * Constructors
     */
    public AppodealInterstitialListener(EasyPlexMainPlayer player, MediaItem callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override	
    public void onInterstitialLoaded(boolean isPrecache) {}	
    /**
     * A failed load or a failed show does nothing, so within this class playback of callback
     * starts only from onInterstitialClosed.
     */
    @Override	
    public void onInterstitialFailedToLoad() {}	
    @Override	
    public void onInterstitialShown() {}	
    @Override	
    public void onInterstitialShowFailed() {}	
    @Override	
    public void onInterstitialClicked() {}	
    @Override	
    public void onInterstitialExpired() {}	
    @Override	
    public void onInterstitialClosed() {
        player.playMovieSource(callback);
    }
}
