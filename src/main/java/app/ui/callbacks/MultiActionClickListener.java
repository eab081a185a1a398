/*
 * Click handler whose action is picked by a kind code, with up to three untyped targets cast per
 * case. Its actions cover revealing a dialog title, starting playback from an episode dialog,
 * removing a streaming favourite, deciding whether series media may play, and opening a stream
 * link. Most playback cases close their dialog with hide rather than dismiss, so the dialog object
 * stays usable. Correct use depends on the creator passing targets in the order and types each
 * case casts to.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.core.DialogHelper;
import app.core.ImageLoader;
import episodes.Episode;
import episodes.Episode2;
import streams.StreamLink;
import app.seasons.SeasonAdapter;
import app.ui.callbacks2.EpisodeListAdapter;
import app.ui.callbacks2.MultiActionClickListener2;
import app.ui.callbacks2.StreamSourceObserver;
import app.ui.dialogs.ClickDispatcher;
import app.ui.lists.RelatedAdapter;
import app.ui.lists.RelatedResultObserver;

import com.prinerex.R;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;

import content.MediaInfo2;
import content.MediaItem;

import viewmodel.DetailRepositoryHolder;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * 0 toggles views, 1 plays an episode via VLC, 2 removes a favourite, 3 plays via MX Player, 4
     * gates series playback, and any other value opens a stream.
     */
    public final int kind;
    public final Object firstTarget;
    public final Object secondTarget;
    public final Object thirdTarget;

    public MultiActionClickListener(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.firstTarget = obj;
        this.secondTarget = obj2;
        this.thirdTarget = obj3;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // Show the text, hide both buttons
                ((TextView) firstTarget).setVisibility(View.VISIBLE);
                ((Button) secondTarget).setVisibility(View.GONE);
                ((ImageButton) thirdTarget).setVisibility(View.GONE);
                break;
            }
            case 1: {
                StreamSourceObserver handler = (StreamSourceObserver) firstTarget;
                Episode2 episode = (Episode2) secondTarget;
                Dialog dialog = (Dialog) thirdTarget;
                EpisodeListAdapter.EpisodeViewHolder vh = handler.holder;
                // The adapter's context and settings reached through the holder are used to play
                // the episode's single link.
                ImageLoader.playInVlc(vh.adapter.context, episode.getLink(), episode, vh.adapter.settingsManager);
                dialog.hide();
                break;
            }
            case 2: {
                RelatedAdapter.RelatedHolder vh = (RelatedAdapter.RelatedHolder) firstTarget;
                MediaItem item = (MediaItem) secondTarget;
                Dialog dialog = (Dialog) thirdTarget;
                DetailRepositoryHolder repository = vh.adapter.repository;
                String id = item.getId();
                // The removal request result goes to RelatedResultObserver bound to this holder.
                android.support.v4.media.e_2.i(repository.api.removeStreamingFavorite(id).g(yi.a_2.b))
                    .c(new RelatedResultObserver(vh));

                dialog.dismiss();
                // After dismissing, a runnable built from the holder runs on the main thread 300
                // ms later.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.emoji2.text.n_2(vh, 7), 300L);
                break;
            }
            case 3: {
                SeasonAdapter.EpisodeHolder handler = (SeasonAdapter.EpisodeHolder) firstTarget;
                Episode episode = (Episode) secondTarget;
                Dialog dialog = (Dialog) thirdTarget;
                SeasonAdapter adapter = handler.adapter;
                // Only the first stream link is played; an episode with no links throws
                // IndexOutOfBoundsException here.
                ImageLoader.playInMxPlayer(adapter.context, ((StreamLink) episode.getLinks().get(0)).getUrl(), episode, adapter.settingsManager);
                dialog.hide();
                break;
            }
            case 4: {
                SerieDetailsActivity activity = (SerieDetailsActivity) firstTarget;
                MediaItem item = (MediaItem) secondTarget;
                MediaInfo2 mediaInfo = (MediaInfo2) thirdTarget;

                int i = SerieDetailsActivity.requestCode;
                activity.getClass();

                // Checks run in order and the first match wins. Premium 1 with s0_2.c equal to 1
                // prepares and plays. Watch-ads 1, non-premium and s0_2.c equal to 0 opens the
                // subscribe dialog. Watch-ads 0 with premium 0 plays. s0_2.c equal to 1 with
                // premium 0 plays. Anything else, such as premium 1 with s0_2.c equal to 0, shows
                // the premium-required message.
                if (item.getPremium() == 1 && com.applovin.exoplayer2.a.s0_2.c(activity.preferences) == 1) {
                    activity.playHelper.prepare();
                    activity.playMedia(mediaInfo, item);
                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && item.getPremium() != 1
                        && com.applovin.exoplayer2.a.s0_2.c(activity.preferences) == 0) {
                    // Offer a subscription or a rewarded ad before playing
                    Dialog premiumDialog = new Dialog(activity);
                    // The dialog cannot be cancelled with back or an outside tap, so it can only
                    // be left through its own buttons.
                    premiumDialog.requestWindowFeature(1);
                    premiumDialog.setContentView(R.layout.dialog_subscribe);
                    premiumDialog.setCancelable(false);

                    // The window parameters come from the dialog's window and are adjusted after
                    // being obtained.
                    WindowManager.LayoutParams windowParams =
                        androidx.appcompat.app.m_2.c(0, premiumDialog.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(premiumDialog, windowParams);
                    windowParams.gravity = 80;
                    windowParams.width = -1;
                    windowParams.height = -1;

                    View proceedBtn = premiumDialog.findViewById(R.id.text_view_go_pro);
                    // The go-pro view is handled by ClickDispatcher kind 19 with the activity and
                    // the dialog.
                    proceedBtn.setOnClickListener(new ClickDispatcher(19, activity, premiumDialog));

                    View adsBtn = premiumDialog.findViewById(R.id.view_watch_ads_to_play);

                    // The watch-ads view is handled by MultiActionClickListener2 kind 6, which
                    // gets everything needed to play afterwards.
                    adsBtn.setOnClickListener(new MultiActionClickListener2(activity, mediaInfo, item, premiumDialog, 6));

                    View closeBtn = premiumDialog.findViewById(R.id.bt_close);
                    // The dialog, close view and adjusted window parameters are passed together to
                    // r0_2.f.
                    com.applovin.exoplayer2.a.r0_2.f(premiumDialog, 23, closeBtn, windowParams);

                } else if (activity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && item.getPremium() == 0) {
                    activity.playMedia(mediaInfo, item);
                } else if (com.applovin.exoplayer2.a.s0_2.c(activity.preferences) == 1 && item.getPremium() == 0) {
                    activity.playMedia(mediaInfo, item);
                } else {
                    DialogHelper.showPremiumRequired(activity);
                }
                break;
            }
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) firstTarget;
                String link = (String) secondTarget;
                Dialog dialog = (Dialog) thirdTarget;
                // The default kind opens the link with the activity's mediaDetail and no extra
                // argument, then hides the dialog.
                ImageLoader.openStream(activity, link, activity.mediaDetail, null);
                dialog.hide();
                break;
            }
        }
    }
}
