/*
 * Always plays the first entry of getVideos(), not a chosen link. It hands that URL, the episode
 * and the adapter's config provider to ImageLoader.playInVlc, then hides the dialog.
 */
package app.seasons;

import android.app.Dialog;
import android.view.View;

import app.core.ImageLoader;
import episodes.Episode;

/**
 * The VLC row of an episode's player sheet: the episode's first stream opens in VLC (its store
 * page when VLC is missing) and the sheet hides.
 */
public final class VlcClickListener2 implements View.OnClickListener {
    public final int kind;
    public final SeasonAdapter.EpisodeHolder holder;
    public final Episode episode;
    public final Dialog dialog;

    public VlcClickListener2(int kind, SeasonAdapter.EpisodeHolder holder, Episode episode, Dialog dialog) {
        this.kind = kind;
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SeasonAdapter adapter = holder.outer;
        // get(0) throws IndexOutOfBoundsException on an episode with no videos, before the dialog
        // can hide.
        ImageLoader.playInVlc(adapter.context, episode.getVideos().get(0).getLink(), episode, adapter.configProvider);
        dialog.hide();
    }
}
