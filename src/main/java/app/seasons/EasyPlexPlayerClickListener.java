/*
 * Plays one resolved quality. The stream comes from the episode's stream links at the linkIndex of
 * the CastCallback this listener was built from. The callback's holder then plays the episode at
 * position with the chosen quality's url, and the dialog hides.
 */
package app.seasons;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import quality.QualityOption;
import streams.StreamLink;

/**
 * The built-in player's row of the player sheet of a resolved quality: the quality picked plays
 * in EasyPlexMainPlayer, with the stream the qualities were resolved from, and the sheet hides.
 */
public final class EasyPlexPlayerClickListener implements View.OnClickListener {
    public final CastCallback callback;
    public final Episode episode;
    public final int position;
    public final ArrayList qualities;
    public final int qualityIndex;
    public final Dialog dialog;

    public EasyPlexPlayerClickListener(CastCallback callback, Episode episode, int position, ArrayList qualities, int qualityIndex, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.position = position;
        this.qualities = qualities;
        this.qualityIndex = qualityIndex;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The index comes from callback.linkIndex rather than from a field of this class, so this
        // listener always follows the link its callback was made for.
        StreamLink link = episode.getStreamLinks().get(callback.linkIndex);
        // qualities is a raw list, so each element is cast to QualityOption when it is used.
        callback.holder.playInPlayer(position, episode, link, ((QualityOption) qualities.get(qualityIndex)).url);
        dialog.hide();
    }
}
