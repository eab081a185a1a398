/*
 * Reacts to a choice in a list dialog, where which is the chosen row, and starts playback through
 * the route the chosen stream calls for. The two stream cases first copy the stream's non-empty
 * search query and app name into static AppConfig fields. They then test in a fixed order: embed
 * flag, supported-hosts flag, a connected cast session and, for kind 0 only, the player-chooser
 * setting, falling back to direct playback. The default case pairs a chosen quality URL with the
 * stream at the same index and passes both to a callback. Position is carried through unchanged as
 * the item index.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import anime.AnimeInfo;
import app.ads.callbacks.SourceLoadCallback;
import app.core.AppConfig;
import app.ui.callbacks2.EpisodeListAdapter;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;
import episodes.Episode;
import episodes.Episode2;
import streams.StreamLink;
import extractor.BottomSheetDialog2;
import quality.QualityOption;


import java.util.ArrayList;

// One listener class serving several dialog handlers; "kind" selects which one runs.
public final class StreamChoiceListener
    implements DialogInterface.OnClickListener {

    /**
     * Item position carried into playback and callbacks; the dialog's own which argument is what
     * indexes the streams.
     */
    public final  int    position;
    public final  Object target;
    public final  Object value;
    public final  Object extra;
    /**
     * 0 takes the episode adapter route, 1 the episode list adapter route, and any other value
     * forwards a quality pick to a callback.
     */
    public final  int    kind;

    /**
     * The two ints come first, position before kind, followed by the three objects.
     */
    public StreamChoiceListener(int position, int kind, Object target, Object value, Object extra) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int pos = this.position;
        int caseIndex = this.kind;
        Object extraArg = this.extra;

        Object valueArg = this.value;
        Object targetArg = this.target;

        switch(caseIndex) {
            case 0: {
                // target is the episode holder, value is the episode whose streams fill the
                // dialog, and extra is a cast session that may be null.
                EpisodeAdapter.EpisodeAdapterHolder holder = (EpisodeAdapter.EpisodeAdapterHolder)targetArg;
                Episode episode = (Episode)valueArg;
                CastSession session = (CastSession)extraArg;
                // Only a non-null, non-empty query replaces AppConfig.searchQuery; otherwise the
                // value from an earlier selection stays in place. The app name below follows the
                // same rule.
                if (((StreamLink)episode.getStreams().get(which)).getSearchQuery() != null
                        && !((StreamLink)episode.getStreams().get(which)).getSearchQuery().isEmpty()) {
                    AppConfig.searchQuery = ((StreamLink)episode.getStreams().get(which)).getSearchQuery();
                }
                if (((StreamLink)episode.getStreams().get(which)).getAppName() != null
                        && !((StreamLink)episode.getStreams().get(which)).getAppName().isEmpty()) {
                    AppConfig.appName = ((StreamLink)episode.getStreams().get(which)).getAppName();
                }
                // Embed is tested first, so a stream with embed 1 opens in EmbedActivity even if
                // it also reports supported hosts.
                int embed = ((StreamLink)episode.getStreams().get(which)).getEmbed();
                EpisodeAdapter adapter = holder.adapter;
                if(embed == 1) {
                    Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamLink)episode.getStreams().get(which)).getLink());
                    adapter.context.startActivity(intent);
                } else if(((StreamLink)episode.getStreams().get(which)).getSupportedHosts() == 1) {
                    // A new extractor dialog is created on every such choice and stored on the
                    // adapter, replacing any earlier one.
                    adapter.extractor = new BottomSheetDialog2(adapter.context);
                    config.AppConfig settingsManager = adapter.settingsManager;
                    // The static configKey is refreshed only when settings have an extractor key
                    // and the a_2.q check is false; otherwise the previous static value remains.
                    if (settingsManager.getSettings().getExtractorKey() != null && !android.support.v4.media.a_2.q(settingsManager)) {
                        BottomSheetDialog2.configKey = androidx.appcompat.widget.j1_2.e(settingsManager, adapter.extractor);
                    }
                    // The static key is overwritten with AppConfig.extractorKey on every extractor
                    // choice, even when that value is null.
                    String extractorKey = AppConfig.extractorKey;
                    BottomSheetDialog2.key = extractorKey;
                    BottomSheetDialog2 this0 = adapter.extractor;
                    // The callback, carrying the holder, the episode and the chosen row, is
                    // attached before load is called with the stream link.
                    QualitySelectionCallback easyPlexSeriesClickListener = new QualitySelectionCallback(holder, episode, which);
                    this0.callback = easyPlexSeriesClickListener;
                    this0.load(((StreamLink)episode.getStreams().get(which)).getLink());
                } else if (session != null && session.isConnected()) {
                    holder.castStream(episode, session, ((StreamLink)episode.getStreams().get(which)).getLink());
                } else if (adapter.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                    Dialog streamDialog = new Dialog(adapter.context);
                    WindowManager.LayoutParams lp = androidx.appcompat.app.m_2.c(0,
                            androidx.appcompat.widget.i1_2.d(streamDialog, 1, R.layout.dialog_bottom_stream, false));
                    com.applovin.exoplayer2.a.q0_2.p(streamDialog, lp);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet spans the window
                    // and is anchored at the bottom.
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) streamDialog.findViewById(R.id.webCast);
                    // Each option gets its own listener with the chosen row and the dialog; only
                    // EpisodeClickListener also receives the position.
                    vlc.setOnClickListener(new ServerSelectClickListener(which, 1, streamDialog, episode, holder));
                    mxPlayer.setOnClickListener(new MxPlayerClickListener(holder, episode, which, streamDialog, 0));
                    webCast.setOnClickListener(new ButtonClickListener(holder, episode, which, streamDialog, 0));
                    easyplexPlayer.setOnClickListener(new EpisodeClickListener(pos, which, streamDialog, episode, holder));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(lp);
                    // The close button uses a DismissClickListener with selector 1.
                    streamDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(streamDialog, 1));
                    streamDialog.show();
                    streamDialog.getWindow().setAttributes(lp);
                } else {
                    // Fallback: plays the chosen stream directly, passing position, episode,
                    // stream and link.
                    String link = ((StreamLink)episode.getStreams().get(which)).getLink();
                    holder.playStream(pos, episode, (StreamLink)episode.getStreams().get(which), link);
                }
                break;
            }

            // Streams are read from the anime's first episode, not from episode2; episode2 only
            // supplies the id and is handed to the playback helpers.
            case 1: {
                EpisodeListAdapter.EpisodeViewHolder.StreamDialogListener listener = (EpisodeListAdapter.EpisodeViewHolder.StreamDialogListener)targetArg;
                AnimeInfo anime = (AnimeInfo)valueArg;
                Episode2 episode2 = (Episode2)extraArg;
                if (((StreamLink)((Episode)anime.getEpisodes().get(0)).getStreams().get(which)).getSearchQuery() != null
                        && !((StreamLink)((Episode)anime.getEpisodes().get(0)).getStreams().get(which)).getSearchQuery().isEmpty()) {
                    AppConfig.searchQuery = ((StreamLink)((Episode)anime.getEpisodes().get(0)).getStreams().get(which)).getSearchQuery();
                }
                if (((StreamLink)((Episode)anime.getEpisodes().get(0)).getStreams().get(which)).getAppName() != null
                        && !((StreamLink)((Episode)anime.getEpisodes().get(0)).getStreams().get(which)).getAppName().isEmpty()) {
                    AppConfig.appName = ((StreamLink)((Episode)anime.getEpisodes().get(0)).getStreams().get(which)).getAppName();
                }
                EpisodeListAdapter.EpisodeViewHolder viewHolder = listener.viewHolder;
                // The selected id is stored on the adapter before any route is tested, so it is
                // set on every path.
                viewHolder.adapter.selectedId = episode2.getId();
                int embed = ((StreamLink)((Episode)anime.getEpisodes().get(0)).getStreams().get(which)).getEmbed();
                EpisodeListAdapter listAdapter = viewHolder.adapter;

                if(embed == 1) {
                    String link = ((StreamLink)((Episode)anime.getEpisodes().get(0)).getStreams().get(which)).getLink();
                    Intent intent = new Intent(listAdapter.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    listAdapter.context.startActivity(intent);
                } else if (((StreamLink)((Episode)anime.getEpisodes().get(0)).getStreams().get(which)).getSupportedHosts() == 1) {
                    EpisodeListAdapter.EpisodeViewHolder.extractStream(viewHolder, episode2,
                            ((StreamLink)((Episode)anime.getEpisodes().get(0)).getStreams().get(which)).getLink());
                } else {
                    // Unlike kind 0, the cast session is looked up from the adapter context at
                    // click time rather than passed in, and there is no player-chooser step.
                    CastSession castSession = com.applovin.exoplayer2.e.e.g_2.b(listAdapter.context);
                    if (castSession != null && castSession.isConnected()) {
                        EpisodeListAdapter.EpisodeViewHolder.castStream(viewHolder, episode2, castSession,
                                ((StreamLink)((Episode)anime.getEpisodes().get(0)).getStreams().get(which)).getLink());
                    } else {
                        EpisodeListAdapter.EpisodeViewHolder.playStream(pos, episode2, viewHolder,
                                ((StreamLink)((Episode)anime.getEpisodes().get(0)).getStreams().get(which)).getLink());
                    }
                }
                break;
            }

            // target supplies the callback, value the episode, and extra the quality list shown in
            // the dialog.
            default: {
                SourceLoadCallback loader = (SourceLoadCallback)targetArg;
                Episode episode = (Episode)valueArg;
                ArrayList qualities = (ArrayList)extraArg;
                // The same which indexes both the quality list and the episode's streams, so the
                // episode needs at least as many streams as there are rows; for example, picking
                // row 2 uses qualities[2] and streams[2].
                String chosenQuality = ((QualityOption)qualities.get(which)).url;
                StreamLink selectedStream = (StreamLink)episode.getStreams().get(which);
                loader.callback.onStreamSelected(pos, episode, selectedStream, chosenQuality);
                break;
            }
        }
    }
}
