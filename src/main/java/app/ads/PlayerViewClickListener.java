/*
 * One click listener class for four player controls, picked by mode. Mode 0 hides the notice
 * layout and mode 2 hides the message layout. Mode 1 asks the PlayerUiModel to reload the media
 * and hides the bottom sheet. Any other value hides the up-next panel and stops its timer.
 */
package app.ads;

import android.view.View;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import playermodel.PlayerUiModel;
public final class PlayerViewClickListener implements View.OnClickListener {
    public final int mode;
    public final EasyPlexMainPlayer player;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int n = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                // 8 is View.GONE, so the layout takes no space afterwards and is not only
                // invisible.
                easyPlexMainPlayer.binding.noticeLayout.setVisibility(8);
                return;
            }
            case 2: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int n = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                easyPlexMainPlayer.binding.messageLayout.setVisibility(8);
                return;
            }
            case 1: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int n = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                ((PlayerUiModel) easyPlexMainPlayer.getPlayerController()).reloadMedia();
                easyPlexMainPlayer.bottomSheetDialog.hide();
                return;
            }
            default: {
                EasyPlexMainPlayer easyPlexMainPlayer = this.player;
                int n = EasyPlexMainPlayer.PLACEHOLDER_INDEX;
                easyPlexMainPlayer.binding.upNextLayout.setVisibility(8);
                // Closing the up-next panel also stops its countdown.
                if (easyPlexMainPlayer.countDownTimer != null) {
                    easyPlexMainPlayer.countDownTimer.cancel();
                    // Clearing the reference after cancel lets a later null check see that no
                    // countdown is running. The null check above covers closing the panel before
                    // any timer was started.
                    easyPlexMainPlayer.countDownTimer = null;
                }
            }
        }
    }

    public PlayerViewClickListener(EasyPlexMainPlayer easyPlexMainPlayer, int mode) {
        this.mode = mode;
        this.player = easyPlexMainPlayer;
    }
}
