/*
 * Receives one MediaItem from an observable and decides whether to play it, unlock it with an ad,
 * or show a dialog. The item arrives through b, while a, onError and onComplete do nothing. The
 * checks read the settings, the item's premium flag and the value s0_2.c returns for the
 * fragment's auth manager, all through the CategoryHolder given at construction.
 */
package app.ui.callbacks2;

import content.MediaItem;
import app.core.DialogHelper;

public final class MoviePlaybackObserver implements ii.j_2 {
    public final CategoryAdapter.CategoryHolder owner;

    public MoviePlaybackObserver(CategoryAdapter.CategoryHolder detailPresenterHelper) {
        this.owner = detailPresenterHelper;
    }

    /** The same, for the callers that hold the row as a DetailPresenterHelper. */
    public MoviePlaybackObserver(DetailsFragment.DetailPresenterHelper holder) {
        // The cast succeeds only when the helper object is also a CategoryHolder; otherwise it
        // throws ClassCastException.
        this((CategoryAdapter.CategoryHolder) holder);
    }

    @Override
    public final void a(ji.b_2 disposable) {
    }

    @Override
    public final void b(Object o) {
        MediaItem movie = (MediaItem) o;
        CategoryAdapter.CategoryHolder state = this.owner;
        // Both branches of this setting run the same checks, so the outcome is the same whichever
        // value it has.
        boolean useAlternateLinks = state.fragment.settingsManager.getSettings().getAlternateLinksEnabled() == 1;
        CategoryAdapter.CategoryHolder state2 = this.owner;
        if (useAlternateLinks) {
            // A null or empty video list shows the no-stream dialog before any premium check.
            if (!(movie.getVideos() == null || movie.getVideos().isEmpty())) {
                // The checks run in order and the first match wins. For example, premium 0, ad
                // unlock 1 and an auth value of 1 skip the first three checks and play through the
                // fourth; premium 1 with an auth value of 0 matches none and shows the premium
                // dialog.
                if (movie.getPremium() == 1 && com.applovin.exoplayer2.a.s0_2.c(state2.fragment.authManager) == 1) {
                    // The fragment's rewarded ad loader is cancelled before playback starts.
                    state2.fragment.rewardedAdLoader.cancel();
                    state2.playStreaming(movie);
                } else if (state2.fragment.settingsManager.getSettings().getAdsUnlockEnabled() == 1 && movie.getPremium() != 1 && com.applovin.exoplayer2.a.s0_2.c(state2.fragment.authManager) == 0) {
                    CategoryAdapter.CategoryHolder.unlockWithAd(movie, state2, "streaming");
                } else if (state2.fragment.settingsManager.getSettings().getAdsUnlockEnabled() == 0 && movie.getPremium() == 0) {
                    state2.playStreaming(movie);
                } else if (com.applovin.exoplayer2.a.s0_2.c(state2.fragment.authManager) == 1 && movie.getPremium() == 0) {
                    state2.playStreaming(movie);
                } else {
                    DialogHelper.showPremiumDialog(state2.fragment.context);
                }
            } else {
                DialogHelper.showNoStreamDialog(state2.fragment.context);
            }
        } else if (!(movie.getVideos() == null || movie.getVideos().isEmpty())) {
            if (movie.getPremium() == 1 && com.applovin.exoplayer2.a.s0_2.c(state2.fragment.authManager) == 1) {
                state2.fragment.rewardedAdLoader.cancel();
                state2.playStreaming(movie);
            } else if (state2.fragment.settingsManager.getSettings().getAdsUnlockEnabled() == 1 && movie.getPremium() != 1 && com.applovin.exoplayer2.a.s0_2.c(state2.fragment.authManager) == 0) {
                CategoryAdapter.CategoryHolder.unlockWithAd(movie, state2, "streaming");
            } else if (state2.fragment.settingsManager.getSettings().getAdsUnlockEnabled() == 0 && movie.getPremium() == 0) {
                state2.playStreaming(movie);
            } else if (com.applovin.exoplayer2.a.s0_2.c(state2.fragment.authManager) == 1 && movie.getPremium() == 0) {
                state2.playStreaming(movie);
            } else {
                DialogHelper.showPremiumDialog(state2.fragment.context);
            }
        } else {
            DialogHelper.showNoStreamDialog(state2.fragment.context);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }
}
