/*
 * Observes download progress items and mirrors the one belonging to this row's episode onto its
 * progress bar and text; any other item resets the bar to zero and hides both views.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import androidx.activity.f_2;

import app.core.ImageLoader;
import episodes.Episode;
import downloads.DownloadProgress;

public final class DownloadProgressObserver implements ii.j_2 {

    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Episode episode;

    public DownloadProgressObserver(EpisodeAdapter.EpisodeViewHolder holder, Episode episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void a(@NotNull ji.b_2 disposable) {
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void b(@NotNull Object o) {

        DownloadProgress download = (DownloadProgress) o;
        // An item counts only if its media id and progress are set, the media id equals the
        // episode id as a string, and its device id matches this device's id.
        if (download.getMediaId() != null
                && download.getProgress() != null
                && download.getMediaId().equals(String.valueOf(episode.getId()))
                && ImageLoader.getDeviceId(holder.adapter.context).equals(download.getDeviceId())) {
            // Percent done, e.g. progress 250 of total 1000 gives 25.0 and a bar value of 25; a
            // zero total yields Infinity or NaN, which the int cast turns into Integer.MAX_VALUE
            // or 0.
            double progress = download.getProgress().intValue() * 100.0 / download.getTotal().intValue();
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setProgress((int) progress);
            holder.binding.progressText.setText(ImageLoader.formatSize(f_2.c(download, download.getTotal().intValue()), true));
        } else {
            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.progressText.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onComplete() {

    }
}
