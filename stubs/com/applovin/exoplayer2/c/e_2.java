// Stand-in for AppLovin's repackaged ExoPlayer: decoder counters (shrunk name e_2).
package com.applovin.exoplayer2.c;

public final class e_2 {
}
