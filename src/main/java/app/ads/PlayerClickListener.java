/*
 * One click listener class shared by two player controls, picked by mode. Mode 0 forwards the
 * click to the play-next button, so both controls run that button's handler. Any other mode calls
 * g(0L) on the ExoPlayer through BasePlayer and then hides the player's bottom sheet dialog.
 */
package app.ads;

import android.view.View;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.BasePlayer;

public final class PlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int n = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                easyPlexMainPlayer.binding.playNextButton.performClick();
                return;
            }
            default: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int n = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                ((BasePlayer) easyPlexMainPlayer.exoPlayer).g(0L);
                easyPlexMainPlayer.bottomSheetDialog.hide();
            }
        }
    }

    public PlayerClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int mode) {
        this.mode = mode;
        this.player = easyPlexMainPlayer;
    }
}
