/*
 * Handles the play button of an episode row in one of two adapters, picked by the action code.
 * Code 0 plays an Episode through its holder only when its stream status equals 1, and otherwise
 * shows a toast. Any other code runs an ordered chain of checks on an Episode2, using its video
 * list, its premium flag, a value read from preferences and the user's settings. The chain ends in
 * a no-stream or premium dialog, a webview countdown dialog, a subscribe dialog, or a direct start
 * of the stream.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import app.core.DialogHelper;
import app.ui.callbacks2.AdCountDownTimer;
import app.ui.callbacks2.AdProviderClickListener;
import app.ui.callbacks2.NavigationConstantsHolder;
import app.ui.handlers.ClickHandler;
import episodes.Episode;
import episodes.Episode2;

/**
 * holder and item must be the types the action code expects; they are cast on each click.
 */
public final class PlayEpisodeClickListener implements View.OnClickListener {
    public final int action;
    public final RecyclerView.ViewHolder holder;
    public final Object item;
    public final int position;

    public PlayEpisodeClickListener(RecyclerView.ViewHolder holder, Object item, int position, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = (EpisodeAdapter.EpisodeAdapterHolder) this.holder;
                Episode episode = (Episode) this.item;
                if (episode.getStreamStatus() != 1) {
                    Toast.makeText(
                            episodeAdapterHolder.outer.context,
                            episodeAdapterHolder.outer.context.getString(R.string.stream_is_currently_not_available_for_this_media),
                            Toast.LENGTH_SHORT
                    ).show();
                } else {
                    episodeAdapterHolder.playEpisode(episode, this.position);
                }
                break;
            default:
                NavigationConstantsHolder.NavigationConstants navigationConstants = (NavigationConstantsHolder.NavigationConstants) this.holder;
                Episode2 episode2 = (Episode2) this.item;
                navigationConstants.getClass();
                // Order matters because the first matching branch wins. For example, a premium
                // item with a preferences value of 0 and webview enabled gets the webview dialog,
                // not the premium dialog.
                if (episode2.getVideos().isEmpty()) {
                    DialogHelper.showNoStreamDialog(navigationConstants.outer.context);
                } else if (episode2.getPremium().intValue() == 1 && com.applovin.exoplayer2.a.s0_2.c(navigationConstants.outer.preferences) == 1) {
                    // startStream follows show() directly within the same click.
                    navigationConstants.outer.rewardManager.show();
                    navigationConstants.startStream(episode2, position);
                } else if (navigationConstants.outer.userStore.getSettings().getEnableWebview() == 1) {
                    Dialog dialog = new Dialog(navigationConstants.outer.context);
                    WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.episode_webview, false));
                    com.applovin.exoplayer2.a.q0_2.p(dialog, params);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                    // screen, anchored at the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    // The timer is stored on the shared adapter, replacing any earlier reference,
                    // so it can still be reached after this click returns.
                    navigationConstants.outer.countDownTimer = new AdCountDownTimer(navigationConstants, dialog, episode2, position).start();
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else if (navigationConstants.outer.userStore.getSettings().getWatchAdsToUnlock() == 1 && episode2.getPremium().intValue() != 1 && com.applovin.exoplayer2.a.s0_2.c(navigationConstants.outer.preferences) == 0) {
                    Dialog dialog2 = new Dialog(navigationConstants.outer.context);
                    WindowManager.LayoutParams params2 = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog2, 1, R.layout.dialog_subscribe, false));
                    com.applovin.exoplayer2.a.q0_2.p(dialog2, params2);
                    params2.gravity = 80;
                    params2.width = -1;
                    params2.height = -1;
                    dialog2.findViewById(R.id.view_watch_ads_to_play)
                            .setOnClickListener(new AdProviderClickListener(navigationConstants, episode2, position, dialog2, 1));
                    dialog2.findViewById(R.id.text_view_go_pro)
                            .setOnClickListener(new ClickHandler(4, navigationConstants, dialog2));
                    com.applovin.exoplayer2.a.r0_2.f(dialog2, 8, dialog2.findViewById(R.id.bt_close), params2);
                } else if (navigationConstants.outer.userStore.getSettings().getWatchAdsToUnlock() == 0 && episode2.getPremium().intValue() == 0) {
                    navigationConstants.startStream(episode2, position);
                } else if (com.applovin.exoplayer2.a.s0_2.c(navigationConstants.outer.preferences) == 1 && episode2.getPremium().intValue() == 0) {
                    navigationConstants.startStream(episode2, position);
                } else {
                    DialogHelper.showPremiumDialog(navigationConstants.outer.context);
                }
                break;
        }
    }
}
