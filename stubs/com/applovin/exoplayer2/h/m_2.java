// Stand-in for AppLovin's repackaged ExoPlayer: what a load fetched (shrunk name m_2).
package com.applovin.exoplayer2.h;

public final class m_2 {
}
