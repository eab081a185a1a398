// Stand-in for AppLovin's repackaged ExoPlayer: playback parameters (shrunk name ak_2).
package com.applovin.exoplayer2;

public final class ak_2 {
}
