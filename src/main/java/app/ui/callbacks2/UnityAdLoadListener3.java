/*
 * Waits for a Unity Ads placement to load, then shows it in the row adapter's context, which must
 * be an Activity. When the show completes, the stored position, episode, row and type go to a new
 * RewardEventListener as if a reward had been earned. Load or show failures, starts and clicks do
 * nothing, so they never play the episode.
 */
package app.ui.callbacks2;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode2;

/**
 * The Unity rewarded ad of an episode row (ChoiceClickListener2 2): shown once it loads; the
 * episode plays when the ad completes (as RewardEventListener plays it), and a failure plays
 * nothing.
 */
public final class UnityAdLoadListener3 implements IUnityAdsLoadListener {
    public final int position;
    public final Episode2 episode;
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String type;

    public UnityAdLoadListener3(int position, Episode2 episode, EpisodesAdapter.EpisodeViewHolder holder, String type) {
        this.position = position;
        this.episode = episode;
        this.holder = holder;
        this.type = type;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // The cast throws if the adapter holds a context that is not an Activity; the show
        // listener is anonymous so it can read this listener's fields.
        UnityAds.show((Activity) holder.this$0.context, placementId, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String id, UnityAds.UnityAdsShowError error, String message) {
            }

            @Override
            public void onUnityAdsShowStart(String id) {
            }

            @Override
            public void onUnityAdsShowClick(String id) {
            }

            @Override
            public void onUnityAdsShowComplete(String id, UnityAds.UnityAdsShowCompletionState state) {
                // The completion state is not checked, so every completion, skipped or finished,
                // plays the episode; a null reward is passed in.
                new RewardEventListener(position, episode, holder, type).onUserEarnedReward(null);
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
