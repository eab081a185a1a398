// Stand-in for ExoPlayer's ExoTrackSelection: the tracks chosen from a group; Definition holds the
// group (a), the track indices (b) and the selection type (c) (shrunk names).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

public interface ExoTrackSelection {

    final class Definition {
        public final TrackGroup a;
        public final int[] b;
        public final int c;

        public Definition(TrackGroup group, int[] tracks, int type) {
            this.a = group;
            this.b = tracks;
            this.c = type;
        }
    }
}
