/*
 * Decides what happens once a movie's details arrive: direct playback, a timed ad web view dialog,
 * the source handler, or a premium or no-stream dialog. b runs these checks in a fixed order and
 * returns at the first match. The value s0_2.c gives for the adapter settings and the item's
 * premium value steer most of them. The dialog path hands control to AdWebViewTimer, which later
 * calls the holder's playMovie.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.WindowManager;

import com.prinerex.R;

import app.core.DialogHelper;
import content.MediaItem;
import streams.StreamLink;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the loaded movie details: plays the movie, shows the ad web view dialog,
 * or shows the premium or no-stream dialog.
 */
public final class MovieDetailsObserver2 implements ii.j_2 {
    public final CategoryAdapter.CategoryHolder parent;

    public MovieDetailsObserver2(final CategoryAdapter.CategoryHolder parent) {
        this.parent = parent;
    }

    @Override
    public void b(final Object movie) {
        MediaItem movieModel = (MediaItem) movie;
        List<StreamLink> allStreams = movieModel.getStreamLinks();
        CategoryAdapter.CategoryHolder holder = this.parent;
        // With no stream links, whether the list is null or empty, every check is skipped and the
        // no-stream dialog is shown at the end.
        if (allStreams != null && !movieModel.getStreamLinks().isEmpty()) {
            int mediaType = movieModel.getPremium();
            // When s0_2.c returns 1 and premium is 0 or 1, loading is dismissed and the movie
            // plays at once; other premium values fall through.
            if (mediaType == 1 && com.applovin.exoplayer2.a.s0_2.c(holder.adapter.settings) == 1) {
                holder.adapter.loader.dismissLoading();
                holder.playMovie(movieModel);
                return;
            } else if (mediaType == 0 && com.applovin.exoplayer2.a.s0_2.c(holder.adapter.settings) == 1) {
                holder.adapter.loader.dismissLoading();
                holder.playMovie(movieModel);
                return;
            }
            int playerType = holder.adapter.config.getConfig().getPlayerType();
            CategoryAdapter adapter = holder.adapter;
            // Player type 1 shows a full-screen dialog with the episode_webview layout and starts
            // the ten-second timer, which is kept in adapter.adTimer for onFinish to clear.
            if (playerType == 1) {
                Dialog dialog = new Dialog(adapter.activity);
                WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.episode_webview, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                // 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                adapter.adTimer = new AdWebViewTimer(this, dialog, movieModel).start();
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            // Example: with watch-ads set to 1, premium 0 and an s0_2.c value of 0, the item goes
            // to handleSource with "movie".
            if (adapter.config.getConfig().getWatchAdsToUnlock() == 1 && movieModel.getPremium() != 1 && com.applovin.exoplayer2.a.s0_2.c(adapter.settings) == 0) {
                CategoryAdapter.CategoryHolder.handleSource(movieModel, holder, "movie");
                return;
            } else if (this.parent.adapter.config.getConfig().getWatchAdsToUnlock() == 0 && movieModel.getPremium() == 0) {
                holder.playMovie(movieModel);
                return;
            } else if (com.applovin.exoplayer2.a.s0_2.c(this.parent.adapter.settings) == 1 && movieModel.getPremium() == 0) {
                holder.playMovie(movieModel);
                return;
            }
            // Every case not matched above, such as premium 1 with watch-ads 0, ends at the
            // premium dialog.
            DialogHelper.showPremiumDialog(holder.adapter.activity);
            return;
        }
        DialogHelper.showNoStreamDialog(holder.adapter.activity);
    }

    @Override
    public void a(@NotNull final ji.b_2 disposable) {
    }

    @Override
    public void onError(Throwable exception) {
        // A failed load shows the same no-stream dialog as an empty stream list.
        DialogHelper.showNoStreamDialog(this.parent.adapter.activity);
    }

    @Override
    public void onComplete() {
    }
}
