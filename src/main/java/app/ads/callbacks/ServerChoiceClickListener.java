/*
 * Handles a choice in a list dialog whose clicked index picks an entry for one episode. In mode 0
 * the index selects one of the episode's stream links and leads to an embed page, a quality
 * picker, or direct playback through the episode holder. In every other mode the index selects a
 * QualityOption, whose URL goes to a connected cast session, to playInPlayer, or to a bottom
 * dialog of player choices. The holder and streams fields are typed Object and cast according to
 * mode, so a mismatched pair throws ClassCastException on click.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.core.AppConfig;
import episodes.Episode;
import streams.StreamLink;
import quality.QualityOption;
import extractor.BottomSheetDialog2;
import app.seasons.SeasonAdapter;

import app.ui.callbacks2.DialogItemClickListener;
import app.ui.dialogs.DialogChoiceListener;
import app.ui.dialogs.DialogCloseListener;
import app.ui.dialogs.PlayOptionClickListener;
import search.ui.PlayerSelectClickListener;

/**
 * Dialog click handler. Mode 0 expects an EpisodeAdapter.EpisodeViewHolder holder and a Context
 * in streams. Other modes expect a QualityListener and an ArrayList of QualityOption.
 */
public final class ServerChoiceClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object holder;
    public final Episode series;
    public final Object streams;
    public final int position;

    /**
     * Arguments are holder, episode, streams, position and mode. The position is passed on to
     * playback calls and is separate from the index that onClick receives.
     */
    public ServerChoiceClickListener(Object obj, Episode episode, Object obj2, int i, int i2) {
        this.mode = i2;
        this.holder = obj;
        this.series = episode;
        this.streams = obj2;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        Object streams = this.streams;
        Object holder = this.holder;
        switch (i2) {
            case 0:
                EpisodeAdapter.EpisodeViewHolder handler = (EpisodeAdapter.EpisodeViewHolder) holder;
                Context context = (Context) streams;
                int i3 = this.position;
                handler.getClass();
                Episode episode = this.series;
                // Stream type 1 opens the link in EmbedActivity. It uses the adapter's context
                // rather than the Context carried in streams.
                int type = ((StreamLink) episode.getStreamLinks().get(i)).getType();
                if (type == 1) {
                    String link = ((StreamLink) episode.getStreamLinks().get(i)).getLink();
                    Intent intent = new Intent(handler.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", link);
                    handler.adapter.context.startActivity(intent);
                    return;
                } else if (((StreamLink) episode.getStreamLinks().get(i)).getSupportedHosts() == 1) {
                    BottomSheetDialog2 bottomSheetDialog2 = new BottomSheetDialog2(context);
                    // The extractor key is copied into the static token only when it is non-null
                    // and the a_2.q test on prefs is false; otherwise the token keeps its earlier
                    // value.
                    if (handler.adapter.prefs.getSettings().getExtractorKey() != null) {
                        config.AppConfig prefs = handler.adapter.prefs;
                        if (!android.support.v4.media.a_2.q(prefs)) {
                            BottomSheetDialog2.token = prefs.getSettings().getExtractorKey();
                        }
                    }
                    // token and baseUrl are static, so setting them affects every
                    // BottomSheetDialog2 and not just this instance.
                    BottomSheetDialog2.baseUrl = AppConfig.downloadBaseUrl;
                    bottomSheetDialog2.callback = new QualityLoadCallback(handler, context, episode, i3, i);
                    bottomSheetDialog2.showQualities(((StreamLink) episode.getStreamLinks().get(i)).getLink());
                    return;
                } else {
                    // Every other link plays directly with its own URL and the same stream link
                    // object.
                    String s = ((StreamLink) episode.getStreamLinks().get(i)).getLink();
                    handler.startPlayback(i3, episode, (StreamLink) episode.getStreamLinks().get(i), s);
                    return;
                }
            default:
                SeasonAdapter.EpisodeHolder.QualityListener listener = (SeasonAdapter.EpisodeHolder.QualityListener) holder;
                Episode episode2 = this.series;
                ArrayList list = (ArrayList) streams;
                int i4 = this.position;
                listener.getClass();
                // A connected cast session takes priority over any local player.
                CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                SeasonAdapter.EpisodeHolder holder2 = listener.episodeHolder;
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    holder2.queueToCast(episode2, currentCastSession, ((QualityOption) list.get(i)).url);
                    return;
                }
                // Player type 1 shows the player-choice dialog. Any other value plays the chosen
                // quality URL at once, paired with the episode's first stream link.
                int playerType = holder2.seasonAdapter.configProvider.getSettings().getPlayerType();
                if (playerType != 1) {
                    String stringExtra = ((QualityOption) list.get(i)).url;
                    holder2.playInPlayer(i4, episode2, (StreamLink) episode2.getStreamLinks().get(0), stringExtra);
                    return;
                }
                Dialog dialog = new Dialog(holder2.seasonAdapter.context);
                WindowManager.LayoutParams c2 = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog, c2);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window anchored at the bottom.
                c2.gravity = 80;
                c2.width = -1;
                c2.height = -1;
                LinearLayout findViewById = dialog.findViewById(R.id.vlc);
                LinearLayout findViewById2 = dialog.findViewById(R.id.mxPlayer);
                LinearLayout findViewById3 = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout findViewById4 = dialog.findViewById(R.id.webCast);
                // Each option row gets a listener built from the same quality list, clicked index,
                // episode and dialog, so the choice made in the first dialog carries into the
                // second.
                findViewById.setOnClickListener(new DialogChoiceListener(listener, list, i, episode2, dialog, 10));
                findViewById2.setOnClickListener(new PlayOptionClickListener(listener, list, i, episode2, dialog, 11));
                findViewById4.setOnClickListener(new DialogItemClickListener(listener, list, i, episode2, dialog, 7));
                findViewById3.setOnClickListener(new PlayerSelectClickListener(listener, episode2, i4, list, i, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(c2);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 14));
                dialog.show();
                dialog.getWindow().setAttributes(c2);
                return;
        }
    }
}
