/*
 * Carries on with an episode action when a Vungle ad finishes playing, then starts loading the
 * next ad. Only the three-argument onAdEnd does anything; the rest, including onAdRewarded and
 * onError, are empty.
 */
package app.ui.callbacks2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import episodes.Episode2;

public final class VunglePlayListener implements PlayAdCallback {
    public final EpisodeListAdapter.AdManager holder;
    public final Episode2 item;

    public VunglePlayListener(EpisodeListAdapter.AdManager adManager, Episode2 episode) {
        this.holder = adManager;
        this.item = episode;
    }

    @Override
    public final void creativeId(String creativeId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId) {
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException vungleException) {
    }

    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // The reward is passed on whether or not the ad was completed or its call-to-action was
        // clicked, because neither flag is checked.
        this.holder.onRewarded(this.item);
        // Preload the next rewarded ad
        Vungle.loadAd(this.holder.episodeListAdapter.settingsManager.getSettings().getVunglePlacementId(), new VungleReloadListener());
    }
}
