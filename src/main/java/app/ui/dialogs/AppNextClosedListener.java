/*
 * Continues an anime episode row once an Appnext ad closes, and takes one of two paths chosen by
 * the reward flag captured when the listener was built.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdClosed;

import episodes.Episode;

/**
 * Appnext's rewarded video of an anime episode row: when it closes, the episode plays, as after the
 * other networks' rewards (RewardedAdListener): the row's stream at position when grantReward is
 * set, else the episode itself.
 */
public final class AppNextClosedListener implements OnAdClosed {
    public final EpisodeAdapter.EpisodeAdapterHolder holder;
    public final boolean grantReward;
    public final Episode episode;
    public final int position;

    public AppNextClosedListener(EpisodeAdapter.EpisodeAdapterHolder holder, boolean grantReward, Episode episode, int position) {
        this.holder = holder;
        this.grantReward = grantReward;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdClosed() {
        // With grantReward the row's holder restarts the play flow at this position; without it
        // the adapter's static path offers the episode's download links.
        if (grantReward) {
            holder.handleRewardedStream(episode, position);
        } else {
            EpisodeAdapter.handleRewardedEpisode(holder.adapter, episode);
        }
    }
}
