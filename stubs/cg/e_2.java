// Stand-in for android-youtube-player's YouTubePlayer (an AAR; shrunk name e_2): the ready player
// that a listener is handed. f(videoId, startSeconds) loads and plays a video.
package cg;

public interface e_2 {
    void f(String videoId, float startSeconds);
}
