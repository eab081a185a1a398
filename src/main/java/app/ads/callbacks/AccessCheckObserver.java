/*
 * Decides what happens when a media item arrives through b. It first checks the first episode for
 * stream links. Then the item's premium flag, the app's watch-ads-to-unlock setting and the value
 * s0_2.c returns for the presenter's settings choose one outcome: play through the parent
 * presenter, offer a watch-to-unlock dialog, or show a no-stream or premium dialog. The
 * completion, error and a callbacks are empty, so a failure shows nothing.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.view.WindowManager;

import com.prinerex.R;

import org.jetbrains.annotations.NotNull;

import app.core.DialogHelper;
import app.ui.clicks.MultiActionClickListener;
import app.ui.dialogs.DialogCloseListener;
import app.ui.listeners.MultiClickListener;
import content.MediaItem;
import episodes.Episode;
import seasons.SeasonGroup;

public final class AccessCheckObserver implements ii.j_2 {

    /**
     * Source of everything b reads: the presenter's context, view, settings and app config, and
     * the playMedia that starts playback.
     */
    public final MoviePresenter.ResultCallback parent;

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    public void b(@NotNull Object t) {
        MediaItem mediaItem = (MediaItem) t;
        // Only the first episode of the first season is checked. The item needs at least one
        // season holding at least one episode, or get(0) throws.
        var episodes = (Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0);
        if (episodes.getLinks().isEmpty()) {
            DialogHelper.showNoStreamDialog(this.parent.presenter.context);
        } else if (mediaItem.getPremium() == 1 && com.applovin.exoplayer2.a.s0_2.c(this.parent.presenter.settings) == 1) {
            MoviePresenter presenter = this.parent.presenter;
            // Only this play branch hides the loading view first; the other playMedia calls skip
            // it.
            presenter.view.hideLoading();
            presenter.playMedia(mediaItem);
        } else if (this.parent.presenter.appConfig.getSettings().getWatchAdsToUnlock() == 1 && mediaItem.getPremium() != 1 && com.applovin.exoplayer2.a.s0_2.c(this.parent.presenter.settings) == 0) {
            // Reached only when unlocking by ads is on, the item is not premium and s0_2.c gives
            // 0. The dialog offers watching an ad, going pro or closing.
            final MoviePresenter.ResultCallback callback = this.parent;
            final Dialog dialog = new Dialog(callback.presenter.context);
            WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                    androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.watch_to_unlock, false));
            com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
            layoutParams.width = -2;
            layoutParams.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MultiActionClickListener(4, callback, mediaItem, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new MultiClickListener(9, callback, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 12));
            dialog.show();
            // The -2 (WRAP_CONTENT) sizes take effect once the attributes are set on the window of
            // the shown dialog.
            dialog.getWindow().setAttributes(layoutParams);
        } else if (this.parent.presenter.appConfig.getSettings().getWatchAdsToUnlock() == 0 && mediaItem.getPremium() == 0) {
            this.parent.presenter.playMedia(mediaItem);
        } else if (com.applovin.exoplayer2.a.s0_2.c(this.parent.presenter.settings) == 1) {
            if (mediaItem.getPremium() == 0) {
                this.parent.presenter.playMedia(mediaItem);
            } else {
                DialogHelper.showPremiumDialog(this.parent.presenter.context);
            }
        } else {
            DialogHelper.showPremiumDialog(this.parent.presenter.context);
        }
    }

    public AccessCheckObserver(MoviePresenter.ResultCallback callback) {
        this.parent = callback;
    }
}
