/*
 * Load callback for a Google interstitial shown before movie playback. Once loaded, the ad is
 * shown on the presenter's player activity and given a dismiss callback, which reads this loader's
 * presenter and item to start streaming.
 */
package app.ads.callbacks;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import content.MediaItem;

public final class GoogleInterstitialAdLoader  extends InterstitialAdLoadCallback {

    public final MoviePresenter presenter;
    public final MediaItem video;

    public GoogleInterstitialAdLoader(MoviePresenter presenter, MediaItem directMovie) {
        this.presenter = presenter;
        this.video = directMovie;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        MoviePresenter presenter = this.presenter;
        interstitialAd.show((EasyPlexMainPlayer) presenter.context);
        interstitialAd.setFullScreenContentCallback(new GoogleFullScreenDismissCallback(this));
    }

    /**
     * A load failure does nothing, so streaming is not started from this path.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
