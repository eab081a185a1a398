/*
 * Routes a tap to one of three actions by the code fixed at construction. Codes 0 and 1 forward
 * the tap to the primary and secondary control buttons, and any other code closes the up-next
 * panel and stops its countdown.
 */
package app.ads;

import android.view.View;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

public final class ControlButtonClickListener implements View.OnClickListener {


    public final int action;
    public final EasyPlexMainPlayer player;

    public ControlButtonClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                CLICK_CONTROLLER();
                break;
            case 1:
                CLICK_SECONDARY_CONTROLLER();
                break;
            default:
                CLOSE_CONTROLLER();
                break;
        }
    }

    private void CLICK_CONTROLLER() {
        // click controller
        player.binding.primaryControlButton.performClick();
    }

    private void CLICK_SECONDARY_CONTROLLER() {
        // click the secondary controller
        player.binding.secondaryControlButton.performClick();
    }

    private void CLOSE_CONTROLLER() {
        // close the up next layout
        player.binding.upNextLayout.setVisibility(View.GONE);
        if (player.countDownTimer != null) {
            //cancel the up next countdown
            player.countDownTimer.cancel();
            // Clearing the shared field lets other code, such as
            // NextEpisodeCountdownTimer.onFinish, see that no countdown is running and skip
            // cancelling it again.
            player.countDownTimer = null;
        }
    }

}
