/*
 * Shows a Unity rewarded ad once it has loaded and opens the episode when the ad finishes. On load
 * it calls UnityAds.show for the configured reward placement. The completion callback then opens
 * the episode through the holder or through the adapter, depending on the reward flag. Load
 * failures and show failures are ignored, so the episode is not opened on those paths.
 */
package app.ui.dialogs;

import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {

    public final EpisodeAdapter.EpisodeAdapterHolder owner;
    public final boolean rewardOnComplete;
    public final Episode item;
    public final int position;

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        EpisodeAdapter episodeAdapter = this.owner.this$0;
        // The placement id is read from config again rather than taken from the loaded id str. The
        // context must be an AnimeDetailsActivity.
        UnityAds.show((AnimeDetailsActivity) episodeAdapter.context, episodeAdapter.configManager.getConfig().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowClick(String str2) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowStart(String str2) {
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowComplete(String str2, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdLoadListener listener = UnityAdLoadListener.this;
                // With the flag set, the holder opens the episode at its position. Otherwise the
                // adapter's static openEpisodeDirectly takes only the episode.
                if (listener.rewardOnComplete) {
                    EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder2 = listener.owner;
                    Episode episode = listener.item;
                    int i = listener.position;
                    episodeAdapterHolder2.openEpisode(episode, i);
                } else {
                    EpisodeAdapter.openEpisodeDirectly(listener.owner.this$0, listener.item);
                }
            }

            @Override // com.unity3d.ads.IUnityAdsShowListener
            public final void onUnityAdsShowFailure(String str2, UnityAds.UnityAdsShowError unityAdsShowError, String str3) {
            }
        });
    }

    /**
     * Nothing is done on a failed load, so no ad shows and the episode is not opened.
     */
    @Override // com.unity3d.ads.IUnityAdsLoadListener
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
    }

    public UnityAdLoadListener(EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder, boolean z, Episode episode, int i) {
        this.owner = episodeAdapterHolder;
        this.rewardOnComplete = z;
        this.item = episode;
        this.position = i;
    }
}
