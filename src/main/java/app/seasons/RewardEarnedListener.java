/*
 * Reward callback for a rewarded ad: once the user earns the reward, the episode tap that started
 * the ad continues. The same holder, episode and row index are stored. When showAd is true, the
 * holder shows stream options for that index; otherwise the adapter's static episode-click handler
 * runs.
 */
package app.seasons;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final SeasonAdapter.EpisodeHolder callback;
    public final int index;
    public final Episode media;
    public final boolean showAd;

    public RewardEarnedListener(SeasonAdapter.EpisodeHolder episodeHolder, boolean showAd, Episode episode, int index) {
        this.callback = episodeHolder;
        this.showAd = showAd;
        this.media = episode;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        SeasonAdapter.EpisodeHolder episodeHolder = this.callback;
        boolean showAd = this.showAd;
        Episode episode = this.media;
        // The reward item is not inspected, so any earned reward takes the same path.
        if (showAd) {
            episodeHolder.showStreamOptions(episode, this.index);
        } else {
            SeasonAdapter.onEpisodeClicked(episodeHolder.seasonAdapter, episode);
        }
    }
}
