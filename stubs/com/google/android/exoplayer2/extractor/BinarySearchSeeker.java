// Stand-in for ExoPlayer's BinarySearchSeeker, for its timestamp converter type.
package com.google.android.exoplayer2.extractor;

public final class BinarySearchSeeker {

    private BinarySearchSeeker() {
    }

    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
