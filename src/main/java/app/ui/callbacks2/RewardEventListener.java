/*
 * Serves two unrelated callbacks through four shared fields, whose meaning depends on which
 * constructor built the instance. After a rewarded ad is earned, it plays an episode through the
 * view holder. As a ListenerSet event, it forwards two player positions, an index and an event
 * time to each AnalyticsListener.
 */
package app.ui.callbacks2;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode2;

public final class RewardEventListener implements OnUserEarnedRewardListener, ListenerSet.Event {
    public final int index;
    public final Object tag;
    public final Object data;
    public final Object owner;

    /**
     * Fills the fields for the reward role. The string tag chooses the play method.
     */
    public RewardEventListener(int i, Episode2 episode2, EpisodesAdapter.EpisodeViewHolder episodeViewHolder, String str) {
        this.owner = episodeViewHolder;
        this.tag = str;
        this.data = episode2;
        this.index = i;
    }

    /**
     * The casts only hold for instances from the second constructor. An instance built for the
     * reward role throws ClassCastException here.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).g();
        ((AnalyticsListener) obj).Q0(this.index, (Player.PositionInfo) this.tag, (Player.PositionInfo) this.data, (AnalyticsListener.EventTime) this.owner);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) this.owner;
        // Only the exact tag "serie" plays through playSerieEpisode with the index. Any other
        // string plays the episode alone, and a null tag throws NullPointerException.
        if (((String) this.tag).equals("serie")) {
            episodeViewHolder.playSerieEpisode((Episode2) this.data, this.index);
        } else {
            episodeViewHolder.playEpisode((Episode2) this.data);
        }
    }

    /**
     * Fills the fields for the analytics-event role.
     */
    public RewardEventListener(int i, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, AnalyticsListener.EventTime eventTime) {
        this.owner = eventTime;
        this.index = i;
        this.tag = positionInfo;
        this.data = positionInfo2;
    }
}
