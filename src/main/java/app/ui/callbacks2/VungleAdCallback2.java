/*
 * Continues to the content after a Vungle ad. When the ad ends, the LevelPlayController starts
 * either a series episode at the stored position or a plain episode. Every other callback does
 * nothing.
 */
package app.ui.callbacks2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import episodes.Episode2;

public final class VungleAdCallback2 implements PlayAdCallback {

    final public ContentFragment.LevelPlayController callback;

    final public String type;
    final public Episode2 movie;
    final public int position;


    public VungleAdCallback2(
            int position,
            Episode2 movie,
            ContentFragment.LevelPlayController callback,
            String type
    ) {
        this.callback = callback;
        this.type = type;
        this.movie = movie;
        this.position = position;
    }

    public final void creativeId(String creativeId) {
    }

    public final void onAdEnd(String placementId) {
    }

    /**
     * Runs whatever the completed and clicked flags say, so an ad that ends early still starts the
     * episode.
     */
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        // Only the exact string serie uses the position, and a null type throws here.
        if (type.equals("serie")) {
            callback.startSerieEpisode(movie, position);
        } else {
            callback.startEpisode(movie);
        }
    }

    public final void onAdLeftApplication(String placementId) {
    }

    public void onAdRewarded(String placementId) {
    }

    public final void onAdStart(String placementId) {
    }

    public final void onAdViewed(String placementId) {
    }

    public final void onError(String placementId, VungleException exception) {
    }

    public final void onAdClick(String placementId) {
    }
}
