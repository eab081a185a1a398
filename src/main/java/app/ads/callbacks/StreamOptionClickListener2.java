/*
 * Handles a quality choice from a list dialog after BottomSheetDialog2 has resolved the qualities
 * for an episode. The stored host callback is cast according to mode. Mode 0 expects a
 * DirectQualityListener and plays the chosen URL through its holder. Every other mode expects a
 * CastCallback and sends the URL to a connected cast session, shows a player-choice dialog, or
 * plays it through playInPlayer. streams holds the QualityOption list that the clicked index
 * selects from.
 */
package app.ads.callbacks;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import episodes.Episode;
import streams.StreamLink;
import quality.QualityOption;
import extractor.BottomSheetDialog2;
import app.seasons.CastCallback;
import app.seasons.EasyPlexPlayerClickListener;
import app.seasons.SeasonAdapter;
import app.ui.callbacks2.DialogActionClickListener;
import app.ui.dialogs.DialogClickHandler;
import app.ui.dialogs.OptionClickListener;

public final class StreamOptionClickListener2 implements DialogInterface.OnClickListener {

    public final int mode;
    public final BottomSheetDialog2.QualityCallback host;
    public final Episode series;
    public final ArrayList streams;
    public final int position;

    /**
     * Arguments are host, episode, quality list, position and mode.
     */
    public StreamOptionClickListener2(BottomSheetDialog2.QualityCallback qualityCallback, Episode episode, ArrayList arrayList, int i, int i2) {
        this.mode = i2;
        this.host = qualityCallback;
        this.series = episode;
        this.streams = arrayList;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        BottomSheetDialog2.QualityCallback qualityCallback = this.host;
        switch (i2) {
            // In mode 0 the clicked index i selects the quality URL; the stream link is the
            // episode's first one, whose link the qualities were resolved from.
            case 0:
                // A host of any other type throws ClassCastException here.
                DirectQualityListener listener = (DirectQualityListener) qualityCallback;
                listener.getClass();
                String stringExtra = ((QualityOption) this.streams.get(i)).url;
                Episode episode = this.series;
                StreamLink streamLink = (StreamLink) episode.getStreamLinks().get(0);
                listener.holder.playEpisode(this.position, episode, streamLink, stringExtra);
                return;
            default:
                CastCallback castCallback = (CastCallback) qualityCallback;
                Episode episode2 = this.series;
                ArrayList list = this.streams;
                int i3 = this.position;
                castCallback.getClass();
                // A connected cast session takes priority over both the player-choice dialog and
                // direct playback.
                CastSession currentCastSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();
                SeasonAdapter.EpisodeHolder holder = castCallback.episodeHolder;
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    holder.queueToCast(episode2, currentCastSession, ((QualityOption) list.get(i)).url);
                    return;
                }
                // Player type 1 opens the bottom dialog of player choices, and other values play
                // the chosen URL at once.
                int playerType = holder.seasonAdapter.configProvider.getSettings().getPlayerType();
                if (playerType == 1) {
                    Dialog dialog = new Dialog(holder.seasonAdapter.context);
                    WindowManager.LayoutParams c2 = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.applovin.exoplayer2.a.q0_2.p(dialog, c2);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, giving a full-size
                    // dialog anchored at the bottom.
                    c2.gravity = 80;
                    c2.width = -1;
                    c2.height = -1;
                    LinearLayout findViewById = dialog.findViewById(R.id.vlc);
                    LinearLayout findViewById2 = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout findViewById3 = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout findViewById4 = dialog.findViewById(R.id.webCast);
                    // Each option row's listener gets the callback, quality list, clicked index,
                    // episode and dialog. The player row also gets the position.
                    findViewById.setOnClickListener(new OptionClickListener(castCallback, list, i, episode2, dialog, 5));
                    findViewById2.setOnClickListener(new DialogClickHandler(castCallback, list, i, episode2, dialog, 5));
                    findViewById4.setOnClickListener(new DialogActionClickListener(castCallback, list, i, episode2, dialog, 6));
                    findViewById3.setOnClickListener(new EasyPlexPlayerClickListener(castCallback, episode2, i3, list, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(c2);
                    androidx.appcompat.widget.j1_2.m(dialog, 16, dialog.findViewById(R.id.bt_close), c2);
                    return;
                } else {
                    String str = ((QualityOption) list.get(i)).url;
                    // Unlike mode 0, which pairs the URL with the first stream link, this branch
                    // takes the stream link at position. Position must therefore be a valid index
                    // into the episode's stream links.
                    holder.playInPlayer(i3, episode2, (StreamLink) episode2.getStreamLinks().get(i3), str);
                    return;
                }
        }
    }
}
