/*
 * Starts live TV playback of a stored item once a Vungle ad ends. Only the three-argument onAdEnd
 * acts: it calls LiveTvAdapter.startPlayback with the holder's adapter and the item, whether or
 * not the ad completed or its call to action was clicked. The other callbacks, onError included,
 * do nothing, so an ad error starts no playback here.
 */
package app.ads.callbacks;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import content.MediaItem;

public final class VungleAdCallback implements PlayAdCallback {

    public final LiveTvAdapter.LiveTvViewHolder holder;
    public final MediaItem movie;


    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
       LiveTvAdapter.startPlayback(holder.outer(), movie);
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {

    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    public VungleAdCallback(LiveTvAdapter.LiveTvViewHolder holder, MediaItem movie) {
        this.holder = holder;
        this.movie = movie;
    }
}
