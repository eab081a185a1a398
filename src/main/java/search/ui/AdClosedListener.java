/*
 * When a rewarded ad is closed, requests the next ad, then grants the reward picked by rewardType
 * to the CastSessionHolder for the stored MediaItem.
 */
package search.ui;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClosed;

import content.MediaItem;
import search.ui.CastManager.CastSessionHolder;

public final class AdClosedListener implements OnAdClosed {
    public final CastSessionHolder holder;
    public final RewardedVideo rewardedAd;
    public final String rewardType;
    public final MediaItem item;

    public AdClosedListener(CastSessionHolder holder, RewardedVideo rewardedAd, String rewardType, MediaItem item) {
        this.holder = holder;
        this.rewardedAd = rewardedAd;
        this.rewardType = rewardType;
        this.item = item;
    }

    @Override
    public final void onAdClosed() {
        CastSessionHolder sessionHolder = this.holder;
        // getClass() throws NullPointerException here when holder is null, so nothing is loaded or
        // granted.
        sessionHolder.getClass();
        this.rewardedAd.loadAd();

        String type = this.rewardType;
        boolean equals = "0".equals(type);
        MediaItem mediaItem = this.item;
        // Only "0", "1" and "2" grant anything; null or any other string stops after the reload.
        if (equals) {
            sessionHolder.grantRewardType0(mediaItem);
        } else if ("1".equals(type)) {
            sessionHolder.grantRewardType1(mediaItem);
        } else if ("2".equals(type)) {
            sessionHolder.grantRewardType2(mediaItem);
        }
    }
}
