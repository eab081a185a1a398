// Stand-in for ExoPlayer's Util: the helper the code calls.
package com.google.android.exoplayer2.util;

public final class Util {

    private Util() {
    }

    /** Clamps value into [min, max] (shrunk name). */
    public static long j(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
