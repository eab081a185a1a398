/*
 * Links playback of a Vungle rewarded ad to the player adapter. Only the three-argument onAdEnd
 * acts: it tells the adapter the ad is done for the stored media item, then asks Vungle to load
 * the reward placement from settings again. Every other callback, onAdRewarded and onError
 * included, is empty, so errors never reach the adapter.
 */
package app.ads2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import content.MediaInfo2;

public final class VungleRewardCallback implements PlayAdCallback {
    public final CastPlayerFragmentAdapter adapter;
    public final MediaInfo2 mediaInfo;

    public VungleRewardCallback(CastPlayerFragmentAdapter castPlayerFragmentAdapter, MediaInfo2 mediaInfo2) {
        this.adapter = castPlayerFragmentAdapter;
        this.mediaInfo = mediaInfo2;
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void creativeId(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdClick(String str) {
    }

    /**
     * The one-argument end callback is empty, so only the three-argument overload below ends the
     * ad for the adapter.
     */
    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdLeftApplication(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdRewarded(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdStart(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdViewed(String str) {
    }

    @Override // com.vungle.warren.PlayAdCallback
    public final void onError(String str, VungleException vungleException) {
    }

    /**
     * Both boolean flags are ignored, so the adapter moves on whatever they report.
     */
    @Override // com.vungle.warren.PlayAdCallback
    public final void onAdEnd(String str, boolean z, boolean z2) {
        this.adapter.onAdCompleted(this.mediaInfo);
        // Reloads the same settings placement with a callback that ignores the result.
        Vungle.loadAd(this.adapter.helper.settings.getPrefs().getVungleRewardPlacementId(), new VungleReloadCallback());
    }
}
