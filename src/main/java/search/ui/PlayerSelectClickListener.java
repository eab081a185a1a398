/*
 * Click handler that plays one chosen quality of an episode in the app's player. It takes the
 * quality URL at index from qualities and pairs it with the episode's first stream link. It passes
 * both, with position, to the episode holder's playInPlayer, then hides the dialog.
 */
package search.ui;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.seasons.SeasonAdapter;
import episodes.Episode;
import quality.QualityOption;
import streams.StreamLink;

/**
 * The built-in player row of the player sheet opened for a series episode's quality pick
 * (app/ads/callbacks ServerChoiceClickListener): plays the quality at index of the episode at
 * position in the app's player, with the headers of the episode's first stream link, then hides
 * the sheet.
 */
public final class PlayerSelectClickListener implements View.OnClickListener {
    public final SeasonAdapter.EpisodeHolder.QualityListener listener;
    public final Episode episode;
    public final int position;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public PlayerSelectClickListener(SeasonAdapter.EpisodeHolder.QualityListener listener, Episode episode, int position,
            ArrayList qualities, int index, Dialog dialog) {
        this.listener = listener;
        this.episode = episode;
        this.position = position;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The first stream link is always used whatever index is, so getStreamLinks must be
        // non-empty or get(0) throws. qualities must hold QualityOption items, with index in
        // range.
        listener.episodeHolder.playInPlayer(position, episode, (StreamLink) episode.getStreamLinks().get(0),
                ((QualityOption) qualities.get(index)).url);
        // hide only makes the dialog invisible without dismissing it, so the same dialog can be
        // shown again.
        dialog.hide();
    }
}
