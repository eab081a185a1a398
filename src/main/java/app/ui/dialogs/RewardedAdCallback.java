/*
 * Vungle play callback that acts only when the three-argument onAdEnd fires. It continues to the
 * episode stored at construction and then requests the next rewarded ad. Every other callback,
 * including the one-argument onAdEnd, does nothing.
 */
package app.ui.dialogs;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Episode;

public final class RewardedAdCallback implements PlayAdCallback {
  @Override
  public final void creativeId(String id) {
  }

  public final EpisodeAdapter.EpisodeAdapterHolder holder;
  public final boolean rewarded;
  public final Episode item;
  public final int position;

  public RewardedAdCallback(
       EpisodeAdapter.EpisodeAdapterHolder holder,boolean is_rewarded, Episode item, int position) {
            this.holder = holder;this.rewarded = is_rewarded; this.item = item;this.position = position;
  }

  @Override
  public final void onAdEnd(String placement) {
  }

  @Override
  public final void onAdStart(String placement) {
  }

  @Override
  public final void onAdEnd(String placement, boolean completed, final boolean rewardGranted) {
    // The choice depends only on the flag given at construction. True resumes through the holder
    // at the stored position; false opens the item through EpisodeAdapter.
    if (this.rewarded) {
      holder.startEpisode(this.item, this.position);
    } else {
      EpisodeAdapter.openEpisode(holder.adapter,this.item);
    }
    // Load the next rewarded ad
    String adsId = holder.adapter.appConfig.getSettings().getVungleRewardPlacementId();
    // Runs after either path. RewardLoadCallback ignores both outcomes, so a failed load is not
    // reported.
    Vungle.loadAd(adsId, new RewardLoadCallback());
  }

  @Override
  public final void onError(String placementRefId, VungleException e) {
  }

  @Override
  public final void onAdViewed(String id) {
  }

  @Override
  public final void onAdRewarded(String id) {
  }

  @Override
  public final void onAdLeftApplication(String id) {
  }

  @Override
  public final void onAdClick(String id) {
  }
}
