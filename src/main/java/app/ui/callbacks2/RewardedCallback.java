/*
 * Starts playback for a media item once a rewarded video finishes. The helper method is chosen
 * from the type string given at construction, and every other ad event is ignored.
 */
package app.ui.callbacks2;

import com.appodeal.ads.RewardedVideoCallbacks;

import content.MediaItem;

public final class RewardedCallback implements RewardedVideoCallbacks {

    public final DetailsFragment.DetailPresenterHelper helper;
    public final String type;
    public final MediaItem item;

    public RewardedCallback(MediaItem item,DetailsFragment.DetailPresenterHelper helper, String type) {
        this.helper = helper;
        this.type = type;
        this.item = item;

    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {

    }


    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {

    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // Only the four listed types start playback. Any other value throws IllegalStateException,
        // and a null type throws NullPointerException in the switch.
        switch (type) {

            case "streaming" -> helper.playStreaming(item);

            case "anime" -> helper.playAnime(item);

            case "movie" -> helper.playMovie(item);

            case "serie" -> helper.playSerie(item);

            default -> throw new IllegalStateException("Unexpected value: " + type);
        }

    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
