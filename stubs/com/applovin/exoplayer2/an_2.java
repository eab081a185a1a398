// Stand-in for AppLovin's repackaged ExoPlayer: the player interface (shrunk name an_2), its commands (a_2)
// and a position in the media (e_2).
package com.applovin.exoplayer2;

public interface an_2 {

    final class a_2 {
    }

    final class e_2 {
        public final int mediaItemIndex;
        public final long positionMs;

        public e_2(int mediaItemIndex, long positionMs) {
            this.mediaItemIndex = mediaItemIndex;
            this.positionMs = positionMs;
        }
    }
}
