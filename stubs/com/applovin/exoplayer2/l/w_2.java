// Stand-in for AppLovin's repackaged ExoPlayer: a task holder (shrunk name w_2) and its callback (b_2);
// the static a runs the callback's work.
package com.applovin.exoplayer2.l;

public class w_2 {

    public interface b_2 {
    }

    public static void a(w_2 holder, b_2 callback) {}
}
