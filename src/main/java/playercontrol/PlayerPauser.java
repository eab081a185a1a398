/*
 * Pauses the activity's ExoPlayer if one exists; with no player built the call does nothing.
 */
package playercontrol;

import app.ads.BasePlayerActivity;

/** Pauses the player of a player screen. */
public final class PlayerPauser {
    public final BasePlayerActivity activity;

    public PlayerPauser(BasePlayerActivity activity) {
        this.activity = activity;
    }

    public void pause() {
        if (activity.exoPlayer != null) {
            activity.exoPlayer.pause();
        }
    }
}
