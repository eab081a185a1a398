/*
 * Reacts to an Appnext ad closing by going on to the media the user picked, so the ad plays
 * between the pick and the playback. The mode set at construction picks the receiver. Mode 0
 * treats the target as the main player and starts the movie source for the stored MediaItem. Any
 * other value treats the target as a GenresAdapter and opens the item.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdClosed;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import app.ads.callbacks.GenresAdapter;
import content.MediaItem;

public final class AdClosedListener implements OnAdClosed {
    public final int mode;
    public final Object target;
    public final MediaItem data;

    @Override
    public final void onAdClosed() {
        switch (this.mode) {
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                MediaItem mediaItem = this.data;
                int n = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                easyPlexMainPlayer.playMovieSource(mediaItem);
                return;
            }
            default: {
                ((GenresAdapter) this.target).openMedia(this.data);
                return;
            }
        }

    }

    public AdClosedListener(Object object, MediaItem mediaItem, int mode) {
        this.mode = mode;
        this.target = object;
        this.data = mediaItem;
    }
}
