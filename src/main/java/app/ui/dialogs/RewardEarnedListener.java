/*
 * Runs when a rewarded ad grants its reward, then shows the episode it was created for. It either
 * plays the episode from the holder or opens it through the holder's adapter.
 */
package app.ui.dialogs;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final EpisodeAdapter.EpisodeAdapterHolder holder;
    /**
     * True plays through startEpisode with the stored position; false calls
     * EpisodeAdapter.openEpisode without the position.
     */
    public final boolean shouldPlay;
    public final Episode episode;
    public final int position;

    public RewardEarnedListener(EpisodeAdapter.EpisodeAdapterHolder holder, boolean shouldPlay, Episode episode, int position) {
        this.holder = holder;
        this.shouldPlay = shouldPlay;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = this.holder;
        boolean shouldPlay = this.shouldPlay;
        Episode episode = this.episode;
        if (shouldPlay) {
            episodeAdapterHolder.startEpisode(episode, this.position);
        } else {
            EpisodeAdapter.openEpisode(episodeAdapterHolder.owner, episode);
        }
    }
}
