// Stand-in for AppLovin's repackaged ExoPlayer: the track groups of a media (shrunk name ad_2).
package com.applovin.exoplayer2.h;

public final class ad_2 {
}
