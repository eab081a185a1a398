/*
 * Handles a click on a server choice for an episode, then hides the dialog. Code 0 sends the
 * episode's first stream link to the holder's playSource along with the stored index. Any other
 * code plays the link at that index in VLC.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.core.ImageLoader;
import episodes.Episode;

public final class ServerSelectClickListener implements View.OnClickListener {
    public final int action;
    public final EpisodeAdapter.EpisodeAdapterHolder owner;
    public final Episode episode;
    public final int index;
    public final Dialog dialog;

    /**
     * Arguments arrive in a different order from the fields: index, action, dialog, episode,
     * owner.
     */
    public ServerSelectClickListener(int index, int action, Dialog dialog, Episode episode, EpisodeAdapter.EpisodeAdapterHolder owner) {
        this.action = action;
        this.owner = owner;
        this.episode = episode;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                this.owner.getClass();
                String url = this.episode.getStreamLinks().get(0).getUrl();
                this.owner.playSource(this.index, this.episode, this.episode.getStreamLinks().get(0), url);
                this.dialog.hide();
                break;
            default:
                EpisodeAdapter episodeAdapter = this.owner.outer;
                // Example: index 2 picks the third stream link.
                ImageLoader.playInVlc(
                        episodeAdapter.context,
                        this.episode.getStreamLinks().get(this.index).getUrl(),
                        this.episode,
                        episodeAdapter.appConfig
                );
                this.dialog.hide();
                break;
        }
    }
}
