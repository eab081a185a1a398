// Stand-in for AppLovin's repackaged ExoPlayer: timed metadata (shrunk name a_2).
package com.applovin.exoplayer2.g;

public final class a_2 {
}
