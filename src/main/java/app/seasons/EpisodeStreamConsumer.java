/*
 * A one-shot result handler for one row's watch progress. onSuccess shows the bar and the time
 * only when every check passes. onError, like any failed check, hides both.
 */
package app.seasons;

import android.view.View;

import app.binding.RowSeasonsBinding;
import app.core.ImageLoader;
import downloads.DownloadProgress;
import episodes.Episode;

/**
 * The server's resume position of an episode row (when the positions are not kept on the
 * device): the row's bar shows how far this device got into the episode, with the time watched;
 * an unknown position, another episode's or another device's hides the bar.
 */
public final class EpisodeStreamConsumer implements ii.j_2<DownloadProgress> {
    public final SeasonAdapter.EpisodeHolder holder;
    public final Episode episode;

    public EpisodeStreamConsumer(SeasonAdapter.EpisodeHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onSuccess(DownloadProgress progress) {
        RowSeasonsBinding binding = holder.binding;
        // All six checks must hold. Nulls and a zero or negative duration are rejected before the
        // division below. The media id is compared as text with the episode's numeric id.
        // progress's device id may be null because it is the argument of equals.
        if (progress != null && progress.getMediaId() != null && progress.getPosition() != null
                && progress.getDuration() != null && progress.getDuration() > 0
                && progress.getMediaId().equals(String.valueOf(episode.getId()))
                && ImageLoader.getDeviceId(holder.outer.context).equals(progress.getDeviceId())) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The percent is position * 100.0 / duration, cut to an int. Position 90 of duration
            // 360 gives 25, and a position past the duration gives more than 100.
            binding.progressBar.setProgress((int) (progress.getPosition() * 100.0 / progress.getDuration()));
            binding.timeText.setVisibility(View.VISIBLE);
            binding.timeText.setText(ImageLoader.formatDuration(progress.getPosition(), true));
        } else {
            // Resetting to 0 before hiding leaves no stale percent from an earlier bind of this
            // holder.
            binding.progressBar.setProgress(0);
            binding.progressBar.setVisibility(View.GONE);
            binding.timeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only hides the views. The bar's progress value is left as it was.
        holder.binding.progressBar.setVisibility(View.GONE);
        holder.binding.timeText.setVisibility(View.GONE);
    }
}
