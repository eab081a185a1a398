/*
 * Plays one server's link of an anime's first episode in the built-in player when its sheet row is
 * tapped. The constructor captures the command, anime, media info, server position and sheet.
 * onClick looks up the link, gives everything to CastPlayerFragmentAdapter.playStream with the
 * command's adapter, and then hides the sheet.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import content.MediaInfo2;

/**
 * The built-in player row of the player sheet that a home anime's picked server opens
 * (StreamOptionClickListener2): the server's link of the anime's first episode plays in the
 * built-in player, as when no sheet is shown, and the sheet hides. kind is the row's kind (8).
 */
public final class EasyPlexOptionListener implements View.OnClickListener {
    public final CastPlayerFragmentAdapter.DownloadsCommand command;
    public final AnimeInfo animeInfo;
    public final MediaInfo2 mediaInfo;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public EasyPlexOptionListener(CastPlayerFragmentAdapter.DownloadsCommand command, AnimeInfo animeInfo, MediaInfo2 mediaInfo, int position, Dialog dialog, int kind) {
        this.command = command;
        this.animeInfo = animeInfo;
        this.mediaInfo = mediaInfo;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // position indexes the first episode's stream links, so position 2 reads the third link;
        // the anime needs an episode with at least position + 1 links.
        String link = animeInfo.getEpisodes().get(0).getStreamLinks().get(position).getLink();
        CastPlayerFragmentAdapter.playStream(command.adapter, animeInfo, mediaInfo, position, link);
        dialog.hide();
    }
}
