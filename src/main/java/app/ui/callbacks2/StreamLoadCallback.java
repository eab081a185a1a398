/*
 * Load callback for Vungle that plays an ad before media opens. When the ad for the configured
 * placement loads, it plays that ad. When the ad ends, it opens the stored MediaItem through the
 * category holder method for its type, then loads the next ad with a callback that does nothing.
 * Load and play errors are ignored, so in those cases the media is not opened here.
 */
package app.ui.callbacks2;

import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import content.MediaItem;

public final class StreamLoadCallback implements LoadAdCallback {
    public final CategoryAdapter.CategoryHolder owner;
    /**
     * Chooses the holder play method when the ad ends: "movie", "serie", "anime" or "streaming".
     * Any other value throws IllegalStateException at that point.
     */
    public final String type;
    public final MediaItem movie;

    public StreamLoadCallback(MediaItem movie, CategoryAdapter.CategoryHolder owner, String type) {
        this.owner = owner;
        this.type = type;
        this.movie = movie;
    }

    @Override
    public final void onAdLoad(String id) {

        // Once the ad is loaded, play it and open the chosen media when it ends
        Vungle.playAd(this.owner.outer.appConfig.getSettings().getVunglePlacementId(), new AdConfig(), new PlayAdCallback() {
            @Override
            public final void creativeId(String id) {
            }

            @Override
            public final void onAdStart(String id) {
            }

            @Override
            public final void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                switch (StreamLoadCallback.this.type) {
                    case "movie":
                        StreamLoadCallback.this.owner.playMovie(StreamLoadCallback.this.movie);
                        break;
                    case "serie":
                        StreamLoadCallback.this.owner.playSerie(StreamLoadCallback.this.movie);
                        break;
                    case "anime":
                        StreamLoadCallback.this.owner.playAnime(StreamLoadCallback.this.movie);
                        break;
                    case "streaming":
                        StreamLoadCallback.this.owner.playStreaming(StreamLoadCallback.this.movie);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + StreamLoadCallback.this.type);
                }
            }

            @Override
            public final void onAdEnd(String id) {
                // Preload the next ad
                Vungle.loadAd(StreamLoadCallback.this.owner.outer.appConfig.getSettings().getVunglePlacementId(), new EmptyLoadCallback());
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

            @Override
            public final void onAdViewed(String id) {
            }

            // Play errors are ignored, so the media is not opened from this callback when the ad
            // fails.
            @Override
            public final void onError(String id, VungleException exception) {
            }
        });
    }

    @Override
    public final void onError(String id, VungleException exception) {

    }
}
