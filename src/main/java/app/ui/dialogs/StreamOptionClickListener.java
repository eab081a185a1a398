/*
 * Starts streaming an episode at a chosen quality when its option row is clicked, then hides the
 * dialog that held the row.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import streams.StreamLink;
import quality.QualityOption;

public final class StreamOptionClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeAdapterHolder.StreamProgressInfo callback;
    public final Episode episode;
    public final int position;
    public final ArrayList options;
    /**
     * Index into options for the row this listener is attached to.
     */
    public final int index;
    public final Dialog dialog;

    public StreamOptionClickListener(EpisodeAdapter.EpisodeAdapterHolder.StreamProgressInfo callback, Episode episode, int position, ArrayList options, int index, Dialog dialog) {
        this.callback = callback;
        this.episode = episode;
        this.position = position;
        this.options = options;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String url = ((QualityOption) this.options.get(this.index)).url;
        Episode episode = this.episode;
        // The episode's first video is always passed as the stream, and only the url comes from
        // the chosen option; an episode with no videos throws here.
        this.callback.owner.startStream(this.position, episode, (StreamLink) episode.getVideos().get(0), url);
        // hide() keeps the dialog object so it can be shown again, unlike dismiss().
        this.dialog.hide();
    }
}
