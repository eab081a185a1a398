// Stand-in for AppLovin's repackaged ExoPlayer: a container extractor (shrunk name h_2).
package com.applovin.exoplayer2.e;

public interface h_2 {
}
