/*
 * Opens one episode link from a player sheet row. onClick takes the link at linkIndex from
 * episode.getLinks() and passes its URL, the episode and the adapter's config provider to
 * ImageLoader.playInWebCast. It then hides the dialog.
 */
package app.seasons;

import android.app.Dialog;
import android.view.View;

import app.core.ImageLoader;
import episodes.Episode;

/**
 * The Web Video Caster row of an episode's player sheet: the episode's stream at linkIndex opens
 * in Web Video Caster (its store page when it is missing) and the sheet hides.
 */
public final class DialogCallback implements View.OnClickListener {
    public final int linkIndex;
    public final int kind;
    public final Dialog dialog;
    public final Episode episode;
    public final SeasonAdapter.EpisodeHolder holder;

    public DialogCallback(int linkIndex, int kind, Dialog dialog, Episode episode, SeasonAdapter.EpisodeHolder holder) {
        this.linkIndex = linkIndex;
        this.kind = kind;
        this.dialog = dialog;
        this.episode = episode;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        SeasonAdapter adapter = holder.outer;
        // get(linkIndex) throws IndexOutOfBoundsException when the list has fewer than linkIndex +
        // 1 entries, and then hide() is never reached.
        ImageLoader.playInWebCast(adapter.context, episode.getLinks().get(linkIndex).getLink(), episode, adapter.configProvider);
        // hide() keeps the dialog alive instead of dismissing it, so its dismiss listeners do not
        // run here.
        dialog.hide();
    }
}
