/*
 * Receives DownloadProgress values and draws them on one episode row's progress bar and
 * remaining-text label through the holder's binding. Each event is matched against the stored
 * episode and the device's user id before anything is drawn. onNext is the only callback with a
 * body, so subscription, error and completion events leave the row as it is.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import app.binding.ProgressBinding;
import app.core.ImageLoader;
import episodes.Episode;
import downloads.DownloadProgress;

/**
 * ii.j_2 that shows download progress on one episode row; events for anything else reset and
 * hide the bar.
 */
public final class DownloadProgressSubscriber implements ii.j_2 {

    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Episode series;

    public DownloadProgressSubscriber(EpisodesAdapter.EpisodeViewHolder itemHolder, Episode item) {
        this.holder = itemHolder;
        this.series = item;
    }

    @Override
    public final void onSubscribe(@NotNull ji.b_2 d) {
    }

    @SuppressLint("TimberArgCount")
    @Override
    public final void onNext(@NotNull Object value) {
        // Every emitted value is expected to be a DownloadProgress. Any other type throws
        // ClassCastException here.
        DownloadProgress progress = (DownloadProgress) value;
        // Progress is shown only for this episode and the current profile
        boolean matchesEpisode = progress.getEpisodeId() != null && progress.getProgress() != null && progress.getEpisodeId().equals(String.valueOf(series.getId())) && ImageLoader.getDeviceId(holder.adapter.context).equals(progress.getUserId());
        
        if (!matchesEpisode) {
            // A non-matching event zeroes the bar and sets both views to GONE (8).
            holder.binding.progressBar.setProgress(0);
            ProgressBinding binding = holder.binding;
            binding.progressBar.setVisibility(8);
            binding.remainingText.setVisibility(8);
            return;
        }

        // getProgress() was checked non-null in the filter above, so unboxing it cannot throw
        // NullPointerException.
        int downloadedProgress = progress.getProgress();
        int totalDuration = progress.getDuration();
        
        // Example: progress 2 and duration 3 give a percent of 66.67. That rounds to 67 for the
        // label, which reads "33 min remaining", while the bar is set to the truncated 66.
        double percent = downloadedProgress * 100.0 / totalDuration;
        // The rounded value is used only for the label text. The bar receives the truncated value.
        int percentageInt = (int) Math.round(percent);
        
        String remainingMin = String.valueOf(100 - percentageInt);
        
        ProgressBinding binding = holder.binding;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressBar.setProgress((int) percent);
        binding.remainingText.setText(remainingMin + " min remaining");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
