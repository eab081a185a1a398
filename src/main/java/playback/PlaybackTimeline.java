/*
 * Plain mutable holder that playback code reads and writes directly; its fields have no checks, so
 * whoever sets the player, listener and views keeps them consistent.
 */
package playback;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.exoplayer2.Player;

/**
 * Where the player is in the current media: the player it drives, the views it plays into, and
 * the position to resume from (-9223372036854775807, ExoPlayer's TIME_UNSET, when there is none).
 */
public final class PlaybackTimeline {
    public Player player;
    public Player.Listener callback;
    public ViewGroup adContainer;
    public WebView webView;
    public long resumePosition = -9223372036854775807L;
}
