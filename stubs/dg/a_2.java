// Stand-in for android-youtube-player's AbstractYouTubePlayerListener (an AAR; shrunk name a_2):
// g(player) is its onReady, called once the player can load videos.
package dg;

public abstract class a_2 {
    public void g(cg.e_2 youTubePlayer) {
    }
}
