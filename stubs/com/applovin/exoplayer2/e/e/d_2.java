// Stand-in for AppLovin's repackaged ExoPlayer: an extractor (shrunk name d_2) whose static i lists the
// extractors of its kind (none on the stand-in device).
package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.h_2;

public final class d_2 implements h_2 {

    public static h_2[] i() {
        // Returns no extractor, unlike ExoPlayer, whose factory returns one new extractor.
        return new h_2[0];
    }
}
