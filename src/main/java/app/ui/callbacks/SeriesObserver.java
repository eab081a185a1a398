/*
 * Handles two LiveData updates picked by the kind code. Kind 0 fills a fragment RecyclerView as a
 * three-column grid from x4.a0_2 data. Every other kind updates a series detail screen's download
 * progress views from a DownloadProgress. Progress is shown only when it matches the displayed
 * media and the current user; every other case resets and hides the download views.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import downloads.DownloadProgress;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import content.MediaInfo2;

public final class SeriesObserver implements Observer {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public SeriesObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kind 0 works like the grid branch of MainListObserver and expects an
                // AnimeFragment owner and a RecyclerView argument.
                AnimeFragment fragment = (AnimeFragment) this.owner;
                RecyclerView mainListSeries = (RecyclerView) this.argument;
                x4.a0_2 dataResource = (x4.a0_2) obj;
                int i = AnimeFragment.PlayerConstantsZ;
                if (dataResource != null) {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
                    mainListSeries.setLayoutManager(gridLayoutManager);
                    mainListSeries.addItemDecoration(new SpacingItemDecoration(3, ImageLoader.dpToPx(fragment.requireActivity(), 0)));
                    fragment.gridAdapter.d(dataResource);
                    mainListSeries.setAdapter(fragment.gridAdapter);
                } else {
                    fragment.getClass();
                }
                break;
            }
            default: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.owner;
                MediaInfo2 movie = (MediaInfo2) this.argument;
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                if (downloadProgress != null) {
                    int i2 = SerieDetailsActivity.requestCode;
                    // The download views are prepared before they are either filled or hidden.
                    activity.prepareDownloadViews();
                    // Progress is hidden when the media id or downloaded count is missing, when it
                    // belongs to other media, or when its user id differs from the current one.
                    if (downloadProgress.getMediaId() == null || downloadProgress.getDownloaded() == null || !downloadProgress.getMediaId().equals(movie.mediaId) || !ImageLoader.getUserId(activity).equals(downloadProgress.getUserId())) {
                        activity.binding.downloadProgress.setProgress(0);
                        activity.binding.downloadProgress.setVisibility(View.GONE);
                        activity.binding.downloadSize.setVisibility(View.GONE);
                        activity.binding.downloadLayout.setVisibility(View.GONE);
                    } else {
                        // Multiplying by 100.0 keeps the division in double: 1 of 3 gives 33.33,
                        // shown as 33. A total of 0 yields Infinity, which the int cast makes
                        // Integer.MAX_VALUE, or NaN when downloaded is also 0, which the cast
                        // makes 0.
                        double value2 = downloadProgress.getDownloaded().intValue() * 100.0 / downloadProgress.getTotal().intValue();
                        activity.binding.downloadLayout.setVisibility(View.VISIBLE);
                        activity.binding.downloadProgress.setVisibility(View.VISIBLE);
                        activity.binding.downloadProgress.setProgress((int) value2);
                        // The size text comes from f_2.c applied to the progress and its total,
                        // formatted by formatSize with the true flag.
                        String sizeFormatted = ImageLoader.formatSize(androidx.activity.f_2.c(downloadProgress, downloadProgress.getTotal().intValue()), true);
                        activity.binding.downloadSize.setText(sizeFormatted);
                    }
                } else {
                    // A null update resets the bar to 0 and hides every download view.
                    activity.binding.downloadProgress.setProgress(0);
                    activity.binding.downloadProgress.setVisibility(View.GONE);
                    activity.binding.downloadSize.setVisibility(View.GONE);
                    activity.binding.downloadLayout.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
