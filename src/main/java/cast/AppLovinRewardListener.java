/*
 * Listens to AppLovin MAX rewarded ad events for one search result. Showing an ad starts loading
 * the next one on the manager's shared MaxRewardedAd, and a completed video plays the title
 * through grant, which AppnextClosedCallback also uses. The remaining events do nothing.
 */
package cast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import content.MediaItem;
import search.ui.CastManager;

/**
 * AppLovin's rewarded ad that unlocks a search result's title (AdPlaybackClickListener 5): the
 * completed video plays it.
 */
public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final MediaItem item;
    public final CastManager.CastSessionHolder holder;
    public final String type;

    public AppLovinRewardListener(MediaItem item, CastManager.CastSessionHolder holder, String type) {
        this.item = item;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Loading while this ad shows lets the next title's ad be ready sooner.
        holder.manager.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // The title plays on video completion; onUserRewarded does not add a second grant.
        grant(holder, type, item);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    /** The reward plays the title of the type ("0", "1" or "2", as the row asked). */
    static void grant(CastManager.CastSessionHolder holder, String type, MediaItem media) {
        // Example: "1" calls grantRewardType1 and "2" calls grantRewardType2; "0", null or any
        // other value falls to grantRewardType0.
        if ("1".equals(type)) {
            holder.grantRewardType1(media);
        } else if ("2".equals(type)) {
            holder.grantRewardType2(media);
        } else {
            holder.grantRewardType0(media);
        }
    }
}
