/*
 * Click handler for the built-in player row. It looks up the episode's link at linkIndex, passes
 * position, the episode, the link and its URL to the holder's playInPlayer, and then hides the
 * dialog.
 */
package app.seasons;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import streams.StreamLink;

/**
 * The built-in player's row of an episode's player sheet: the episode's stream at linkIndex plays
 * in EasyPlexMainPlayer and the sheet hides.
 */
public class CastDialogCallback implements View.OnClickListener {
    public final int position;
    public final int linkIndex;
    public final Dialog dialog;
    public final Episode episode;
    public final SeasonAdapter.EpisodeHolder holder;

    public CastDialogCallback(int position, int linkIndex, Dialog dialog, Episode episode, SeasonAdapter.EpisodeHolder holder) {
        this.position = position;
        this.linkIndex = linkIndex;
        this.dialog = dialog;
        this.episode = episode;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // linkIndex must be within getLinks, or get throws IndexOutOfBoundsException.
        StreamLink link = episode.getLinks().get(linkIndex);
        holder.playInPlayer(position, episode, link, link.getLink());
        // Hiding leaves the dialog undismissed, so the same object can be shown again.
        dialog.hide();
    }
}
