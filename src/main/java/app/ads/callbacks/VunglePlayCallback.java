/*
 * Reacts only to the three-argument onAdEnd: it starts the stored item through
 * MovieListAdapter.startPlayback, then requests the next interstitial for the configured Vungle
 * placement. All other callbacks, onError included, are empty, so a failed play starts nothing.
 */
package app.ads.callbacks;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import content.MediaItem;

public final class VunglePlayCallback implements PlayAdCallback {


    public final MovieListAdapter.MovieViewHolder holder;
    public final MediaItem channel;


    public VunglePlayCallback(MovieListAdapter.MovieViewHolder holder2, MediaItem channel2) {
        this.holder = holder2;
        this.channel = channel2;
    }

    public final void onAdStart(String str) {
    }

    public final void onAdEnd(String str) {
    }

    public final void onError(String str, VungleException vungleException) {
    }

    public final void creativeId(String str) {
    }

    public final void onAdEnd(String str, boolean z, boolean z2) {
        MovieListAdapter.startPlayback(this.holder.adapter, this.channel);
        // Reads the placement id from the adapter's settings at this moment and drops the load
        // outcome through VungleSilentLoadCallback.
        Vungle.loadAd(this.holder.adapter.settings.getSettings().getVungleInterstitialPlacementId(), new VungleSilentLoadCallback());
    }

    public final void onAdClick(String str) {
    }

    public final void onAdRewarded(String str) {
    }

    public final void onAdLeftApplication(String str) {
    }

    public final void onAdViewed(String str) {
    }
}
