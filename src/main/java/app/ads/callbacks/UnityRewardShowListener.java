/*
 * Plays a live TV item after a Unity Ads interstitial. When the ad loads, it is shown on the Unity
 * interstitial placement from the LiveTvAdapter settings. Load failure, show completion and show
 * failure all hand the adapter and item to LiveTvAdapter.startPlayback, while clicks and show
 * start are ignored.
 */
package app.ads.callbacks;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import content.MediaItem;

public final class UnityRewardShowListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
        // Without a loaded ad, the item plays at once instead of waiting.
        LiveTvAdapter.startPlayback(this.adapter, this.mediaItem);
    }

    public final LiveTvAdapter adapter;

    public final MediaItem mediaItem;

    public UnityRewardShowListener(LiveTvAdapter liveTvAdapter, MediaItem mediaItem) {
        this.adapter = liveTvAdapter;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        LiveTvAdapter liveTvAdapter = this.adapter;
        // The LiveTvAdapter context must be an EasyPlexMainPlayer or this cast throws.
        UnityAds.show((EasyPlexMainPlayer) liveTvAdapter.context, liveTvAdapter.appConfig.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is not examined, so the item plays whether the ad was
                // finished or skipped.
                LiveTvAdapter.startPlayback(UnityRewardShowListener.this.adapter, UnityRewardShowListener.this.mediaItem);
            }

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
                LiveTvAdapter.startPlayback(UnityRewardShowListener.this.adapter, UnityRewardShowListener.this.mediaItem);
            }

            @Override
            public final void onUnityAdsShowStart(String str) {
            }
        });
    }
}
