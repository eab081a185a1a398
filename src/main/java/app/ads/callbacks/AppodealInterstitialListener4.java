/*
 * Appodeal interstitial callbacks for a movie presenter. A loaded interstitial is shown on the
 * presenter's context, and closing it starts streaming the stored media item through the
 * presenter. All other events are ignored.
 */
package app.ads.callbacks;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import content.MediaItem;

public final class AppodealInterstitialListener4 implements InterstitialCallbacks {
    public final MoviePresenter owner;
    public final MediaItem video;

    public AppodealInterstitialListener4(MoviePresenter presenter, MediaItem episode) {
        this.owner = presenter;
        this.video = episode;
    }

    @Override
    public final void onInterstitialClicked() {
    }

    @Override
    public final void onInterstitialClosed() {
        this.owner.startStreaming(this.video);
    }

    @Override
    public final void onInterstitialExpired() {
    }

    @Override
    public final void onInterstitialFailedToLoad() {
    }

    @Override
    public final void onInterstitialLoaded(boolean z) {
        // The presenter's context must be an EasyPlexMainPlayer for this cast to succeed.
        Appodeal.show((EasyPlexMainPlayer) this.owner.context, 3);
    }

    @Override
    public final void onInterstitialShowFailed() {
    }

    @Override
    public final void onInterstitialShown() {
    }
}
