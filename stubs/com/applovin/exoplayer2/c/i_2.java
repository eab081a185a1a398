// Stand-in for AppLovin's repackaged ExoPlayer: a decoder output buffer (shrunk name i_2) and the owner
// it is released to (a_2).
package com.applovin.exoplayer2.c;

public abstract class i_2 {

    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
