/*
 * Runs the same call whatever the request returns. Both success and failure lead to
 * activity.prepareDownloadViews(), and neither the received MediaItem nor the error is looked at.
 */
package app.seasons;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import content.MediaInfo2;
import content.MediaItem;

/**
 * The series' details that the last-watched bar asks the server for when the resume positions
 * are not kept on the device: they hold no position, so the bar's download progress stays hidden.
 */
public final class SeasonsSubscriber implements ii.j_2<MediaItem> {
    public final SerieDetailsActivity activity;
    public final MediaInfo2 history;

    public SeasonsSubscriber(SerieDetailsActivity activity, MediaInfo2 history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onSuccess(MediaItem serie) {
        activity.prepareDownloadViews();
    }

    @Override
    public void onError(Throwable e) {
        // An error must still prepare the download views, or they would stay unprepared after a
        // failed request.
        activity.prepareDownloadViews();
    }
}
