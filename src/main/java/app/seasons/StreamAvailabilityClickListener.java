/*
 * Guards an episode row tap. A toast appears when the episode's stream is unavailable, and
 * otherwise the tap goes to the holder's episode-click handling with the stored row index.
 */
package app.seasons;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.prinerex.R;

import episodes.Episode;

public final class StreamAvailabilityClickListener implements View.OnClickListener {
    public final SeasonAdapter.EpisodeHolder callback;
    public final int index;
    public final Episode media;

    public StreamAvailabilityClickListener(SeasonAdapter.EpisodeHolder episodeHolder, Episode episode, int index) {
        this.callback = episodeHolder;
        this.media = episode;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        SeasonAdapter.EpisodeHolder episodeHolder = this.callback;
        Episode episode = this.media;
        // Only stream status 1 counts as available; every other value, including 0, just shows the
        // toast.
        if (episode.getStreamStatus() != 1) {
            Context context = episodeHolder.seasonAdapter.context;
            Toast.makeText(context, context.getString(R.string.stream_is_currently_not_available_for_this_media), 0).show();
            return;
        }
        // The index captured when the row was bound is passed along, so the holder works on the
        // same row position.
        episodeHolder.handleEpisodeClick(episode, this.index);
    }
}
