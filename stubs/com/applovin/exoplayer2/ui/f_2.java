// Stand-in for AppLovin's repackaged ExoPlayer: a player control view (shrunk name f_2); u is its
// shrunk refresh call, which has nothing to draw in the stand-in.
package com.applovin.exoplayer2.ui;

public class f_2 {

    public static void u(f_2 view) {}
}
