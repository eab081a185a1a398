/*
 * No behaviour of its own. The constructor passes position, linkIndex, dialog, episode and holder
 * unchanged, in that order, to CastDialogCallback.
 */
package app.seasons;

import android.app.Dialog;

import episodes.Episode;

/** The built-in player's row of the player sheet of an episode's first stream (CastDialogCallback). */
public final class ShowOptionListener extends CastDialogCallback {
    public ShowOptionListener(int position, int linkIndex, Dialog dialog, Episode episode, SeasonAdapter.EpisodeHolder holder) {
        super(position, linkIndex, dialog, episode, holder);
    }
}
