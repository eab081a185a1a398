/*
 * Receives one MediaItem from an observable and decides how a series starts: direct play, a timed
 * webview dialog, an ad unlock, or a dialog. Only b acts; a, onError and onComplete do nothing.
 * The decisions read the item's premium flag, the settings, and the value s0_2.c returns for the
 * fragment's auth manager, all through the DetailPresenterHelper passed in.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.WindowManager;

import com.prinerex.R;
import content.MediaItem;
import app.core.DialogHelper;
import streams.StreamLink;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SeriesPlaybackObserver implements ii.j_2 {
    public final DetailsFragment.DetailPresenterHelper owner;

    public SeriesPlaybackObserver(DetailsFragment.DetailPresenterHelper detailPresenterHelper) {
        this.owner = detailPresenterHelper;
    }

    @Override
    public final void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    public final void b(@NotNull Object o) {
        MediaItem movieDetail = (MediaItem) o;
        // Only the first episode of the first season is read, and an empty seasons or episodes
        // list throws IndexOutOfBoundsException. A null or empty video list shows the no-stream
        // dialog.
        List<StreamLink> allSeries = movieDetail.getSeasons().get(0).getEpisodes().get(0).getVideos();
        MediaItem movie = movieDetail;

        if (allSeries == null || allSeries.isEmpty()) {
            DialogHelper.showNoStreamDialog(this.owner.fragment.context);
        } else if (movie.getPremium() == 1 && com.applovin.exoplayer2.a.s0_2.c(this.owner.fragment.authManager) == 1) {
            this.owner.fragment.rewardedAdLoader.cancel();
            this.owner.playSerie(movie);
        } else if (movie.getPremium() == 0 && com.applovin.exoplayer2.a.s0_2.c(this.owner.fragment.authManager) == 1) {
            this.owner.fragment.rewardedAdLoader.cancel();
            this.owner.playSerie(movie);
        } else {
            // With the webview setting at 1, every remaining case takes this branch before the
            // ad-unlock and premium checks, and the timer's finish then plays the series.
            if (this.owner.fragment.settingsManager.getSettings().getEnableWebview() == 1) {
                final Dialog dialog = new Dialog(this.owner.fragment.context);
                WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                        androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.episode_webview, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                // Webview
                this.owner.fragment.countDownTimer = new WebViewCountdownTimer(this, dialog, movie).start();
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else if (this.owner.fragment.settingsManager.getSettings().getAdsUnlockEnabled() == 1 && movie.getPremium() != 1 && com.applovin.exoplayer2.a.s0_2.c(this.owner.fragment.authManager) == 0) {
                // Reached with the webview setting off, ad unlock on, a non-premium item and an
                // auth value of 0; the tag serie is passed along with the item and helper.
                DetailsFragment.DetailPresenterHelper.unlockWithAd(movie, this.owner, "serie");
            } else if (this.owner.fragment.settingsManager.getSettings().getAdsUnlockEnabled() == 0 && movie.getPremium() == 0) {
                owner.playSerie(movie);
            } else if (com.applovin.exoplayer2.a.s0_2.c(this.owner.fragment.authManager) == 1 && movie.getPremium() == 0) {
                owner.playSerie(movie);
            } else {
                // For example, a premium item with an auth value of 0 and both the webview and
                // ad-unlock settings off ends here.
                DialogHelper.showPremiumDialog(this.owner.fragment.context);
            }
        }
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
