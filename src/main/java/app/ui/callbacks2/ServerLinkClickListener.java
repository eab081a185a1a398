/*
 * On a click, fetches the item's full details by id from the repository and decides how to start
 * it as anime playback. The id is turned into a string, and the resulting observable gets two
 * scheduler calls before the anonymous observer subscribes. Only the observer's b acts. It checks
 * the first season's first episode, then the item's premium flag, the settings and the value
 * s0_2.c returns for the fragment's auth manager.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.prinerex.R;
import content.MediaItem;
import app.core.DialogHelper;
import streams.StreamLink;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ServerLinkClickListener implements View.OnClickListener {

    public final DetailsFragment.DetailPresenterHelper parent;
    public final content.MediaItem item;

    public ServerLinkClickListener(DetailsFragment.DetailPresenterHelper helper, content.MediaItem item) {
        this.parent = helper;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Results reach b; a failure reaches onError, which does nothing, so no dialog appears in
        // that case.
        this.parent.fragment.mediaRepository.getDetails(String.valueOf(this.item.getId())).g(yi.a_2.b).e(hi.b_2.a()).c(
                new ii.j_2() {

                    @Override
                    public final void a(@NotNull ji.b_2 disposable) {
                    }

                    @Override
                    public final void b(@NotNull Object o) {
                        MediaItem parcelable = (MediaItem) o;
                        // Only the first episode of the first season is read. An empty seasons or
                        // episodes list shows the no-stream dialog.
                        if (parcelable.getSeasons().isEmpty() || parcelable.getSeasons().get(0).getEpisodes().isEmpty()) {
                            DialogHelper.showNoStreamDialog(ServerLinkClickListener.this.parent.fragment.context);
                            return;
                        }
                        List<StreamLink> videos = parcelable.getSeasons().get(0).getEpisodes().get(0).getVideos();

                        // An empty video list for that episode also shows the no-stream dialog.
                        if (videos != null && parcelable.getSeasons().get(0).getEpisodes().get(0).getVideos().isEmpty()) {
                            DialogHelper.showNoStreamDialog(ServerLinkClickListener.this.parent.fragment.context);
                        } else if (parcelable.getPremium() == 1 && com.applovin.exoplayer2.a.s0_2.c(ServerLinkClickListener.this.parent.fragment.authManager) == 1) {
                            ServerLinkClickListener.this.parent.fragment.rewardedAdLoader.cancel();
                            ServerLinkClickListener.this.parent.playAnime(parcelable);
                        } else {
                            // With the webview setting at 1, every remaining case takes this
                            // branch ahead of the ad-unlock and premium checks.
                            if (ServerLinkClickListener.this.parent.fragment.settingsManager.getSettings().getEnableWebview() == 1) {
                                final Dialog dialog = new Dialog(ServerLinkClickListener.this.parent.fragment.context);
                                WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                                        androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.episode_webview, false));
                                com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                                // The dialog fills the screen.
                                layoutParams.gravity = Gravity.BOTTOM;
                                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                                // The countdown is stored in the fragment's countDownTimer field,
                                // the same field the series path uses.
                                ServerLinkClickListener.this.parent.fragment.countDownTimer = new AnimeWebViewCountdownTimer(ServerLinkClickListener.this, dialog, parcelable).start();
                                dialog.show();
                                dialog.getWindow().setAttributes(layoutParams);
                            } else if (ServerLinkClickListener.this.parent.fragment.settingsManager.getSettings().getAdsUnlockEnabled() == 1 && parcelable.getPremium() != 1 && com.applovin.exoplayer2.a.s0_2.c(ServerLinkClickListener.this.parent.fragment.authManager) == 0) {
                                DetailsFragment.DetailPresenterHelper.unlockWithAd(parcelable, ServerLinkClickListener.this.parent, "anime");
                            } else if (ServerLinkClickListener.this.parent.fragment.settingsManager.getSettings().getAdsUnlockEnabled() == 0 && parcelable.getPremium() == 0) {
                                ServerLinkClickListener.this.parent.playAnime(parcelable);
                            } else if (com.applovin.exoplayer2.a.s0_2.c(ServerLinkClickListener.this.parent.fragment.authManager) == 1 && parcelable.getPremium() == 0) {
                                ServerLinkClickListener.this.parent.playAnime(parcelable);
                            } else {
                                DialogHelper.showPremiumDialog(ServerLinkClickListener.this.parent.fragment.context);
                            }
                        }
                    }

                    @Override
                    public final void onError(@NotNull Throwable th) {
                    }

                    @Override
                    public final void onComplete() {
                    }
                });
    }
}
