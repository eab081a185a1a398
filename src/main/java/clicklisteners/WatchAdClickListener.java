/*
 * One listener class serves both dialog buttons, told apart by kind. The dialog is always
 * dismissed first. Kind 10 then starts the settings screen by class name. Any other kind plays the
 * episode at position, choosing the anime or the regular source path from the player's current
 * media type.
 */
package clicklisteners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import anime.AnimeInfo;

/**
 * The buttons of the player's watch-to-unlock dialog. Kind 2 ("watch an ad") closes the dialog
 * and plays the episode once the rewarded ad has been watched (the ad stand-ins report the reward
 * at once); kind 10 ("go premium") closes it and opens the settings screen, where the plans are.
 */
public final class WatchAdClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final AnimeInfo animeInfo;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public WatchAdClickListener(EasyPlexMainPlayer player, AnimeInfo animeInfo, int position, Dialog dialog, int kind) {
        this.player = player;
        this.animeInfo = animeInfo;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Kind 10 is tested first and every other kind takes the play path; because the equals
        // test puts the constant first, a null media type goes to playEpisodeSource.
        if (kind == 10) {
            // setClassName uses the player as the package context, so the activity is found by its
            // string name inside the app.
            player.startActivity(new Intent().setClassName(player, "com.prinerex.ui.settings.SettingsActivity"));
        } else if ("anime".equals(player.getUiState().getMediaType())) {
            player.playAnimeSource(animeInfo, position);
        } else {
            player.playEpisodeSource(animeInfo, position);
        }
    }
}
