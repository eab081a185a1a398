/*
 * Handles the choice of a stream source in a list dialog, where which is the chosen item's index.
 * When the activity's stream mode setting is 1, it opens a bottom dialog offering web cast, VLC,
 * MX Player and the in-app player. Each option gets its own listener sharing the same adapter,
 * list, index and stream. Otherwise the stream at that index opens directly.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.animes.AnimeStreamAdapter;

import java.util.ArrayList;

import content.MediaInfo2;
import content.MediaItem;
import anime.AnimeInfo;
import quality.QualityOption;

public final class StreamSourceDialogListener implements DialogInterface.OnClickListener {
    public final AnimeStreamAdapter adapter;
    public final ArrayList items;
    public final MediaInfo2 stream;
    public final AnimeInfo player;
    public final MediaItem anime;

    public StreamSourceDialogListener(AnimeStreamAdapter adapter, ArrayList items, MediaInfo2 stream, AnimeInfo player, MediaItem anime) {
        this.adapter = adapter;
        this.items = items;
        this.stream = stream;
        this.player = player;
        this.anime = anime;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ArrayList items = this.items;
        MediaInfo2 stream = this.stream;
        AnimeInfo player = this.player;
        MediaItem anime = this.anime;
        AnimeStreamAdapter adapter = this.adapter;
        AnimeDetailsActivity.AnimeEpisodeHolder holder = adapter.holder;
        // Any stream mode other than 1, including 0, skips the picker and plays directly.
        if (holder.activity.settings.getSettings().getStreamMode() == 1) {
            Dialog dialog2 = new Dialog(holder.activity);
            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
            // setContentView.
            dialog2.requestWindowFeature(1);
            dialog2.setContentView(R.layout.dialog_bottom_stream);
            // Not cancelable, so back presses and outside taps don't close it; the bt_close button
            // does.
            dialog2.setCancelable(false);
            WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0, dialog2.getWindow());
            com.applovin.exoplayer2.a.q0_2.p(dialog2, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            View vlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
            View mxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            View easyplexPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            // The web cast option gets only the index, code 1, adapter, list and stream, not the
            // player or anime.
            MovieCallback webCastCallback;
            ((LinearLayout) dialog2.findViewById(R.id.webCast)).setOnClickListener(
                    webCastCallback = new MovieCallback(
                            which,
                            1,
                            adapter,
                            items,
                            stream
                    )
            );
            // These locals are assigned inside the VLC listener's argument list and reused for the
            // MX Player and in-app listeners, so the VLC call must stay first.
            AnimeStreamAdapter adapterRef;
            ArrayList listRef;
            MediaInfo2 streamRef;
            Dialog dialogRef;
            StreamSourceClickListener vlcListener;
            vlc.setOnClickListener(
                    vlcListener = new StreamSourceClickListener(
                            adapterRef=adapter,
                            listRef=items,
                            which,
                            streamRef=stream,
                            dialogRef=dialog2,
                            0
                    )
            );
            mxPlayer.setOnClickListener(
                    new StreamSourceClickListener2(
                            adapterRef,
                            listRef,
                            which,
                            streamRef,
                            dialogRef,
                            0
                    )
            );
            // Only the in-app player listener also receives the player and anime.
            easyplexPlayer.setOnClickListener(
                    new StreamSourceClickListener3(
                            adapterRef,
                            listRef,
                            which,
                            streamRef,
                            player,
                            anime,
                            dialog2
                    )
            );
            dialog2.show();
            dialog2.getWindow().setAttributes(params);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(
                    new StreamSourceCloseListener(dialog2, 0)
            );
            dialog2.show();
            dialog2.getWindow().setAttributes(params);
        } else {
            // which doubles as the index into items, so the list must be in the same order as the
            // dialog's entries.
            AnimeDetailsActivity.openStream(
                    holder.activity,
                    ((QualityOption) items.get(which)).url,
                    stream,
                    player,
                    anime
            );
        }
    }
}
