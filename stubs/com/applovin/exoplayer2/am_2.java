// Stand-in for AppLovin's repackaged ExoPlayer: a playback error (shrunk name am_2), rebuilt from its
// Bundle by b.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class am_2 extends Exception implements g_2 {

    public am_2(String message) {
        super(message);
    }

    public static am_2 b(Bundle bundle) {
        return new am_2(bundle.getString("1"));
    }
}
