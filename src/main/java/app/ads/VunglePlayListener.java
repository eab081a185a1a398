/*
 * Vungle play callback that starts the stored movie on the main player when an ad ends. Every
 * other event, including errors, is ignored.
 */
package app.ads;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;
import content.MediaItem;

public final class VunglePlayListener
        implements PlayAdCallback {

    /* Main Player activity */
    public final EasyPlexMainPlayer player;

    /* Media to play once the ad ends */
    public final MediaItem callback;

    /**
     * Constructors
     */
    public VunglePlayListener(EasyPlexMainPlayer player, MediaItem callback) {
        this.player = player;
        this.callback = callback;
    }

    /**
     * The single-argument onAdEnd overload is empty, so only the three-argument version resumes
     * playback.
     */
    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Runs regardless of the completed and isCTAClicked flags, so an unfinished or clicked ad
        // still resumes the movie.
        player.playMovieSource(callback);
    }

    @Override
    public void onAdStart(String id) { }

    @Override
    public void onAdRewarded(String id) { }

    @Override
    public void onAdLeftApplication(String id) { }

    @Override
    public void creativeId(String id) { }

    @Override
    public void onAdViewed(String id) { }

    @Override
    public void onError(String id, VungleException e) { }

    @Override
        public void onAdClick(String id) { }
}
