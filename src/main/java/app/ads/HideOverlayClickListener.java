/*
 * Hides player overlays by the action code fixed at construction. Code 0 hides the overlay layout,
 * and any other code hides the up-next panel and cancels its countdown, the same steps as
 * ControlButtonClickListener's default branch.
 */
package app.ads;

import android.view.View;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

public final class HideOverlayClickListener implements View.OnClickListener {

    public final int action;
    public final EasyPlexMainPlayer player;

    public HideOverlayClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                HIDE_OVERLAY();
                break;
            default:
                HIDE_CONTROLLER();
                break;
        }
    }

    private void HIDE_OVERLAY() {
        // close the overlay
        player.binding.overlayLayout.setVisibility(View.GONE);
    }

    private void HIDE_CONTROLLER() {
        // close the up next layout
        player.binding.upNextLayout.setVisibility(View.GONE);
        if (player.countDownTimer != null) {
            //cancel the up next countdown
            player.countDownTimer.cancel();
            // Nulling the field after cancel keeps later null checks on countDownTimer from
            // cancelling a finished timer again.
            player.countDownTimer = null;
        }
    }
}
