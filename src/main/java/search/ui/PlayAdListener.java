/*
 * Grants the reward picked by rewardType when a video ad ends. It then asks the ad SDK to load the
 * next ad, using the app id from the settings of the holder's CastManager.
 */
package search.ui;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import content.MediaItem;
import search.ui.CastManager.CastSessionHolder;

public final class PlayAdListener implements PlayAdCallback {
    public final CastSessionHolder holder;
    public final String rewardType;
    public final MediaItem item;

    /**
     * The two-argument end callback does nothing; only the three-argument form grants.
     */
    @Override
    public final void onAdEnd(String placementId) { }

    /**
     * The reward is granted whether or not isCompletedView is true, and isCTAClicked is ignored.
     */
    @Override
    public final void onAdEnd(String placementId, boolean isCompletedView, boolean isCTAClicked) {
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
        // Runs after any reward branch, even when rewardType matches none; VungleLoadCallback
        // ignores the load result.
        Vungle.loadAd(sessionHolder.manager.appConfig.getSettings().getVungleAppId(), new VungleLoadCallback());
    }

    @Override
    public final void onAdClick(String placementId) { }
    @Override
    public final void onAdStart(String placementId) { }
    @Override
    public final void onAdRewarded(String placementId) { }
    @Override
    public final void onAdLeftApplication(String placementId) { }
    /**
     * Play errors grant nothing and trigger no reload.
     */
    @Override
    public final void onError(String placementId, VungleException exception) { }
    @Override
    public final void onAdViewed(String placementId) { }
    @Override
    public final void creativeId(String creativeId) { }

    public PlayAdListener(MediaItem mediaItem, CastSessionHolder sessionHolder, String rewardType) {
        this.holder = sessionHolder;
        this.rewardType = rewardType;
        this.item = mediaItem;
    }
}
