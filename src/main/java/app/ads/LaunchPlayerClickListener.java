/*
 * Serves two buttons by the action code fixed at construction. Code 0 offers a dialog of three
 * external player names and hides the bottom sheet. Any other code hides the episodes panel, which
 * is how NextEpisodeClickListener wires that panel's close button with code 1.
 */
package app.ads;

import android.view.View;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class LaunchPlayerClickListener implements View.OnClickListener {


    public final int action;
    public final EasyPlexMainPlayer player;

    public LaunchPlayerClickListener(EasyPlexMainPlayer player, int action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                LAUNCH_PLAYER();
                break;
            default:
                CLOSE_NEXTEPISODE();
                break;
        }
    }

    private void LAUNCH_PLAYER() {
        ArrayList<String> values = new ArrayList<>();
        values.add("VLC");
        values.add("MX PLAYER");
        values.add("Web Video Caster");
        // The dialog needs an array; items keeps the same order as values, which is also passed to
        // PlayerDialogClickListener, so a picked position lines up with the list entry.
        String[] items = new String[values.size()];
        for (int i = 0; i < values.size(); i++) {
            items[i] = String.valueOf(values.get(i));
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(player
                , R.style.MyAlertDialogTheme);
        builder.setTitle(player.getString(R.string.choose_your_launch_player));
        builder.setCancelable(true);
        builder.setItems(items, new PlayerDialogClickListener(0, player, values));
        builder.show();
        player.bottomSheetDialog.hide();
    }

    private void CLOSE_NEXTEPISODE() {
        //close the episodes panel
        player.binding.episodesLayout.setVisibility(View.GONE);
    }

}
