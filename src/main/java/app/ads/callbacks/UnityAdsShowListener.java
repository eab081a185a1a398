/*
 * Continues an episode click through a Unity Ads interstitial. It implements the load listener:
 * once the ad loads, it shows the ad on the Unity placement from the episode adapter's settings,
 * using an inner show listener. Load failure, show completion and show failure each open the
 * episode captured at construction, so the tap leads to the episode however the ad ends. Clicks
 * and show start do nothing.
 */
package app.ads.callbacks;

import android.content.Context;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode;

public final class UnityAdsShowListener implements IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsFailedToLoad(String str, UnityAds.UnityAdsLoadError unityAdsLoadError, String str2) {
        this.episodeViewHolder.onEpisodeClick(this.episode, this.position, this.context);
    }

    public final EpisodesAdapter.EpisodeViewHolder episodeViewHolder;

    public final Context context;

    public final Episode episode;

    public final int position;

    public UnityAdsShowListener(int position, Context context, Episode episode, EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
        this.episodeViewHolder = episodeViewHolder;
        this.context = context;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onUnityAdsAdLoaded(String str) {
        // The context must be an EasyPlexMainPlayer for this cast. The placement is read at show
        // time from episodeViewHolder.adapter.appConfig.
        UnityAds.show((EasyPlexMainPlayer) this.context, this.episodeViewHolder.adapter.appConfig.getSettings().getUnityInterstitialPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String str) {
            }

            @Override
            public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                // The completion state is not checked, so a skipped ad opens the episode the same
                // way as a finished one.
                UnityAdsShowListener.this.episodeViewHolder.onEpisodeClick(UnityAdsShowListener.this.episode, UnityAdsShowListener.this.position, UnityAdsShowListener.this.context);
            }

            @Override
            public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
                UnityAdsShowListener.this.episodeViewHolder.onEpisodeClick(UnityAdsShowListener.this.episode, UnityAdsShowListener.this.position, UnityAdsShowListener.this.context);
            }

            @Override
            public final void onUnityAdsShowStart(String str) {
            }
        });
    }
}
