/*
 * Passes AdMob's earned-reward event to the featured row's presenter: target is cast to
 * DetailPresenterHelper and given item first and then type, the reverse of the constructor's
 * order.
 */
package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ui.callbacks2.DetailsFragment;
import content.MediaItem;

/**
 * The app's own merged lambdas under a shrunk name; kind picks the one that runs. Kind 2 is the
 * AdMob reward of the featured row (app/ui/callbacks2/AdPlaybackClickListener): the reward opens
 * the title by its type ("movie", "serie", "streaming", "anime"), as the other networks' listeners
 * do (the row's onRewardGranted).
 */
public final class f_2 implements OnUserEarnedRewardListener {
    public final int kind;
    public final Object target;
    public final Object type;
    public final Object item;

    public f_2(int kind, Object target, Object type, Object item) {
        this.kind = kind;
        this.target = target;
        this.type = type;
        this.item = item;
    }

    /**
     * AdMob calls this only when a reward is earned, so closing the ad early never opens the
     * title; the reward amount is not read.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((DetailsFragment.DetailPresenterHelper) target).onRewardGranted((MediaItem) item, (String) type);
    }
}
