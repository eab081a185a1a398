/*
 * Full-screen callback for an AdMob rewarded ad shown by either SerieDetailsActivity or
 * EpisodeDetailsActivity. The constructor used decides which of the two fields is set; the other
 * stays null. Both a dismissal and a failed show lead to reload. reload clears that activity's
 * rewardedAd and loads a new ad with the rewarded unit id from settings, and the load callback
 * stores the ad or leaves null.
 */
package app.seasons;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

/**
 * AdMob's rewarded ad on the series screen or on the episode screen: a shown ad is used up, so
 * when it is dismissed (or fails to show) the screen's rewardedAd is cleared and the next one is
 * loaded into it.
 */
public final class AdmobContentCallback extends FullScreenContentCallback {
    public final SerieDetailsActivity serieActivity;
    public final EpisodeDetailsActivity episodeActivity;

    public AdmobContentCallback(SerieDetailsActivity activity) {
        this.serieActivity = activity;
        this.episodeActivity = null;
    }

    public AdmobContentCallback(EpisodeDetailsActivity activity) {
        this.serieActivity = null;
        this.episodeActivity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        reload();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        reload();
    }

    /**
     * serieActivity decides the branch. When it is null, episodeActivity is used, and the
     * constructors guarantee it is then non-null.
     */
    private void reload() {
        if (serieActivity != null) {
            // Clearing first means the activity sees no ad, rather than the used one, until the
            // new load succeeds.
            serieActivity.rewardedAd = null;
            RewardedAd.load(serieActivity, serieActivity.settingsManager.getSettings().getRewardedUnitId(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            serieActivity.rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            // A failed load leaves rewardedAd null, so the activity has no ad
                            // until another reload runs.
                            serieActivity.rewardedAd = null;
                        }
                    });
        } else {
            // This branch mirrors the series branch step for step, but stores the ad on the
            // episode activity.
            episodeActivity.rewardedAd = null;
            RewardedAd.load(episodeActivity, episodeActivity.settingsManager.getSettings().getRewardedUnitId(),
                    new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd ad) {
                            episodeActivity.rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            episodeActivity.rewardedAd = null;
                        }
                    });
        }
    }
}
