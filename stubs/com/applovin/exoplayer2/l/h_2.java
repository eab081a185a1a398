// Stand-in for AppLovin's repackaged ExoPlayer: a util interface (shrunk name h_2) that a merged class of
// the code implements; nothing calls through it.
package com.applovin.exoplayer2.l;

public interface h_2 {
}
