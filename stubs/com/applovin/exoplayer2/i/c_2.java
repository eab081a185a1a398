// Stand-in for AppLovin's repackaged ExoPlayer: a subtitle decoder (shrunk name c_2); its static a takes
// back an output buffer, which the stand-in only forgets.
package com.applovin.exoplayer2.i;

public class c_2 {

    public static void a(c_2 decoder, k_2 buffer) {}
}
