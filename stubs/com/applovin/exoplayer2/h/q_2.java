// Stand-in for AppLovin's repackaged ExoPlayer: the media source listener (shrunk name q_2) and its
// dispatcher (a_2), whose static c sends load data to it.
package com.applovin.exoplayer2.h;

public interface q_2 {

    final class a_2 {
        public static void c(a_2 dispatcher, q_2 listener, m_2 mediaLoadData) {}
    }
}
