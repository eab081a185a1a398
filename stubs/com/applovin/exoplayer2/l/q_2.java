// Stand-in for AppLovin's repackaged ExoPlayer: its log wrapper (shrunk name q_2); writes to
// android.util.Log.
package com.applovin.exoplayer2.l;

public final class q_2 {

    private q_2() {
    }

    /** Warning (shrunk name). */
    public static void c(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
