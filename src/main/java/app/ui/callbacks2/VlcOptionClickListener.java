/*
 * Plays one server of a title's first episode in its first season, choosing the launcher by kind:
 * 0 goes through ImageLoader.playInVlc and 1 through playInWebCast. The dialog is hidden after a
 * successful launch.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import app.core.ImageLoader;
import content.MediaItem;
import episodes.Episode;

/**
 * A player-chooser row for a featured series' or anime's first episode on the server at position
 * (StreamSourceClickListener2 kind 0: VLC; ServerSelectListener kind 1: Web Video Caster).
 */
public final class VlcOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final DetailsFragment.DetailPresenterHelper holder;
    public final MediaItem item;
    public final int position;
    public final Dialog dialog;

    public VlcOptionClickListener(DetailsFragment.DetailPresenterHelper holder, MediaItem item, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Assumes at least one season holding at least one episode; an empty list throws
        // IndexOutOfBoundsException before any player starts.
        Episode episode = item.getSeasons().get(0).getEpisodes().get(0);
        // position indexes that episode's videos, so it must be below their count.
        String link = episode.getVideos().get(position).getLink();
        switch (kind) {
            case 0:
                ImageLoader.playInVlc(holder.outer.context, link, episode, holder.outer.settingsManager);
                break;
            case 1:
                ImageLoader.playInWebCast(holder.outer.context, link, episode, holder.outer.settingsManager);
                break;
            default:
                // An unknown kind throws before the dialog is hidden, which leaves the dialog
                // open.
                throw new IllegalStateException("No player row of kind " + kind);
        }
        dialog.hide();
    }
}
