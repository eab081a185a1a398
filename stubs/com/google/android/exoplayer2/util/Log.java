// Stand-in for ExoPlayer's Log wrapper, under the shrunk names the code uses; it writes to
// android.util.Log.
package com.google.android.exoplayer2.util;

public final class Log {

    private Log() {
    }

    /** Information message (shrunk name). */
    public static void f(String tag, String message) {
        // This always logs, without ExoPlayer's adjustable minimum log level.
        android.util.Log.i(tag, message);
    }

    /** Warning (shrunk name). */
    public static void g(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    /** Error (shrunk name). */
    public static void c(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
