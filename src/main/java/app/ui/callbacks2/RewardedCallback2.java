package app.ui.callbacks2;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.Episode2;

/**
 * The RewardedCallback2 class, which implements the RewardedVideoCallbacks interface.
 */
final public class RewardedCallback2 implements RewardedVideoCallbacks {

    /**
     * owner receives startEpisode for movie once the reward video finishes.
     */
    public final ItemClickHandler.AdManager owner;
    public final Episode2 movie;

    /**
     * Creates the rewarded callback.
     *
     * @param movie The episode
     */
    public RewardedCallback2(ItemClickHandler.AdManager owner, Episode2 movie) {
        this.owner = owner;
        this.movie = movie;
    }

    /**
     * On rewarded video loaded.
     *
     * @param isLoaded The isloaded boolean
     */
    @Override
    public void onRewardedVideoLoaded(boolean isLoaded) {

    }

    /**
     * On failed to load.
     */
    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    /**
     * On show failed.
     */
    @Override
    public void onRewardedVideoShowFailed() {

    }

    /**
     * On shown.
     */
    @Override
    public void onRewardedVideoShown() {

    }

    /**
     * On finished.
     *
     * @param amount The amount
     * @param name   The name
     */
    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // This is the only callback that acts. Early close, failure to load or show, and expiry
        // start nothing. amount and name are ignored.
        owner.startEpisode(movie);
    }

    /**
     * On closed.
     *
     * @param isFinished The value
     */
    @Override
    public void onRewardedVideoClosed(boolean isFinished) {

    }

    /**
     * On expired.
     */
    @Override
    public void onRewardedVideoExpired() {

    }

    /**
     * On clicked.
     */
    @Override
    public void onRewardedVideoClicked() {

    }
}
