/*
 * Drives the download-progress views of one episode row from a stream of DownloadProgress values,
 * acting as an Observer whose onChanged receives each update. The constructor binds the row
 * holder, its episode and four views. On each update, onChanged either shows the bar, the text and
 * both layouts, or resets the bar and hides all four views. Views are shown only when the update
 * is for this episode and for the current user.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import downloads.DownloadProgress;
import episodes.Episode;
import app.core.ImageLoader;

public final class DownloadProgressObserver implements Observer {

    public final EpisodeAdapter.EpisodeAdapterHolder holder;
    public final Episode episode;
    public final ProgressBar progressBar;
    public final LinearLayout progressLayout;
    public final TextView progressText;
    public final LinearLayout layout;

    @Override
    public final void onChanged(Object object) {
        DownloadProgress observeProgress = (DownloadProgress)object;

        EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = this.holder;
        episodeAdapterHolder.getClass();

        ProgressBar progress = this.progressBar;

        LinearLayout layout = this.progressLayout;

        TextView text = this.progressText;

        LinearLayout layout2 = this.layout;
        // A null update takes the same hide path as a non-matching update below.
        if (observeProgress != null) {
            // Only show progress for this episode's download made on this device
            if (observeProgress.getMediaId() != null && observeProgress.getProgress() != null && observeProgress.getMediaId().equals(String.valueOf(episode.getId()))
                    && ImageLoader.getUserId(episodeAdapterHolder.this$0.context).equals(observeProgress.getUserId())) {
                // Percent is computed in double. For example, progress 25 of total 200 gives
                // 2500.0 / 200 = 12.5, which the int cast turns into 12.
                double downloadValue = ((observeProgress.getProgress().intValue() * 100.0) / (observeProgress.getTotal().intValue()));
                progress.setVisibility(View.VISIBLE);
                layout.setVisibility(View.VISIBLE);
                progress.setProgress((int) downloadValue);
                // The label is the value f_2.c returns for this update and its total, passed
                // through ImageLoader.formatSize.
                text.setText(ImageLoader.formatSize(androidx.activity.f_2.c(observeProgress, observeProgress.getTotal().intValue()), true));
                text.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.VISIBLE);
                return;
            }
            // Value 8 is View.GONE, so hidden views also take no layout space. The bar is reset to
            // 0 so that it starts empty if it is shown again.
            progress.setProgress(0);
            progress.setVisibility(8);
            text.setVisibility(8);
            layout.setVisibility(8);
            layout2.setVisibility(8);
            return;
        }
        progress.setProgress(0);
        progress.setVisibility(8);
        layout.setVisibility(8);
        text.setVisibility(8);
        layout2.setVisibility(8);
    }
    public DownloadProgressObserver(EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder, Episode episode, ProgressBar progressBar, LinearLayout progressLayout, TextView progressText, LinearLayout layout)
    {
        this.holder = episodeAdapterHolder;
        this.episode = episode;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.layout = layout;
    }
}
