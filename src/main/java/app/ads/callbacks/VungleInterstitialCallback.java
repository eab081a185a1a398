/*
 * Implements Vungle's PlayAdCallback so that an interstitial shown for a row is followed by its
 * title. Only the three-argument onAdEnd does anything: it plays the captured item through the
 * holder. Every other event does nothing.
 */
package app.ads.callbacks;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import content.MediaItem;

/**
 * The Vungle interstitial before an episode row's title plays in the player's list
 * (AdChoiceClickListener 6): the title plays when the ad ends.
 */
public final class VungleInterstitialCallback implements PlayAdCallback {
    public final MovieListAdapter2.MovieViewHolder holder;
    public final MediaItem item;

    public VungleInterstitialCallback(MovieListAdapter2.MovieViewHolder holder, MediaItem item) {
        this.holder = holder;
        this.item = item;
    }

    public void onAdStart(String placementId) {
    }

    public void onAdEnd(String placementId) {
    }

    /**
     * The title plays whether or not the ad completed and whether or not it was clicked.
     */
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        holder.onPlayMedia(item);
    }

    public void onError(String placementId, VungleException exception) {
    }

    public void creativeId(String creativeId) {
    }

    public void onAdClick(String placementId) {
    }

    public void onAdRewarded(String placementId) {
    }

    public void onAdLeftApplication(String placementId) {
    }

    public void onAdViewed(String placementId) {
    }
}
