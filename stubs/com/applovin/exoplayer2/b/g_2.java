// Stand-in for AppLovin's repackaged ExoPlayer: the audio renderer listener (shrunk name g_2) and its
// dispatcher (a_2), whose static f sends a format change to it.
package com.applovin.exoplayer2.b;

public interface g_2 {

    final class a_2 {
        public static void f(a_2 dispatcher, com.applovin.exoplayer2.v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {}
    }
}
