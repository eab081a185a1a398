/*
 * Turns the quality list a LinkResolver reports into a playback choice. The qualities and the
 * screen's history, info and anime go to one StreamChoiceClickListener2. That listener is either
 * called directly for the first entry or becomes the click handler of a picker dialog. All five
 * holder fields point at the single holder passed to the constructor, whose activity hosts both
 * the dialog and the error toast.
 */
package com.prinerex.ui.animes;

import androidx.appcompat.app.AlertDialog;

import com.prinerex.R;

import java.util.ArrayList;

import anime.AnimeInfo;
import app.ui.dialogs.StreamChoiceClickListener2;
import content.MediaInfo2;
import content.MediaItem;
import quality.QualityOption;
import resolver.LinkResolver;

/**
 * The qualities the link resolver found for the stream of the anime details screen's resume row:
 * several are offered (StreamChoiceClickListener2), one goes on at once to the player sheet or the
 * built-in player. The listeners reach the episode holder as holder, host, callback, listener and
 * episodeHolder. The resolver's callback is an AnimeDetailsAdapter, the same callback under the
 * name some listeners use.
 */
public abstract class AnimeStreamAdapter implements LinkResolver.Listener {
    public final AnimeDetailsActivity.AnimeEpisodeHolder holder;
    public final AnimeDetailsActivity.AnimeEpisodeHolder host;
    public final AnimeDetailsActivity.AnimeEpisodeHolder callback;
    public final AnimeDetailsActivity.AnimeEpisodeHolder listener;
    public final AnimeDetailsActivity.AnimeEpisodeHolder episodeHolder;
    public final MediaInfo2 history;
    public final AnimeInfo info;
    public final MediaItem anime;

    /**
     * Package-private, so only classes in this package, such as AnimeDetailsAdapter, can create
     * one.
     */
    AnimeStreamAdapter(AnimeDetailsActivity.AnimeEpisodeHolder holder, MediaInfo2 history, AnimeInfo info, MediaItem anime) {
        this.holder = holder;
        this.host = holder;
        this.callback = holder;
        this.listener = holder;
        this.episodeHolder = holder;
        this.history = history;
        this.info = info;
        this.anime = anime;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // The cast succeeds only when this object is an AnimeDetailsAdapter. The listener is built
        // before the branch so both paths share it.
        StreamChoiceClickListener2 choice = new StreamChoiceClickListener2((AnimeDetailsAdapter) this, qualities, history, info, anime);
        if (!multipleQualities) {
            // With a single quality, the choice is made at once as if row 0 had been tapped, with
            // no dialog. This needs the list to hold at least one entry.
            choice.onClick(null, 0);
            return;
        }
        // Labels keep the list's order, so the index the dialog passes to the listener is also the
        // index into qualities.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = qualities.get(i).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(holder.activity, R.style.MyAlertDialogTheme);
        builder.setTitle(holder.activity.getString(R.string.select_qualities));
        // Cancelling only closes the dialog; no quality is chosen and nothing plays.
        builder.setCancelable(true);
        builder.setItems(labels, choice);
        builder.show();
    }

    @Override
    public void onError() {
        android.widget.Toast.makeText(holder.activity, "Error", android.widget.Toast.LENGTH_SHORT).show();
    }
}
