/*
 * Reacts to LiveData changes, with the int `kind` fixed at construction choosing how the new
 * value, `target` and `extra` are cast and used. Kind 0 shows an episode's download progress in
 * its row, kind 1 loads comments into a RecyclerView, kind 2 fills or hides the last-watched
 * banner of the series screen, and kind 3 closes a report dialog once a result arrives. Kind 4
 * forwards to SingleLiveEvent.a, and any other kind forwards to BasePaymentMethodsListFragment.m.
 * The creator must pair each kind with matching target and extra types, or the casts fail with
 * ClassCastException when onChanged runs.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.paypal.pyplcheckout.ui.utils.SingleLiveEvent;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment;
import com.stripe.android.paymentsheet.BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1;

import java.util.Objects;

import anime.AnimeInfo;
import app.binding.StreamItemBinding;
import app.core.ImageLoader;
import content.MediaInfo2;
import content.MediaItem;
import episodes.Episode;
import app.moviedetails.listeners.MovieDetailsHost;
import downloads.DownloadProgress;
import reports.ReportResult;

public final class LiveDataObserver implements Observer {

    /**
     * Selects the branch in onChanged; target and extra carry no type of their own, so they are
     * only meaningful together with kind.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    /**
     * Nothing is checked here, so a kind paired with the wrong objects only fails later, on the
     * first value delivered.
     */
    public LiveDataObserver(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onChanged(Object obj) {

        int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                // Show the download progress of this episode, if it belongs to this device
                EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = (EpisodeAdapter.EpisodeAdapterHolder) target;
                Episode episode = (Episode) extra;
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                StreamItemBinding streamItemBinding = episodeAdapterHolder.binding;
                // A null value resets the bar to 0 as well as hiding it, so the row keeps no
                // leftover progress from an earlier value.
                if (downloadProgress == null) {
                    streamItemBinding.progressBar.setProgress(0);
                    streamItemBinding.progressBar.setVisibility(View.GONE);
                    streamItemBinding.progressText.setVisibility(View.GONE);
                    return;
                }
                // The bar is hidden when the id or the downloaded count is missing, when the
                // progress is for another episode, or when it was reported by another device. The
                // episode id is compared as text, so episode id 42 matches only the string "42".
                if (downloadProgress.getEpisodeId() == null || downloadProgress.getDownloaded() == null || !downloadProgress.getEpisodeId().equals(String.valueOf(episode.getId())) || !ImageLoader.getDeviceId(episodeAdapterHolder.adapter.context).equals(downloadProgress.getDeviceId())) {
                    streamItemBinding.progressBar.setProgress(0);
                    streamItemBinding.progressBar.setVisibility(View.GONE);
                    streamItemBinding.progressText.setVisibility(View.GONE);
                    return;
                }
                // Multiplying by 100.0 first makes this floating-point division, so the int values
                // cannot truncate to 0; for example, 30 downloaded of 120 total gives 25.0.
                double progress = (downloadProgress.getDownloaded().intValue() * 100.0d) / downloadProgress.getTotal().intValue();
                streamItemBinding.progressBar.setVisibility(View.VISIBLE);
                // The int cast truncates instead of rounding, so 33.9 percent shows as 33.
                streamItemBinding.progressBar.setProgress((int) progress);
                streamItemBinding.progressText.setText(ImageLoader.formatDuration(androidx.activity.f_2.c(downloadProgress, downloadProgress.getTotal()), true));
                return;
            case 1:
                MovieDetailsHost movieDetailsHost = (MovieDetailsHost) target;
                RecyclerView recyclerView = (RecyclerView) extra;
                AnimeInfo animeInfo = (AnimeInfo) obj;
                MovieDetailsActivity movieDetailsActivity = movieDetailsHost.activity;
                // The comment list from the new AnimeInfo goes to the activity's comment adapter,
                // together with the activity, its auth manager and its repository.
                movieDetailsActivity.commentAdapter.setData(animeInfo.getComments(), movieDetailsActivity, movieDetailsActivity.authManager, movieDetailsActivity.repository);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Throws NullPointerException when the RecyclerView has no adapter yet, before any
                // scrolling is attempted.
                Objects.requireNonNull(adapter);
                // The scroll target comes from the adapter currently attached, not from the
                // comment adapter set on the next line; with 0 items it is -1.
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                recyclerView.setAdapter(movieDetailsActivity.commentAdapter);
                movieDetailsActivity.commentAdapter.notifyDataSetChanged();
                return;
            case 2:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
                MediaItem mediaItem = (MediaItem) extra;
                MediaInfo2 mediaInfo2 = (MediaInfo2) obj;
                // A null value means there is nothing to resume, so only the banner is hidden and
                // no click listener is set.
                if (mediaInfo2 == null) {
                    serieDetailsActivity.binding.lastWatchedLayout.setVisibility(View.GONE);
                    return;
                }
                serieDetailsActivity.binding.lastWatchedLayout.setVisibility(View.VISIBLE);
                serieDetailsActivity.binding.lastWatchedTitle.setText(mediaInfo2.getEpisodeName());
                // Read from the local store when enabled, else load from the network
                if (serieDetailsActivity.settingsManager.getSettings().getResumeOffline() != 1 || mediaInfo2.serieId == null) {
                    // Taken when the resume setting is not 1 or serieId is null; the lookup result
                    // is passed to a SeasonsSubscriber built from the activity and this media
                    // info.
                    serieDetailsActivity.repository.findByKey(String.valueOf(mediaInfo2.serieId), serieDetailsActivity.settingsManager.getSettings().apiKey).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread()).subscribe(new app.seasons.SeasonsSubscriber(serieDetailsActivity, mediaInfo2));
                } else {
                    // Reached only when serieId is non-null, yet Integer.parseInt still throws
                    // NumberFormatException if it is not a plain integer.
                    serieDetailsActivity.repository.observeStatus(Integer.parseInt(mediaInfo2.serieId)).observe(serieDetailsActivity, new app.ui.callbacks.SeriesObserver(1, serieDetailsActivity, mediaInfo2));
                }
                // The play button receives the series item from `extra` as well as the
                // last-watched info.
                serieDetailsActivity.binding.lastWatchedPlay.setOnClickListener(new app.ui.callbacks.MultiActionClickListener(4, serieDetailsActivity, mediaItem, mediaInfo2));
                return;
            case 3:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                Dialog report = (Dialog) extra;
                ReportResult reportResult = (ReportResult) obj;
                // A null result leaves the dialog open and shows no toast; the toast uses duration
                // 0, which is Toast.LENGTH_SHORT.
                if (reportResult != null) {
                    report.dismiss();
                    Toast.makeText(streamingetailsActivity, "Your report has been submitted successfully", 0).show();
                    return;
                }
                return;
            case 4:
                // Passes the event, owner and value straight through and does nothing else here.
                SingleLiveEvent.a((SingleLiveEvent) target, (LifecycleOwner) extra, obj);
                return;
            default:
                // Every kind other than 0 to 4 lands here, and the value must be a Boolean.
                BasePaymentMethodsListFragment.m((BasePaymentMethodsListFragment) target, (BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1) extra, (Boolean) obj);
                return;
        }
    }
}
