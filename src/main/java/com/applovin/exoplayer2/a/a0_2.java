/*
 * Connects AdMob's reward callback to the series screen. When the user earns the reward, target is
 * cast to SerieDetailsActivity and asked to play history with item, so the constructor's Object
 * arguments must hold those types.
 */
package com.applovin.exoplayer2.a;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import content.MediaInfo2;
import content.MediaItem;

/**
 * The app's own merged lambdas under a shrunk name; kind picks the one that runs. Kind 3 is the
 * AdMob reward of the series screen's resume row (app/ui/callbacks2/MultiActionClickListener2 6):
 * the reward plays the last-watched episode, as the other networks' listeners do.
 */
public final class a0_2 implements OnUserEarnedRewardListener {
    public final int kind;
    public final Object target;
    public final Object history;
    public final Object item;

    public a0_2(int kind, Object target, Object history, Object item) {
        this.kind = kind;
        this.target = target;
        this.history = history;
        this.item = item;
    }

    /**
     * The reward's type and amount are not read, so any earned reward plays the episode; arguments
     * of the wrong type show up here as ClassCastException.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((SerieDetailsActivity) target).playMedia((MediaInfo2) history, (MediaItem) item);
    }
}
