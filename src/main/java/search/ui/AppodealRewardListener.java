/*
 * Grants a reward to the CastSessionHolder once a rewarded video finishes; rewardType picks
 * grantRewardType0, 1 or 2, and every other callback of the interface is left empty.
 */
package search.ui;

import com.appodeal.ads.RewardedVideoCallbacks;

import content.MediaItem;
import search.ui.CastManager.CastSessionHolder;

public final class AppodealRewardListener implements RewardedVideoCallbacks {
    public final CastSessionHolder holder;
    public final String rewardType;
    public final MediaItem item;

    /**
     * The amount and currency passed in are ignored; the reward depends only on rewardType. For
     * example, "1" calls grantRewardType1 with item, while "3" or null calls nothing.
     */
    @Override
    public final void onRewardedVideoFinished(double amount, String currency) {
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

    /**
     * Show failures, closes without finishing and expiry grant nothing.
     */
    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    /**
     * Parameters arrive as item, holder, type, which is not the field order.
     */
    public AppodealRewardListener(MediaItem mediaItem, CastSessionHolder sessionHolder, String rewardType) {
        this.holder = sessionHolder;
        this.rewardType = rewardType;
        this.item = mediaItem;
    }
}
