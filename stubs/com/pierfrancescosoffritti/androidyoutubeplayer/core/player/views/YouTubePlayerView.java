// Stand-in for android-youtube-player's YouTubePlayerView (an AAR): a view holding the YouTube
// player. Plain: no page is loaded and no video plays; a listener added to its player is told at
// once that the player is ready, and the player keeps the video it was asked to load and where.
// Its shrunk members: c (the legacy view holding the player and its full-screen helper g),
// d (the full-screen state, a = full screen), getPlayerUiController().e().a() (the menu's dismiss).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * No lifecycle callbacks are overridden, so lifecycle events do nothing; the library's view
 * releases its player when its owner is destroyed.
 */
public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
    public final LegacyView c = new LegacyView();
    public final FullScreenState d = new FullScreenState();
    private final UiController uiController = new UiController();

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UiController getPlayerUiController() {
        return uiController;
    }

    /** The view that holds the player. */
    public final class LegacyView {
        private final Player player = new Player();
        public final FullScreenHelper g = new FullScreenHelper();

        public Player getYouTubePlayer$core_release() {
            return player;
        }
    }

    /** The player: keeps the video asked for and the start second. */
    public final class Player implements cg.e_2 {
        public String videoId;
        public float startSeconds;

        /** Adds a listener; it is ready at once. */
        public void e(dg.a_2 listener) {
            listener.g(this);
        }

        @Override
        public void f(String videoId, float startSeconds) {
            this.videoId = videoId;
            this.startSeconds = startSeconds;
        }
    }

    /** Whether the player is full screen. */
    public final class FullScreenState {
        public boolean a;
    }

    /** Leaves full screen. */
    public final class FullScreenHelper {
        public void b() {
            d.a = false;
        }
    }

    /** The player's controls. */
    public static final class UiController {
        private final Menu menu = new Menu();

        public Menu e() {
            return menu;
        }
    }

    /** The controls' menu; a() dismisses it. */
    public static final class Menu {
        public void a() {
        }
    }
}
