// Stand-in for AppLovin's repackaged ExoPlayer: a decoder reuse evaluation (shrunk name h_2).
package com.applovin.exoplayer2.c;

public final class h_2 {
}
