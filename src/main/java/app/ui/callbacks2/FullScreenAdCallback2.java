/*
 * Clears the adapter's stored rewarded ad when the ad is dismissed, so the adapter no longer holds
 * an ad that has already been shown.
 */
package app.ui.callbacks2;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The AdMob rewarded ad of an episode row (ChoiceClickListener2 2): once it is shown it is used up,
 * so the list forgets it.
 */
public final class FullScreenAdCallback2 extends FullScreenContentCallback {
    public final EpisodesAdapter.EpisodeViewHolder holder;

    public FullScreenAdCallback2(EpisodesAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        holder.this$0.rewardedAd = null;
    }
}
