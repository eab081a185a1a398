/*
 * Grants the reward picked by rewardType to the CastSessionHolder when the rewarded-video listener
 * reports a reward. The other listener events, including show failure and close, are ignored.
 */
package search.ui;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import content.MediaItem;
import search.ui.CastManager.CastSessionHolder;

public final class RewardedVideoCallback implements RewardedVideoListener {
    public final CastSessionHolder holder;
    public final String rewardType;
    public final MediaItem item;

    /**
     * placement is not read. rewardType "0", "1" or "2" maps to grantRewardType0, 1 or 2 with
     * item. Any other value grants nothing, null included, because the literal is the receiver of
     * equals.
     */
    @Override
    public final void onRewardedVideoAdRewarded(Placement placement) {
        String type = this.rewardType;
        boolean equals = "0".equals(type);
        MediaItem mediaItem = this.item;
        CastSessionHolder sessionHolder = this.holder;
        if (equals) {
            sessionHolder.grantRewardType0(mediaItem);
        } else if ("1".equals(type)) {
            sessionHolder.grantRewardType1(mediaItem);
        } else if ("2".equals(type)) {
            sessionHolder.grantRewardType2(mediaItem);
        }
    }

    @Override
    public final void onRewardedVideoAdClosed() { }
    @Override
    public final void onRewardedVideoAdClicked(Placement placement) { }
    @Override
    public final void onRewardedVideoAdOpened() { }
    @Override
    public final void onRewardedVideoAdStarted() { }
    @Override
    public final void onRewardedVideoAdEnded() { }
    @Override
    public final void onRewardedVideoAvailabilityChanged(boolean available) { }
    @Override
    public final void onRewardedVideoAdShowFailed(IronSourceError error) { }

    /**
     * Takes item, holder and rewardType in that order and keeps them for the reward callback.
     */
    public RewardedVideoCallback(MediaItem item, CastSessionHolder holder, String rewardType) {
        this.holder = holder;
        this.rewardType = rewardType;
        this.item = item;
    }
}
