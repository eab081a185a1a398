// Stand-in for AppLovin's repackaged ExoPlayer: a subtitle decoder (shrunk name d_2); a takes back an
// output buffer, which the stand-in only forgets.
package com.applovin.exoplayer2.i;

public class d_2 {

    public void a(k_2 buffer) {}
}
