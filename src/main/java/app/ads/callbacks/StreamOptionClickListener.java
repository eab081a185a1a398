/*
 * Handles a tap in an episode's stream-link chooser: which selects one of the episode's links. The
 * link's type and supported-hosts flag then choose between an embed activity, a quality-resolving
 * bottom sheet and direct playback. For the episode list, target is a Context and playback goes
 * through the episode view holder. For the season list, target is a CastSession that may be null,
 * and a connected session queues the link for casting. Holder and target are cast to the classes
 * the kind expects without a check.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import app.seasons.CastCallback;
import app.seasons.CastDialogCallback;
import app.seasons.DialogCallback;
import app.seasons.SeasonAdapter;
import app.ui.callbacks2.DialogButtonClickListener;
import config.AppConfig;
import episodes.Episode;
import extractor.BottomSheetDialog2;
import search.ui.DialogClickListener;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 selects the episode-list branch; any other value selects the season-list branch.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Episode sources;
    public final Object target;
    /**
     * Episode position, passed on to playback and, in the season branch, to the player-choice
     * dialog.
     */
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = this.kind;
        Episode episode = this.sources;
        Object obj = this.target;
        RecyclerView.ViewHolder viewHolder = this.holder;
        // kind 0: episode list; any other kind: season list with cast support
        switch (i) {
            case 0:
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) viewHolder;
                Context context = (Context) obj;
                final int episodeIndex = this.position;

                String str;
                // Type 1 is tested first, so an embed link never reaches the quality sheet even if
                // its supported-hosts flag is 1.
                if (((streams.StreamLink) episode.getLinks().get(which)).getType() == 1) {

                    str = ((streams.StreamLink) episode.getLinks().get(which)).getLink();
                    // Started from the adapter's context rather than the target Context, with only
                    // the link as an extra.
                    Intent intent = new Intent(episodeViewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", str);
                    episodeViewHolder.adapter.context.startActivity(intent);
                } else if (((streams.StreamLink) episode.getLinks().get(which)).getSupportedHosts() == 1) {
                    // The sheet uses the target Context. Its static provider URL changes only when
                    // an extractor key exists and a_2.q returns false; otherwise it keeps the
                    // value from an earlier call.
                    BottomSheetDialog2 bottomSheetDialog2 = new BottomSheetDialog2(context);

                    if (episodeViewHolder.adapter.providerSettings.getSettings().getExtractorKey() != null && !android.support.v4.media.a_2.q(episodeViewHolder.adapter.providerSettings)) {
                        BottomSheetDialog2.providerUrl = episodeViewHolder.adapter.providerSettings.getSettings().getExtractorKey();
                    }
                    BottomSheetDialog2.baseUrl = app.core.AppConfig.downloadBaseUrl;
                    // The listener gets the holder, context, episode and both indices, so it can
                    // play the resolved quality.
                    bottomSheetDialog2.listener = new EmbedQualityListener(episodeViewHolder, context, episode, episodeIndex, which);
                    bottomSheetDialog2.show(((streams.StreamLink) episode.getLinks().get(which)).getLink());
                } else {
                    str = ((streams.StreamLink) episode.getLinks().get(which)).getLink();
                    episodeViewHolder.playEpisode(episodeIndex, episode, (streams.StreamLink) episode.getLinks().get(which), str);
                }
                return;
            default:
                SeasonAdapter.EpisodeHolder episodeHolder = (SeasonAdapter.EpisodeHolder) viewHolder;
                CastSession castSession = (CastSession) obj;
                final int episodePosition = this.position;
                // Static search query and app name are overwritten only by non-empty values,
                // before the link is opened by any route.
                if (((streams.StreamLink) episode.getLinks().get(which)).getSearchQuery() != null && !((streams.StreamLink) episode.getLinks().get(which)).getSearchQuery().isEmpty()) {
                    app.core.AppConfig.searchQuery = ((streams.StreamLink) episode.getLinks().get(which)).getSearchQuery();
                }
                if (((streams.StreamLink) episode.getLinks().get(which)).getAppName() != null && !((streams.StreamLink) episode.getLinks().get(which)).getAppName().isEmpty()) {
                    app.core.AppConfig.appName = ((streams.StreamLink) episode.getLinks().get(which)).getAppName();
                }
                if (((streams.StreamLink) episode.getLinks().get(which)).getType() == 1) {
                    Intent intent2 = new Intent(episodeHolder.adapter.context, EmbedActivity.class);
                    intent2.putExtra("link", ((streams.StreamLink) episode.getLinks().get(which)).getLink());
                    episodeHolder.adapter.context.startActivity(intent2);
                } else if (((streams.StreamLink) episode.getLinks().get(which)).getSupportedHosts() == 1) {

                    // The sheet's cast callback uses the current session from the shared
                    // CastContext, not the session held in target.
                    CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                    // Stored on the adapter as streamFinder, replacing any earlier sheet.
                    episodeHolder.adapter.streamFinder = new BottomSheetDialog2(episodeHolder.adapter.context);
                    if (episodeHolder.adapter.configProvider.getSettings().getExtractorKey() != null) {
                        AppConfig load = episodeHolder.adapter.configProvider;
                        if (!android.support.v4.media.a_2.q(load)) {
                            BottomSheetDialog2.providerUrl = androidx.appcompat.widget.j1_2.e(load, episodeHolder.adapter.streamFinder);
                        }
                    }

                    episodeHolder.adapter.streamFinder.baseUrl = app.core.AppConfig.downloadBaseUrl;
                    episodeHolder.adapter.streamFinder.listener = new CastCallback(episodeHolder, episode, which, currentCastSession);
                    episodeHolder.adapter.streamFinder.show(((streams.StreamLink) episode.getLinks().get(which)).getLink());
                } else if (castSession == null || !castSession.isConnected()) {

                    // Reached when target holds no connected session. Stream mode 1 offers a
                    // player-choice dialog; any other mode plays in the app's player.
                    if (episodeHolder.adapter.configProvider.getSettings().getStreamMode() == 1) {

                        final Dialog dialog = new Dialog(episodeHolder.adapter.context);
                        WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                                androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                        com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                        // Gravity 80 (Gravity.BOTTOM) with -1 (MATCH_PARENT) width and height
                        // anchors the dialog at the bottom and makes it fill the window.
                        layoutParams.gravity = 80;
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Each choice gets the holder, episode, link index and dialog; only the
                        // easyplex choice also gets the episode position.
                        vlc.setOnClickListener(new DialogButtonClickListener(episodeHolder, episode, which, dialog, 2));
                        mxPlayer.setOnClickListener(new DialogClickListener(episodeHolder, episode, which, dialog, 1));
                        webCast.setOnClickListener(new DialogCallback(which, 1, dialog, episode, episodeHolder));
                        easyPlexPlayer.setOnClickListener(new CastDialogCallback(episodePosition, which, dialog, episode, episodeHolder));

                        dialog.show();
                        // Applied after show so the sizes act on the visible window.
                        dialog.getWindow().setAttributes(layoutParams);
                        com.applovin.exoplayer2.a.r0_2.f(dialog, 21, dialog.findViewById(R.id.bt_close), layoutParams);

                        // Returns so the direct playInPlayer call below does not also run.
                        return;
                    }

                    str = ((streams.StreamLink) episode.getLinks().get(which)).getLink();
                    episodeHolder.playInPlayer(episodePosition, episode, (streams.StreamLink) episode.getLinks().get(which), str);
                } else {
                    // A connected session held in target sends the link to the cast queue instead
                    // of a local player.
                    episodeHolder.queueToCast(episode, castSession, ((streams.StreamLink) episode.getLinks().get(which)).getLink());
                }
                return;
        }
    }

    public StreamOptionClickListener(RecyclerView.ViewHolder viewHolder, Episode episode, Object target, int position, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.sources = episode;
        this.target = target;
        this.position = position;
    }
}
