// Stand-in for AppLovin's repackaged ExoPlayer: a video size (shrunk name o_2).
package com.applovin.exoplayer2.m;

public final class o_2 {
}
