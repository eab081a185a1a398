/*
 * Handles a pick in a quality list dialog: which indexes the qualities list, and that option's url
 * goes with the episode to AdsHandler.AdPlaybackManager.playItem for the callback's presenter.
 */
package app.ui.callbacks2;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.Episode2;
import quality.QualityOption;

/**
 * The quality picked in the list of an anime episode of the home's latest-episodes list (kind 0,
 * from {@link QualityPickerCallback}): it plays in the built-in player.
 */
public final class QualityItemClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final QualityPickerCallback callback;
    public final Episode2 episode;
    public final ArrayList<QualityOption> qualities;

    public QualityItemClickListener(int kind, QualityPickerCallback callback, Episode2 episode, ArrayList<QualityOption> qualities) {
        this.kind = kind;
        this.callback = callback;
        this.episode = episode;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the position in the dialog's list, so qualities must be in the same order as
        // the labels shown.
        AdsHandler.AdPlaybackManager.playItem(callback.presenter, episode, qualities.get(which).url);
    }
}
