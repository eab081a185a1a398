/*
 * Handles a click on a stream choice in one of two flows, picked by the constructor that built it:
 * the episode-adapter constructor sets kind 0 and the movie-details constructor sets kind 1.
 * onClick casts the shared Object fields back according to kind, so each constructor's argument
 * types must match the casts in its branch. Kind 0 asks the adapter to play the episode and then
 * dismisses the dialog. Any other kind starts streaming through ImageLoader and only hides the
 * dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import episodes.Episode;
import streams.StreamLink;
import content.MediaItem;
import config.AppConfig;
import app.core.ImageLoader;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * 0 takes the episode branch; every other value takes the movie branch.
     */
    public final int kind;
    public final Object choice;
    public final Dialog dialog;
    public final Object payload;
    public final Object target;
    public final String url;

    public ActionClickListener4(MovieDetailsActivity movieDetailsActivity, String url, MediaItem mediaItem, streams.StreamLink streamLink, Dialog dialog) {
        this.kind = 1;
        this.target = movieDetailsActivity;
        this.url = url;
        this.payload = mediaItem;
        this.choice = streamLink;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        String streamUrl = this.url;
        Object selected = this.choice;
        Object data = this.payload;
        Object owner = this.target;
        switch (this.kind) {
            case 0:
                ((EpisodeAdapter) owner).playEpisode((Episode) data, streamUrl, (StreamLink) selected);
                dialog.dismiss();
                return;
            default:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) owner;
                MediaItem mediaItem = (MediaItem) data;
                streams.StreamLink streamLink2 = (streams.StreamLink) selected;
                AppConfig appConfig = movieDetailsActivity.appConfig;
                // The link's HLS value is passed alongside the link itself.
                ImageLoader.startStreaming(movieDetailsActivity, mediaItem, streamUrl, streamLink2.getHls(), streamLink2);
                dialog.hide();
                return;
        }
    }

    public ActionClickListener4(EpisodeAdapter episodeAdapter, Episode episode, String url, StreamLink streamLink, Dialog dialog) {
        this.kind = 0;
        this.target = episodeAdapter;
        this.payload = episode;
        this.url = url;
        this.choice = streamLink;
        this.dialog = dialog;
    }
}
