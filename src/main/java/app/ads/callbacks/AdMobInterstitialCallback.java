/*
 * Receives the outcome of one interstitial load: on success it attaches a dismissal callback and
 * shows the ad at once, and on failure it plays the item straight away. Both paths end in
 * holder.onPlayMedia with the item given at construction.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import content.MediaItem;

/**
 * The AdMob interstitial before an episode row's title plays in the player's list
 * (AdChoiceClickListener 6): shown as soon as it loads, the title plays once it is dismissed, or
 * at once when the ad fails to load.
 */
public final class AdMobInterstitialCallback extends InterstitialAdLoadCallback {
    public final MovieListAdapter2.MovieViewHolder holder;
    public final MediaItem item;

    public AdMobInterstitialCallback(MovieListAdapter2.MovieViewHolder holder, MediaItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Set before show, so the dismissal that follows has a receiver.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                holder.onPlayMedia(item);
            }
        });
        // The holder's outer context must be the player screen, or the cast throws.
        ad.show((EasyPlexMainPlayer) holder.outer.context);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        holder.onPlayMedia(item);
    }
}
