// Stand-in for AppLovin's repackaged ExoPlayer: a subtitle cue (shrunk name a_2), rebuilt from its Bundle
// by b.
package com.applovin.exoplayer2.i;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class a_2 implements g_2 {

    public final CharSequence text;

    public a_2(CharSequence text) {
        this.text = text;
    }

    public static com.applovin.exoplayer2.i.a_2 b(Bundle bundle) {
        // Restores only the text, unlike ExoPlayer's Cue, which also restores alignment, position
        // and size.
        return new com.applovin.exoplayer2.i.a_2(bundle.getCharSequence("0"));
    }
}
