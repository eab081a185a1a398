package app.moviedetails.listeners;

import androidx.lifecycle.Observer;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import anime.AnimeInfo;
import app.core.ImageLoader;
import downloads.DownloadProgress;

/**
 * kind 0 watches download progress. Any other kind watches anime info and rebinds its links.
 */
public final class MovieDetailsProgressObserver implements Observer {
    public final int kind;
    public final MovieDetailsActivity activity;

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        MovieDetailsActivity activity = this.activity;
        switch (kind) {
            case 0:
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                if (downloadProgress != null) {
                    int requestCode = MovieDetailsActivity.REQUEST_CODE;
                    activity.getClass();
                    // Progress is drawn only when the update matches the selected item by id and
                    // by media key. Otherwise the bar resets to 0 and is hidden.
                    if (downloadProgress.getDownloaded() == null || activity.detailsState.getSelected().getId() == null || !String.valueOf(activity.detailsState.getSelected().getId().intValue()).equals(downloadProgress.getMediaId()) || !downloadProgress.getMediaId().equals(ImageLoader.getDeviceId(activity))) {
                        activity.binding.progressBar.setProgress(0);
                        activity.binding.progressBar.setVisibility(8);
                        activity.binding.progressLayout.setVisibility(8);
                    } else {
                        activity.binding.progressLayout.setVisibility(8);
                        // Percent of total, truncated by the int cast: 512 of 2048 downloaded
                        // gives 25.0, shown as 25.
                        double intValue = (downloadProgress.getDownloaded().intValue() * 100.0d) / downloadProgress.getTotal().intValue();
                        activity.binding.progressTitle.setText(activity.media.getTitle());
                        activity.binding.progressSize.setText(ImageLoader.formatSize(androidx.activity.f_2.c(downloadProgress, downloadProgress.getTotal().intValue()), true));
                        activity.binding.progressBar.setProgress((int) intValue);
                    }
                } else {
                    activity.binding.progressBar.setProgress(0);
                    activity.binding.progressBar.setVisibility(8);
                    activity.binding.progressLayout.setVisibility(8);
                }
                // This runs after either branch above and decides visibility again, comparing only
                // the id.
                if (downloadProgress == null || downloadProgress.getDownloaded() == null || activity.detailsState.getSelected().getId() == null || !String.valueOf(activity.detailsState.getSelected().getId().intValue()).equals(downloadProgress.getMediaId())) {
                    activity.binding.progressBar.setVisibility(8);
                    activity.binding.progressSize.setVisibility(8);
                    activity.binding.progressIcon.setVisibility(8);
                    return;
                } else {
                    activity.binding.progressBar.setVisibility(0);
                    activity.binding.progressSize.setVisibility(0);
                    activity.binding.progressIcon.setVisibility(0);
                    return;
                }
            default:
                // Only kind 0 handles a null value. A null AnimeInfo throws on the next line.
                AnimeInfo animeInfo = (AnimeInfo) obj;
                activity.animeAdapter.bindLinks(animeInfo.getVideos(), activity, activity.detailsState, activity.playerListener);
                activity.animeAdapter.notifyDataSetChanged();
                return;
        }
    }

    public MovieDetailsProgressObserver(MovieDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
