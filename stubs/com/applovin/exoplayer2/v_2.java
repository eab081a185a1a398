// Stand-in for AppLovin's repackaged ExoPlayer: a track format (shrunk name v_2).
package com.applovin.exoplayer2;

public final class v_2 {
}
