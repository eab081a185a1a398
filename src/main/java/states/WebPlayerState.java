/*
 * Entering makes the web view visible and loads the controller's videoUrl in it; the static
 * isWebPage check needs no controller.
 */
package states;

import android.view.View;

import controller.PlayerController;
import statemachine.PlayerState;

/**
 * Plays a link that is a web page (not a media file) in the player's web view.
 */
public final class WebPlayerState implements PlayerState {
    @Override
    public void enter(PlayerController controller) {
        controller.timeline.player.r(false);
        controller.timeline.webView.setVisibility(View.VISIBLE);
        controller.timeline.webView.loadUrl(controller.media.videoUrl);
    }

    /** Whether a link is a web page rather than a media file. */
    public static boolean isWebPage(String link) {
        if (link == null) {
            return false;
        }
        // Only the path is tested, so a query string after /watch/v.php still counts as a web
        // page; the suffixes are case-sensitive, so .HTML does not.
        String path = android.net.Uri.parse(link).getPath();
        return path != null && (path.endsWith(".html") || path.endsWith(".htm") || path.endsWith(".php"));
    }
}
