/*
 * Listens to a LevelPlay rewarded video for one title and, when the user earns the reward, passes
 * the stored item and type to the category row's onRewardGranted. Every other ad event is ignored,
 * so a failed, unavailable or closed ad grants nothing. The three fields are fixed at
 * construction, so each listener serves exactly one title and one row.
 */
package app.ui.callbacks2;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import content.MediaItem;

/**
 * IronSource's rewarded video that unlocks a featured title: the reward plays it (type names the
 * title's kind).
 */
public final class RewardedVideoListener2 implements LevelPlayRewardedVideoListener {
    public final MediaItem item;
    public final CategoryAdapter.CategoryHolder holder;
    public final String type;

    public RewardedVideoListener2(MediaItem item, CategoryAdapter.CategoryHolder holder, String type) {
        this.item = item;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // Granting on the reward event rather than in onAdClosed ties the unlock to the reward
        // itself, not to the ad merely being dismissed.
        holder.onRewardGranted(item, type);
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
