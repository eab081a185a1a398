/*
 * A StyledPlayerView that also carries a PlayerUiModel in its public controller field. Outside
 * code sets that field and reads it, either directly or through getPlayerController, and the
 * view's own code never touches it.
 */
package controllerview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import playermodel.PlayerUiModel;

/**
 * The player screen's player view: the player's view that also keeps the screen's model, which the
 * IMA ad events update (an ad playing, skippable).
 */
public final class PlayerSurfaceView extends StyledPlayerView {
    public PlayerUiModel controller;

    public PlayerSurfaceView(Context context) {
        super(context);
    }

    public PlayerSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns null until something assigns controller, because neither constructor sets it.
     */
    public PlayerUiModel getPlayerController() {
        return controller;
    }
}
