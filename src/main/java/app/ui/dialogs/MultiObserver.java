/*
 * Reacts to LiveData values for five unrelated screens, and kind chooses how value, owner and
 * extra are cast and used. Kind 0 fills an anime page's resume row, 1 acts on a status check for
 * an email during login, 2 closes a report dialog once a result arrives, and 3 draws an episode
 * row's progress bar. Any other kind hands everything to a static fragment method. Owner and extra
 * are fixed at construction, while value comes from each emission.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.login.LoginActivity;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.ComposeFormDataCollectionFragment;

import app.ads.callbacks.EpisodesAdapter;
import app.binding.ProgressBinding;
import app.core.AppConfig;
import app.core.ImageLoader;
import content.MediaItem;
import episodes.Episode;
import reports.ReportResult;
import downloads.DownloadProgress;
import status.FavoriteResult;

public final class MultiObserver implements Observer {
    /**
     * Picks the branch: 0 to 3 have their own branches, and every other value reaches the default.
     */
    public final int kind;
    public final Object owner;
    /**
     * Companion data for the branch: a MediaItem, an email String, a Dialog, an Episode, or the
     * object passed through in the default.
     */
    public final Object extra;

    public MultiObserver(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * The casts are unchecked, so owner, extra and value must match kind or a ClassCastException
     * follows.
     */
    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) owner;
                MediaItem mediaItem = (MediaItem) extra;
                content.MediaInfo2 mediaInfo = (content.MediaInfo2) value;
                // A null content.MediaInfo2 means there is nothing to resume, so the resume row is hidden
                // (8 is GONE).
                if (mediaInfo != null) {
                    animeDetailsActivity.binding.resumeLayout.setVisibility(0);
                    animeDetailsActivity.binding.resumeTitle.setText(mediaInfo.getTitle());
                    // A setting of 1 reads the resume through getResume, where parseInt throws
                    // NumberFormatException for a non-numeric mediaId. Any other value fetches it
                    // through fetchResume with the settings' API key and passes it to
                    // ResumeObserver.
                    if (animeDetailsActivity.settingsManager.getSettings().getResumeOffline() == 1) {
                        animeDetailsActivity.viewModel.getResume(Integer.parseInt(mediaInfo.mediaId)).observe(animeDetailsActivity, new MediaObserver(0, animeDetailsActivity, mediaInfo));
                    } else {
                        animeDetailsActivity.viewModel.fetchResume(String.valueOf(mediaInfo.mediaId), animeDetailsActivity.settingsManager.getSettings().apiKey).g(yi.a_2.b).e(hi.b_2.a()).c(new AnimeDetailsActivity.ResumeObserver(animeDetailsActivity, mediaInfo));
                    }
                    // The play button is wired only when a resume exists.
                    animeDetailsActivity.binding.resumePlay.setOnClickListener(new MultiClickListener(0, animeDetailsActivity, mediaItem, mediaInfo));
                    return;
                }
                animeDetailsActivity.binding.resumeLayout.setVisibility(8);
                return;
            case 1:
                LoginActivity loginActivity = (LoginActivity) owner;
                String email = (String) extra;
                FavoriteResult favoriteResult = (FavoriteResult) value;
                int loginRequestCode = LoginActivity.REQUEST_CODE;
                loginActivity.getClass();
                // A null result or any status other than "match" falls through to showing the
                // check form again.
                if (favoriteResult != null && favoriteResult.getStatus().equals("match")) {
                    // A matched email with a known user id goes straight to the main screen.
                    // Without an id, the email is saved under AppConfig.pendingText and the result
                    // panel is shown.
                    if (loginActivity.authManager.getUser().getId() != null) {
                        loginActivity.binding.checkLayout.setVisibility(8);
                        loginActivity.openMainActivity();
                        return;
                    }
                    SharedPreferences.Editor editor = loginActivity.preferences.edit();
                    loginActivity.editor = editor;
                    editor.putString(AppConfig.pendingText, email);
                    // apply() writes asynchronously, so the value is in memory at once but reaches
                    // disk later.
                    loginActivity.editor.apply();
                    loginActivity.binding.checkLayout.setVisibility(8);
                    loginActivity.binding.resultLayout.setVisibility(0);
                    return;
                }
                loginActivity.binding.loadingLayout.setVisibility(8);
                loginActivity.binding.checkLayout.setVisibility(0);
                loginActivity.binding.resultLayout.setVisibility(8);
                return;
            case 2:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) owner;
                Dialog dialog = (Dialog) extra;
                ReportResult reportResult = (ReportResult) value;
                int movieRequestCode = MovieDetailsActivity.REQUEST_CODE;
                movieDetailsActivity.getClass();
                // A null result leaves the dialog open and shows nothing.
                if (reportResult != null) {
                    dialog.dismiss();
                    ImageLoader.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.report_sent));
                    return;
                }
                return;
            case 3:
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) owner;
                Episode episode = (Episode) extra;
                DownloadProgress downloadProgress = (DownloadProgress) value;
                ProgressBinding progressBinding = episodeViewHolder.binding;
                // Progress is only shown for this episode when it was saved on this device
                if (downloadProgress == null || downloadProgress.getEpisodeId() == null || downloadProgress.getPosition() == null || !downloadProgress.getEpisodeId().equals(String.valueOf(episode.getId())) || !ImageLoader.getDeviceId(episodeViewHolder.owner.context).equals(downloadProgress.getDeviceId())) {
                    // Any failed check resets the bar to 0 and hides both views, so the row shows
                    // no stale progress.
                    progressBinding.progressBar.setProgress(0);
                    progressBinding.progressBar.setVisibility(8);
                    progressBinding.progressText.setVisibility(8);
                    return;
                }
                // Example: position 300 and duration 1200 give 25.0, drawn as 25. A zero duration
                // gives Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
                double percent = downloadProgress.getPosition().intValue() * 100.0 / downloadProgress.getDuration().intValue();
                progressBinding.progressBar.setVisibility(0);
                progressBinding.progressBar.setProgress((int) percent);
                // The text is formatDuration applied to what f_2.c returns for the record and its
                // duration.
                progressBinding.progressText.setText(ImageLoader.formatDuration(androidx.activity.f_2.c(downloadProgress, downloadProgress.getDuration()), true));
                return;
            default:
                // Owner, extra and value are passed unchanged to the fragment class's static
                // method n.
                ComposeFormDataCollectionFragment.n((ComposeFormDataCollectionFragment) owner, (dj.h_2) extra, (Boolean) value);
                return;
        }
    }
}
