// Stand-in for ExoPlayer's RandomTrackSelection and its factory (a: the random source).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Random;

public final class RandomTrackSelection implements ExoTrackSelection {

    public final TrackGroup group;
    public final int[] tracks;
    public final int type;
    public final Random random;

    /**
     * This only stores its arguments, while ExoPlayer's class also picks a random track on each
     * update.
     */
    public RandomTrackSelection(TrackGroup group, int[] tracks, int type, Random random) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
        this.random = random;
    }

    public static final class Factory {
        public final Random a;

        public Factory() {
            this.a = new Random();
        }
    }
}
