/*
 * Shows or hides one episode's resume views from a DownloadProgress. When the progress belongs to
 * this episode on this device and has a positive duration, it shows the resume layout and bar,
 * fills the bar with the percent watched and writes the time left. In every other case both views
 * are hidden.
 */
package seasons;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.core.ImageLoader;
import app.seasons.SeasonAdapter;
import downloads.DownloadProgress;
import episodes.Episode;

/**
 * The resume position kept on the device for the episode of the mini-play dialog: the dialog's
 * resume bar shows how far this device got, with the time left; no position (or another
 * episode's or device's) hides it.
 */
public final class EpisodeDetailsObserver implements Observer<DownloadProgress> {
    public final SeasonAdapter.EpisodeHolder holder;
    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout resumeLayout;
    public final TextView timeLeft;
    public final LinearLayout resumeBar;

    public EpisodeDetailsObserver(SeasonAdapter.EpisodeHolder holder, Episode episode, ProgressBar progressBar,
                                  LinearLayout resumeLayout, TextView timeLeft, LinearLayout resumeBar) {
        this.holder = holder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.resumeLayout = resumeLayout;
        this.timeLeft = timeLeft;
        this.resumeBar = resumeBar;
    }

    @Override
    public void onChanged(DownloadProgress progress) {
        // All checks must pass. The episode id's string form must equal getMediaId, and the device
        // id that ImageLoader derives from holder.outer.context must equal the stored one. A null
        // progress, position or duration takes the hide branch.
        if (progress != null && progress.getPosition() != null && progress.getDuration() != null && progress.getDuration() > 0
                && String.valueOf(episode.getId()).equals(progress.getMediaId())
                && ImageLoader.getDeviceId(holder.outer.context).equals(progress.getDeviceId())) {
            resumeLayout.setVisibility(View.VISIBLE);
            resumeBar.setVisibility(View.VISIBLE);
            // Percent watched, truncated by the int cast: position 1800 of duration 5400 gives
            // 33.33, shown as 33. The positive-duration check keeps this finite.
            progressBar.setProgress((int) (progress.getPosition() * 100.0 / progress.getDuration()));
            // Time left is duration minus position, so 5400 - 1800 gives 3600, passed to
            // formatDuration with true.
            timeLeft.setText(ImageLoader.formatDuration(progress.getDuration() - progress.getPosition(), true));
        } else {
            resumeLayout.setVisibility(View.GONE);
            resumeBar.setVisibility(View.GONE);
        }
    }
}
