/*
 * Handles taps on two player controls, picking the behaviour from the action code fixed at
 * construction. Code 0 runs the sheet action and hides the bottom sheet dialog, and any other code
 * hides the banner layout.
 */
package app.ads;

import android.view.View;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

public final class CloseControlsClickListener implements View.OnClickListener {

    public final int action;
    public final EasyPlexMainPlayer player;

    public CloseControlsClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                CLOSE_FULLSCREEN();
                break;
            default:
                CLOSE_NEXTEPISODE();
                break;
        }
    }

    private void CLOSE_FULLSCREEN() {
        player.handleSheetAction();
        // Needs a live dialog, because DialogDismissListener nulls this field once the dialog is
        // dismissed.
        player.bottomSheetDialog.hide();
    }

    private void CLOSE_NEXTEPISODE() {
        player.binding.bannerLayout.setVisibility(View.GONE);
    }

}
