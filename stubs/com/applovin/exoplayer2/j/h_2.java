// Stand-in for AppLovin's repackaged ExoPlayer: the selected tracks (shrunk name h_2).
package com.applovin.exoplayer2.j;

public final class h_2 {
}
