package app.ads.callbacks;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import content.MediaItem;

/**
 * Shows the AdMob interstitial as soon as it loads. The item's playback follows through
 * AdMobFullScreenCallback on dismissal, and a failed load starts it through the same callback.
 */
public final class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MediaItem item;
    public final MovieListAdapter owner;

    public AdMobInterstitialLoadCallback(MovieListAdapter adapter, MediaItem item) {
        this.owner = adapter;
        this.item = item;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        owner.getClass();
        // The adapter's context must be an EasyPlexMainPlayer, or this cast throws.
        ad.show((EasyPlexMainPlayer) owner.context);
        ad.setFullScreenContentCallback(new AdMobFullScreenCallback(this));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.getClass();
        new AdMobFullScreenCallback(this).onAdDismissedFullScreenContent();
    }
}
