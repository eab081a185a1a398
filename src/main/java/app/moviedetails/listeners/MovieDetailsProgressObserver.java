/*
 * Observes LiveData for the movie details screen and updates its views. For kind 0, a first block
 * sets the progress value, title and size text. A second block then sets the visibility of the
 * bar, size text and icon, and its outcome is what stays on screen.
 */
package app.moviedetails.listeners;

import androidx.lifecycle.Observer;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import anime.AnimeInfo;
import app.core.ImageLoader;
import downloads.DownloadProgress;

/**
 * kind 0 watches the resume position. Any other kind gets the comments after a delete and shows them.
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
                // A null value means there is no saved position: the bar is reset and hidden here,
                // and the second check hides the rest.
                if (downloadProgress != null) {
                    int requestCode = MovieDetailsActivity.REQUEST_CODE;
                    activity.getClass();
                    // Progress is drawn only when the position is the signed-in user's and was
                    // saved on this device. Otherwise the bar resets to 0 and is hidden.
                    if (downloadProgress.getDownloaded() == null || activity.detailsState.getSelected().getId() == null || !String.valueOf(activity.detailsState.getSelected().getId().intValue()).equals(downloadProgress.getUserId()) || !ImageLoader.getDeviceId(activity).equals(downloadProgress.getDeviceId())) {
                        activity.binding.progressBar.setProgress(0);
                        activity.binding.progressBar.setVisibility(8);
                        activity.binding.progressLayout.setVisibility(8);
                    } else {
                        // progressLayout ends hidden in both branches.
                        activity.binding.progressLayout.setVisibility(8);
                        // Progress is downloaded × 100 / total: 30 of 120 gives 25.0, drawn as 25.
                        // A total of 0 gives Infinity, or NaN when downloaded is also 0, and the
                        // int cast turns these into Integer.MAX_VALUE or 0.
                        double intValue = (downloadProgress.getDownloaded().intValue() * 100.0d) / downloadProgress.getTotal().intValue();
                        activity.binding.progressTitle.setText(activity.media.getTitle());
                        // The size text is what f_2.c returns for the progress and its total,
                        // formatted by ImageLoader.formatSize with the flag true.
                        activity.binding.progressSize.setText(ImageLoader.formatSize(androidx.activity.f_2.c(downloadProgress, downloadProgress.getTotal().intValue()), true));
                        activity.binding.progressBar.setProgress((int) intValue);
                    }
                } else {
                    activity.binding.progressBar.setProgress(0);
                    activity.binding.progressBar.setVisibility(8);
                    activity.binding.progressLayout.setVisibility(8);
                }
                // This runs after either branch above and decides visibility again, comparing only
                // the user.
                if (downloadProgress == null || downloadProgress.getDownloaded() == null || activity.detailsState.getSelected().getId() == null || !String.valueOf(activity.detailsState.getSelected().getId().intValue()).equals(downloadProgress.getUserId())) {
                    activity.binding.progressBar.setVisibility(8);
                    activity.binding.progressSize.setVisibility(8);
                    activity.binding.progressIcon.setVisibility(8);
                    return;
                } else {
                    // Because this check skips the device test, a position from another device
                    // still shows the bar, size and icon, with progress left at the 0 set above.
                    activity.binding.progressBar.setVisibility(0);
                    activity.binding.progressSize.setVisibility(0);
                    activity.binding.progressIcon.setVisibility(0);
                    return;
                }
            default:
                AnimeInfo animeInfo = (AnimeInfo) obj;
                // The adapter gets the new comments with the activity, its details state and
                // player listener, and the whole list is redrawn.
                activity.commentAdapter.setData(animeInfo.getComments(), activity, activity.detailsState, activity.playerListener);
                activity.commentAdapter.notifyDataSetChanged();
                return;
        }
    }

    public MovieDetailsProgressObserver(MovieDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
