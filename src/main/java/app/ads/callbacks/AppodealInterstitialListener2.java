/*
 * Appodeal interstitial callbacks for a live TV item. A loaded interstitial is shown over the
 * adapter's context, and closing it starts the item through LiveTvAdapter.startPlayback. Failure,
 * expiry, click and show-failure callbacks have empty bodies, so this listener starts playback
 * only after a close.
 */
package app.ads.callbacks;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import content.MediaItem;

public final class AppodealInterstitialListener2 implements InterstitialCallbacks {
    public final MediaItem item;
    public final LiveTvAdapter owner;

    public AppodealInterstitialListener2(LiveTvAdapter adapter, MediaItem item) {
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public final void onInterstitialClosed() {
        LiveTvAdapter.startPlayback(this.owner, this.item);
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialLoaded(boolean z) {
        // The adapter's context must be an EasyPlexMainPlayer. Any other context makes this cast
        // throw ClassCastException.
        Appodeal.show((EasyPlexMainPlayer) this.owner.context, 3);
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }
}
