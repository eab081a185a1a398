/*
 * Nulls the player's bottomSheetDialog once the dialog is dismissed; listeners that later call
 * hide() on that field rely on it still being set.
 */
package app.ads;

import android.content.DialogInterface;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final EasyPlexMainPlayer player;

    public DialogDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        player.bottomSheetDialog = null;
    }

}
