/*
 * Vungle play callback that, when the three-argument onAdEnd fires, grants the reward for the
 * stored episode and index. It then asks Vungle to load the next rewarded ad. The placement id
 * comes from the owner's holder config, and a new VungleLoadCallback receives the load result. All
 * other callbacks, including onAdRewarded and onError, do nothing.
 */
package app.ui.callbacks2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Episode2;

/**
 * Callback for Vungle ad events
 */
public final class VungleAdCallback implements PlayAdCallback {

    public final NavigationConstantsHolder.NavigationConstants owner;
    public final Episode2 movie;
    public final int index;

    public VungleAdCallback(final NavigationConstantsHolder.NavigationConstants owner, final Episode2 movie, final int index) {
        this.owner = owner;
        this.movie = movie;
        this.index = index;
    }
    @Override // com.vungle.warren.PlayAdCallback
    public void creativeId(final String id) {
    }
    @Override // com.vungle.warren.PlayAdCallback
    public void onAdEnd(final String id, boolean z, boolean z2) {
        Episode2 movie = this.movie;
        int index = this.index;
        NavigationConstantsHolder.NavigationConstants state = this.owner;
        state.grantReward(movie, index);
        // The next load is requested only after grantReward returns, with a new VungleLoadCallback
        // for each request.
        Vungle.loadAd(state.holder.config.getConfig().getVungleRewardPlacementId(), new VungleLoadCallback());
    }
    @Override // com.vungle.warren.PlayAdCallback
    public void onAdEnd(final String id) {
    }
    @Override // com.vungle.warren.PlayAdCallback
    public void onAdStart(final String id) {
    }
    @Override // com.vungle.warren.PlayAdCallback
    public void onAdLeftApplication(String str) {
    }
    @Override // com.vungle.warren.PlayAdCallback
    public void onAdRewarded(String str) {
    }
    @Override // com.vungle.warren.PlayAdCallback
    public void onAdClick(String str) {
    }
    @Override // com.vungle.warren.PlayAdCallback
    public void onAdViewed(String str) {
    }
    @Override // com.vungle.warren.PlayAdCallback
    public void onError(String str, VungleException exception) {
    }
}
