// Stand-in for AppLovin's repackaged ExoPlayer: the analytics listener (shrunk name b_2), its event
// time (a_2) and its event set (b_3). Nothing in the app listens, so it declares no callback.
package com.applovin.exoplayer2.a;

public interface b_2 {

    final class a_2 {
        public final long realtimeMs;

        public a_2(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    final class b_3 {
        public final com.applovin.exoplayer2.l.m_2 flags;

        public b_3(com.applovin.exoplayer2.l.m_2 flags) {
            this.flags = flags;
        }
    }
}
