/*
 * A non-instantiable holder of one static forwarder. startCastPlayback casts the holder to
 * HomeFragmentTask and passes every argument unchanged to startStream, so it behaves exactly like
 * playItem; both constructors are private.
 */
package app.ads2;

import content.MediaInfo2;
import content.MediaItem;

/**
 * The continue-watching row under the name a movie's player-sheet row calls it by
 * (MediaPickClickListener, the built-in player after CastQualityCallback).
 */
public final class CastAdapter {
    private CastAdapter() {
    }

    public static final class AdSourceHelper {
        private AdSourceHelper() {
        }

        /** Plays the movie's quality url (stream link at position) in the built-in player. */
        public static void startCastPlayback(app.ads2.AdSourceHelper.CastPlayerFragmentAdapter adapter, MediaItem movie, int position,
                MediaInfo2 item, String url) {
            HomeFragment2.HomeFragmentTask.startStream((HomeFragment2.HomeFragmentTask) adapter, movie, position, item, url);
        }
    }
}
