// Stand-in for AppLovin's repackaged ExoPlayer: a media item (shrunk name ab_2).
package com.applovin.exoplayer2;

public final class ab_2 {
}
