/*
 * When the user earns the reward, asks the stored handler to play the episode held here at the
 * index given at construction; the reward item itself is not read.
 */
package app.ui.callbacks2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode2;

public final class UserEarnedRewardListener implements OnUserEarnedRewardListener {

    public final AdLoadController.AdLoadHandler listener;
    public final Episode2 media;
    public final int index;

    public UserEarnedRewardListener(AdLoadController.AdLoadHandler handler, Episode2 ep, int index) {
        this.listener = handler;
        this.media = ep;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.listener.playEpisode(media, index);
    }
}
