/*
 * Reacts to the end of a Vungle ad for one genre row. The three-argument onAdEnd calls openMedia
 * with the stored item on the row's outer adapter, then loads the next ad for the configured
 * interstitial placement. Every other callback, including the one-argument onAdEnd, is empty, so
 * an ad error does not reach openMedia from here.
 */
package app.ads.callbacks;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import content.MediaItem;

public final class VunglePlayListener implements PlayAdCallback {
    public final GenresAdapter.GenreViewHolder owner;
    public final MediaItem item;

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        GenresAdapter.GenreViewHolder genreViewHolder = this.owner;
        genreViewHolder.this$0.openMedia(this.item);
        // The placement id is read from the adapter's settings at the time the ad ends, and a new
        // VungleLoadListener receives the load result.
        Vungle.loadAd(genreViewHolder.this$0.settingsManager.getSettings().getVungleInterstitialPlacementId(), new VungleLoadListener());
    }

    @Override
    public final void creativeId(String str) {}
    @Override
    public final void onAdClick(String str) {}
    @Override
    public final void onAdLeftApplication(String str) {}
    @Override
    public final void onAdRewarded(String str) {}
    @Override
    public final void onAdStart(String str) {}
    @Override
    public final void onAdViewed(String str) {}
    @Override
    public final void onError(String str, VungleException vungleException) {}
    
    @Override
    public final void onAdEnd(String s) {}

    public VunglePlayListener(GenresAdapter.GenreViewHolder genreViewHolder, MediaItem mediaItem) {
        this.owner = genreViewHolder;
        this.item = mediaItem;
    }
}
