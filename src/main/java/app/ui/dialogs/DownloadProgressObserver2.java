/*
 * Updates an episode row's download bar from a stream of DownloadProgress values. A value is shown
 * only when it names this episode's id and this device, with both id and position present;
 * anything else resets and hides the bar and the size text. Subscription, completion and errors
 * are ignored.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import downloads.DownloadProgress;
import episodes.Episode;
import app.core.ImageLoader;

public final class DownloadProgressObserver2 implements ii.j_2 {
    public final EpisodeAdapter.EpisodeAdapterHolder holder;
    public final Episode item;

    public DownloadProgressObserver2(EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder, Episode episode) {
        this.holder = episodeAdapterHolder;
        this.item = episode;
    }

    @Override // ii.j_2
    public final void onComplete() {
    }

    @Override // ii.j_2
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onError(@NotNull Throwable th) {
    }

    @Override // ii.j_2
    public final void onSubscribe(@NotNull ji.b_2 subscriptionHandle) {
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override // ii.j_2
    public final void onNext(@NotNull Object obj) {
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        // Progress is only shown for a download that belongs to this episode
        if (downloadProgress.getMediaId() == null || downloadProgress.getPosition() == null || !downloadProgress.getMediaId().equals(String.valueOf(this.item.getId())) || !ImageLoader.getDeviceId(this.holder.adapter.context).equals(downloadProgress.getDeviceId())) {
            // Resetting to 0 before hiding keeps a stale percent from showing when the bar is next
            // made visible.
            this.holder.binding.downloadProgressBar.setProgress(0);
            this.holder.binding.downloadProgressBar.setVisibility(8);
            this.holder.binding.downloadSizeText.setVisibility(8);
            return;
        }
        int downloadedBytes = downloadProgress.getPosition().intValue();
        // Computed in double so that position times 100 cannot overflow int; for example, 512 of
        // 2048 gives 25. A duration of 0 yields NaN for 0 bytes, which casts to 0, or infinity
        // otherwise, which casts to Integer.MAX_VALUE.
        int percent = (int) ((((double) downloadedBytes) * 100.0d) / ((double) downloadProgress.getDuration().intValue()));
        EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = this.holder;
        episodeAdapterHolder.binding.downloadProgressBar.setVisibility(0);
        this.holder.binding.downloadProgressBar.setProgress(percent);
        this.holder.binding.downloadSizeText.setText(ImageLoader.formatSize(androidx.activity.f_2.c(downloadProgress, downloadProgress.getDuration().intValue()), true));
    }
}
