// Stand-in for AppLovin's repackaged ExoPlayer: media metadata (shrunk name ac_2).
package com.applovin.exoplayer2;

public final class ac_2 {
}
