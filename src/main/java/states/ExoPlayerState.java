/*
 * Counterpart of WebPlayerState: it hides the web view that state shows, so only one of the two
 * surfaces stays visible after entering.
 */
package states;

import com.google.android.exoplayer2.Player;

import controller.PlayerController;
import playback.PlaybackTimeline;
import statemachine.PlayerState;

/**
 * Plays the controller's media in the player: sets its item when the player does not hold it yet,
 * prepares it, seeks to the saved resume position if there is one, and plays.
 */
public final class ExoPlayerState implements PlayerState {
    @Override
    public void enter(PlayerController controller) {
        PlaybackTimeline timeline = controller.timeline;
        Player player = timeline.player;
        // != compares references, so an equal item held in a different object is set again; a null
        // item skips this step.
        if (controller.media.mediaItem != null && player.getCurrentMediaItem() != controller.media.mediaItem) {
            player.d0(controller.media.mediaItem, true);
            player.c();
        }
        // The seek is skipped only when the position equals this fixed value.
        if (timeline.resumePosition != -9223372036854775807L) {
            player.g(timeline.resumePosition);
        }
        timeline.webView.setVisibility(android.view.View.GONE);
        player.r(true);
    }
}
