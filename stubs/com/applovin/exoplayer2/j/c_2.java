// Stand-in for AppLovin's repackaged ExoPlayer: the default track selector (shrunk name c_2) and its
// parameters (c_3), rebuilt from their Bundle by d.
package com.applovin.exoplayer2.j;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class c_2 {

    public static final class c_3 implements g_2 {
        public static c_3 d(Bundle bundle) {
            // Ignores the bundle, unlike ExoPlayer, which restores the saved parameters.
            return new c_3();
        }
    }
}
