/*
 * Decides what happens when a tapped row's item details arrive. An error, or an item with no
 * streams, shows the no-stream dialog. Otherwise three inputs choose between playing the item,
 * offering the watch-to-unlock dialog and showing the premium dialog: the item's premium flag, the
 * watch-ads-to-unlock setting, and the value s0_2.c reads from the adapter's adConfigHolder.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.view.WindowManager;

import com.prinerex.R;

import org.jetbrains.annotations.NotNull;

import app.core.DialogHelper;
import app.ui.dialogs.ActionClickListener2;
import app.ui.dialogs.AdChoiceClickListener;
import app.ui.dialogs.DismissClickListener;
import content.MediaItem;

public final class MovieObserver implements ii.j_2 {
    @Override
    public final void onComplete() {
    }

    public final MovieListAdapter.MovieViewHolder movieViewHolder;

    public MovieObserver(MovieListAdapter.MovieViewHolder movieViewHolder) {
        this.movieViewHolder = movieViewHolder;
    }

    @Override
    public final void onError(Throwable th) {
        DialogHelper.showNoStreamDialog(this.movieViewHolder.adapter.context);
    }

    @Override
    public final void onNext(Object obj) {
        MediaItem mediaItem = (MediaItem) obj;
        // This check comes first because startMoviePlayback reads the first stream without
        // checking the list size.
        if (mediaItem.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(this.movieViewHolder.adapter.context);
        } else if (mediaItem.getPremium() == 1 && com.applovin.exoplayer2.a.s0_2.c(this.movieViewHolder.adapter.adConfigHolder) == 1) {
            MovieListAdapter adapter = this.movieViewHolder.adapter;
            adapter.adManager.getToken();
            MovieListAdapter.startMoviePlayback(adapter, mediaItem);
        } else {
            // Example: unlock setting 1, premium 0 and value 0 open this dialog. Premium 1 with
            // value 0 fails this test and both tests after it, so it ends in the premium dialog.
            if (this.movieViewHolder.adapter.appConfig.getSettings().getWatchAdsToUnlock() == 1 && mediaItem.getPremium() != 1 && com.applovin.exoplayer2.a.s0_2.c(this.movieViewHolder.adapter.adConfigHolder) == 0) {
                Dialog dialog = new Dialog(this.movieViewHolder.adapter.context);
                WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.watch_to_unlock, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                // -2 is WRAP_CONTENT, so the dialog takes the size of the watch_to_unlock layout.
                // The params are applied to the window after show().
                layoutParams.width = -2;
                layoutParams.height = -2;
                // Watching an ad goes to AdChoiceClickListener variant 7 with the item and the
                // dialog. Go-pro and close use variant 10 of their listeners.
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdChoiceClickListener(this.movieViewHolder, mediaItem, dialog, 7));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener2(10, this.movieViewHolder, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 10));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else if (this.movieViewHolder.adapter.appConfig.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) {
                MovieListAdapter.startMoviePlayback(this.movieViewHolder.adapter, mediaItem);
            } else if (com.applovin.exoplayer2.a.s0_2.c(this.movieViewHolder.adapter.adConfigHolder) == 1 && mediaItem.getPremium() == 0) {
                MovieListAdapter.startMoviePlayback(this.movieViewHolder.adapter, mediaItem);
            } else {
                DialogHelper.showPremiumDialog(this.movieViewHolder.adapter.context);
            }
        }
    }

    @Override
    public final void onSubscribe(@NotNull ji.b_2 subscription) {
    }
}
