/*
 * Observer that receives a loaded media item for a movie row and decides whether playback may
 * start. It checks in this order. An empty stream list shows a no-stream dialog. A premium item
 * plays when the value computed from authManager is 1. With watch-ads-to-unlock enabled, a
 * non-premium item whose authManager value is 0 gets an unlock dialog. A free item plays when
 * unlocking is off or the authManager value is 1. Any other case shows a premium-required dialog.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.view.WindowManager;

import com.prinerex.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.core.DialogHelper;
import app.ui.dialogs.ActionClickListener2;
import app.ui.dialogs.AdChoiceClickListener;
import app.ui.dialogs.DismissClickListener;
import content.MediaItem;

public final class PlaybackAccessObserver implements ii.j_2 {

    public final MediaItem video;
    public final MovieListAdapter2.MovieViewHolder owner;

    public PlaybackAccessObserver(MovieListAdapter2.MovieViewHolder viewHolder, MediaItem directMovie) {
        this.owner = viewHolder;
        this.video = directMovie;
    }

    @Override
    public final void onSubscribe(@NotNull ji.b_2 disposable) {
    }

    @Override
    public final void onNext(@NotNull Object t) {
        // The emitted value is cast to MediaItem, so the source must emit MediaItem objects or
        // this throws ClassCastException.
        MediaItem media = (MediaItem) t;
        List<streams.StreamLink> list = media.getSeasons().get(0).getEpisodes().get(0).getVideos();
        MovieListAdapter2.MovieViewHolder holder = this.owner;
        // Only the first episode of the first season is checked. A null stream list skips this
        // branch and goes on to the access checks, while an empty one stops here.
        if (list != null && media.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
            DialogHelper.showNoStreamEpisodeDialog(holder.outer.context);
            return;
        }
        if (media.getPremium() == 1 && com.applovin.exoplayer2.a.s0_2.c(holder.outer.authManager) == 1) {
            holder.outer.userRepository.getUser();
            holder.onPlayMedia(media);
            return;
        }
        if (holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium() != 1 && com.applovin.exoplayer2.a.s0_2.c(holder.outer.authManager) == 0) {
            // Offer to unlock playback by watching an ad
            Dialog dialog = new Dialog(holder.outer.context);
            WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.watch_to_unlock, false));
            com.applovin.exoplayer2.a.q0_2.p(dialog, params);
            // -2 is LayoutParams.WRAP_CONTENT, so the dialog sizes to its content in both
            // directions.
            params.width = -2;
            params.height = -2;
            AdChoiceClickListener clickListener = new AdChoiceClickListener(holder, media, dialog, 6);
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(clickListener);
            ActionClickListener2 onClickListener = new ActionClickListener2(9, holder, dialog);
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(onClickListener);
            DismissClickListener onClickListener1 = new DismissClickListener(dialog, 9);
            dialog.findViewById(R.id.bt_close).setOnClickListener(onClickListener1);
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (holder.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium() == 0) {
            holder.onPlayMedia(media);
        } else if (com.applovin.exoplayer2.a.s0_2.c(holder.outer.authManager) == 1 && media.getPremium() == 0) {
            holder.onPlayMedia(media);
        } else {
            DialogHelper.showPremiumRequired(holder.outer.context);
        }
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors from the source are dropped without any dialog or playback.
     */
    @Override
    public final void onError(@NotNull Throwable th) {
    }
}
