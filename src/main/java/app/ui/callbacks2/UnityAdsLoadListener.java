/*
 * Waits for a Unity ad to load and then shows it. When showing completes, it starts the content
 * chosen by type through the DetailPresenterHelper. Load and show failures do nothing, so the
 * content does not start on those paths.
 */
package app.ui.callbacks2;

import com.prinerex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import content.MediaItem;

/**
 * The UnityAdsLoadListener class, which implements the IUnityAdsLoadListener interface.
 */
final public class UnityAdsLoadListener implements IUnityAdsLoadListener {

    final public DetailsFragment.DetailPresenterHelper owner;

    /**
     * Expected to be movie, serie, streaming or anime; any other value throws when the ad
     * completes.
     */
    final public String type;

    final public MediaItem movie;
    
    /**
     * Creates the unity ads load listener.
     *
     * @param movie The movie
     */
    public UnityAdsLoadListener(MediaItem movie, DetailsFragment.DetailPresenterHelper owner, String type) {
        this.owner = owner;
        this.type = type;
        this.movie = movie;
    }

    /**
     * On unity ads fetch completed.
     *
     * @param placementId The placement ID
     */
    public void onUnityAdsAdLoaded(String placementId) {
        // The ad shown uses the placement id from settings, not the loaded placementId argument,
        // and the fragment context must be a BaseActivity for the cast to succeed.
        UnityAds.show((BaseActivity) owner.fragment.context, owner.fragment.settingsManager.getSettings().getUnityPlacementId(), new IUnityAdsShowListener() {
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            }

            public void onUnityAdsShowStart(String placementId) {
            }

            public void onUnityAdsShowClick(String placementId) {
            }

            // Content starts on completion whatever the completion state, so a skipped ad also
            // leads on to playback.
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                switch (type) {
                    case "movie": {
                        owner.startMovie(movie);
                        break;
                    }
                    case "serie": {
                        owner.startSerie(movie);
                        break;
                    }
                    case "streaming": {
                        owner.startStreaming(movie);
                        break;
                    }
                    case "anime": {
                        owner.startAnime(movie);
                        break;
                    }
                    default: {
                        // An unknown type fails here, inside the ad SDK callback, instead of
                        // silently starting nothing.
                        throw new IllegalStateException("Unexpected value: " + type);
                    }
                }
            }
        });
    }

    /**
     * On unity ads fetch failed.
     *
     * @param placementId The placement ID
     * @param error       The error
     * @param message     The message
     */
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
