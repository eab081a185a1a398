// Stand-in for AppLovin's repackaged ExoPlayer: the ad playback state (shrunk name a_2), rebuilt from its
// Bundle by b.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class a_2 implements g_2 {

    public final Object adsId;

    public a_2(Object adsId) {
        this.adsId = adsId;
    }

    public static com.applovin.exoplayer2.h.a.a_2 b(Bundle bundle) {
        // Ignores the bundle, unlike ExoPlayer, which restores the ad groups from it; adsId is
        // null in both.
        return new com.applovin.exoplayer2.h.a.a_2(null);
    }
}
