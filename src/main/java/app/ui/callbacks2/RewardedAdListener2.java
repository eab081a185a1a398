/*
 * Listens to a rewarded video started from a category row. Once the ad is displayed, it asks the
 * outer adapter's rewardedVideo to load another. When the video completes, it opens the stored
 * media item through the row method that matches its type string. Every other ad event is ignored,
 * including load and display failures and the reward itself.
 */
package app.ui.callbacks2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import content.MediaItem;

public final class RewardedAdListener2 implements MaxRewardedAdListener {
    public final MediaItem item;
    public final CategoryAdapter.CategoryHolder owner;
    public final String type;

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    public RewardedAdListener2(MediaItem mediaItem, CategoryAdapter.CategoryHolder categoryHolder, String type) {
        this.owner = categoryHolder;
        this.type = type;
        this.item = mediaItem;
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        // Loading starts as soon as this ad is displayed, so the next ad is fetched while the
        // current one plays.
        this.owner.this$0.rewardedVideo.loadAd();
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        String type = this.type;
        int choice = -1;
        // The type strings map to 0 to 3 by exact match, so for example "Movie" leaves choice at
        // -1 and the second switch throws IllegalStateException naming the type. A null type
        // throws NullPointerException in this string switch.
        switch (type) {
            case "streaming":
                choice = 0;
                break;
            case "anime":
                choice = 1;
                break;
            case "movie":
                choice = 2;
                break;
            case "serie":
                choice = 3;
                break;
            default:
                break;
        }
        MediaItem mediaItem = this.item;
        CategoryAdapter.CategoryHolder categoryHolder = this.owner;
        switch (choice) {
            case 0:
                categoryHolder.startStreaming(mediaItem);
                return;
            case 1:
                categoryHolder.startAnime(mediaItem);
                return;
            case 2:
                categoryHolder.startMovie(mediaItem);
                return;
            case 3:
                categoryHolder.startSerie(mediaItem);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }
}
