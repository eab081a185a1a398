// Stand-in for AppLovin's repackaged ExoPlayer: a set of event flags (shrunk name m_2).
package com.applovin.exoplayer2.l;

import java.util.BitSet;

public final class m_2 {

    public final BitSet flags = new BitSet();
}
