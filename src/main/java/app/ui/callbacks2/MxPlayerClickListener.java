/*
 * Handles a dialog button click by kind, casting the untyped holder and item to what that kind
 * needs. Kind 0 plays the video at position of the first season's first episode in MX Player and
 * hides the dialog. Kind 2 hands the episode and position to the row's handleEpisodeClick and
 * dismisses the dialog. Any other kind throws.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.seasons.SeasonAdapter;
import episodes.Episode;

/**
 * The app's merged "play" buttons of episode dialogs, the dialog chosen by kind. Kind 2: the play
 * button of a season episode's details dialog (its row's popup menu): the episode goes through
 * the row's tap (its premium and watch-an-ad checks, then its streams) and the dialog closes.
 */
public final class MxPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;
    public final int position;
    public final Dialog dialog;

    public MxPlayerClickListener(Object holder, Object item, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                DetailsFragment.DetailPresenterHelper row = (DetailsFragment.DetailPresenterHelper) holder;
                // Always the first season's first episode; position indexes that episode's videos,
                // so an out-of-range position throws before anything plays.
                episodes.Episode episode = ((content.MediaItem) item).getSeasons().get(0).getEpisodes().get(0);
                app.core.ImageLoader.playInMxPlayer(row.outer.context, episode.getVideos().get(position).getLink(), episode,
                        row.outer.settingsManager);
                // hide keeps the dialog object alive, unlike the dismiss in kind 2.
                dialog.hide();
                return;
            }
            case 2:
                ((SeasonAdapter.EpisodeHolder) holder).handleEpisodeClick((Episode) item, position);
                dialog.dismiss();
                return;
            default:
                throw new IllegalStateException("No play button of kind " + kind);
        }
    }
}
