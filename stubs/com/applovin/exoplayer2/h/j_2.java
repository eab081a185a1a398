// Stand-in for AppLovin's repackaged ExoPlayer: what a load was (shrunk name j_2).
package com.applovin.exoplayer2.h;

public final class j_2 {
}
