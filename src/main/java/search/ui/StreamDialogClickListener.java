/*
 * Acts on the stream picked in a dialog, where which indexes the streams of the first episode of
 * the item's first season. A stream of type 1 opens EmbedActivity with its URL. A stream with
 * supportedHosts 1 goes to a new BottomSheetDialog2 kept on the CastManager, with a
 * CastSessionListener for the outcome. Any other stream is cast when a connected cast session
 * exists. Failing that, stream mode 1 shows a bottom dialog of player choices, and other modes
 * call playStream.
 */
package search.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.i1_2;
import androidx.appcompat.widget.j1_2;

import com.applovin.exoplayer2.a.q0_2;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import content.MediaItem;
import app.ui.dialogs.DialogActionListener2;
import app.ui.dialogs.DismissClickListener2;
import app.ui.dialogs.PlayerIntentClickListener;
import app.ui.callbacks2.MxPlayerClickListener;
import seasons.SeasonGroup;
import extractor.BottomSheetDialog2;
import episodes.Episode;
import streams.StreamLink;
import app.core.AppConfig;
import search.ui.CastManager.CastSessionHolder;
import search.ui.CastManager.CastSessionHolder.CastSessionListener;

public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    public final CastSessionHolder holder;
    public final MediaItem item;

    public StreamDialogClickListener(CastSessionHolder holder, MediaItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CastSessionHolder sessionHolder = this.holder;
        // Throws NullPointerException early when holder is null.
        sessionHolder.getClass();
        MediaItem mediaItem = this.item;
        CastManager manager = sessionHolder.manager;
        // Needs at least one season and one episode, and more than which streams; otherwise get
        // throws IndexOutOfBoundsException. Type is checked before supportedHosts, so a stream
        // with both set to 1 opens EmbedActivity.
        if (((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(which)).getType() == 1) {
            // The URL travels under the extra key "link".
            Intent intent = new Intent(manager.context, EmbedActivity.class);
            intent.putExtra("link", ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(which)).getUrl());
            manager.context.startActivity(intent);
        } else if (((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(which)).getSupportedHosts() == 1) {
            // Each such click puts a fresh sheet on the manager, replacing any earlier one.
            manager.bottomSheet = new BottomSheetDialog2(manager.context);
            // helper is static. It is reassigned only when an extractor key is set and a_2.q
            // returns false; otherwise it keeps its earlier value.
            if (manager.appConfig.getSettings().getExtractorKey() != null && !a_2.q(manager.appConfig)) {
                BottomSheetDialog2 sheet = manager.bottomSheet;
                BottomSheetDialog2.helper = j1_2.e(manager.appConfig, sheet);
            }
            BottomSheetDialog2 sheet = manager.bottomSheet;
            String str = AppConfig.downloadBaseUrl;
            sheet.getClass();
            // baseUrl is static as well, so it applies to every BottomSheetDialog2, not just this
            // one.
            BottomSheetDialog2.baseUrl = str;
            BottomSheetDialog2 sheet1 = manager.bottomSheet;
            // The listener is set before show, so the sheet's result reaches the holder with this
            // item.
            sheet1.listener = new CastSessionListener(sessionHolder, mediaItem);
            sheet1.show(((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(which)).getUrl());
        } else {
            Session castSession = com.applovin.exoplayer2.e.e.g_2.getCastSession(manager.context);
            // A connected cast session takes priority over the stream-mode setting.
            if (castSession != null && castSession.isConnected()) {
                sessionHolder.castStream(mediaItem, ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(which)).getUrl());
            } else if (manager.appConfig.getSettings().getStreamMode() == 1) {
                // Stream mode 1 builds a bottom dialog with four rows. Each row gets a listener
                // holding which, the holder, the item and the dialog, so it can act on this same
                // stream and close the dialog.
                Dialog dialog1 = new Dialog(manager.context);
                WindowManager.LayoutParams attributes = m_2.c(0, i1_2.d(dialog1, 1, R.layout.dialog_bottom_stream, false));
                q0_2.p(dialog1, attributes);
                // The dialog is pinned to the bottom and fills the window in both directions.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                View findViewById = dialog1.findViewById(R.id.vlc);
                LinearLayout linearLayout = (LinearLayout) findViewById;
                View findViewById2 = dialog1.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout2 = (LinearLayout) findViewById2;

                View findViewById3 = dialog1.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout3 = (LinearLayout) findViewById3;

                View findViewById4 = dialog1.findViewById(R.id.webCast);
                LinearLayout linearLayout4 = (LinearLayout) findViewById4;

                PlayerIntentClickListener onClick = new PlayerIntentClickListener(which, 2, sessionHolder, mediaItem, dialog1);
                linearLayout.setOnClickListener(onClick);
                MxPlayerClickListener onClick2 = new MxPlayerClickListener(sessionHolder, mediaItem, which, dialog1, 1);
                linearLayout2.setOnClickListener(onClick2);
                DialogActionListener2 onClick3 = new DialogActionListener2(sessionHolder, mediaItem, which, dialog1, 3);
                linearLayout4.setOnClickListener(onClick3);

                // The easyplexPlayer row uses DialogActionClickListener with action 1, which plays
                // this stream through playStream and then hides the dialog.
                DialogActionClickListener onClick4 = new DialogActionClickListener(sessionHolder, mediaItem, which, dialog1, 1);
                linearLayout3.setOnClickListener(onClick4);
                dialog1.show();
                dialog1.getWindow().setAttributes(attributes);
                // The close button gets its own listener on the same dialog.
                dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog1, 12));
                dialog1.show();
                dialog1.getWindow().setAttributes(attributes);
            } else if (castSession != null && castSession.isConnected()) {
                sessionHolder.castStream(mediaItem, ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(which)).getUrl());
            } else {
                // Reached when no cast session is connected and stream mode is not 1; the item's
                // link goes along with the stream URL.
                sessionHolder.playStream(mediaItem, ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(which)).getUrl(), mediaItem.getLink());
            }
        }
    }
}
