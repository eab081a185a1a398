// Stand-in for AppLovin's repackaged ExoPlayer: the listener set (shrunk name p_2), its event (a_2) and
// its iteration-finished event (b_2).
package com.applovin.exoplayer2.l;

public final class p_2 {

    public interface a_2 {
        void invoke(Object listener);
    }

    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
