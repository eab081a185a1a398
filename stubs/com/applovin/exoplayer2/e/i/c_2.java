// Stand-in for AppLovin's repackaged ExoPlayer: an extractor (shrunk name c_2) whose static b lists the
// extractors of its kind (none on the stand-in device).
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class c_2 implements h_2 {

    public static h_2[] b() {
        // Returns no extractor, unlike ExoPlayer, whose factory returns one new extractor.
        return new h_2[0];
    }
}
