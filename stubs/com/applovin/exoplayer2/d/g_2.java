// Stand-in for AppLovin's repackaged ExoPlayer: the DRM session listener (shrunk name g_2) and its
// dispatcher (a_2).
package com.applovin.exoplayer2.d;

public interface g_2 {

    final class a_2 {
        /** Sends one DRM event to one listener; the listener stand-in has no callbacks. */
        public static void d(a_2 dispatcher, g_2 listener) {}

        /** Sends a DRM event to the dispatcher's listeners; none are attached in the stand-in. */
        public void c() {}
    }
}
