/*
 * Handles a tap on a quality row for a series episode and sends the chosen stream down one of
 * three paths. With a connected cast session, the selected URL is cast. Otherwise, player mode 1
 * opens a bottom sheet of player choices, and any other mode plays the stream in the activity at
 * once. The dialog's index i picks the QualityOption from options, and each player row in the
 * sheet is given that same i.
 */
package app.seasons;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsHandler;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import anime.AnimeInfo;
import quality.QualityOption;
import app.ui.dialogs.ChoiceClickListener2;
import app.ui.dialogs.DialogWebCastClickListener;
import app.ui.dialogs.OptionClickListener;
import content.MediaItem;

/**
 * All five fields are captured when the quality dialog is built and are only read in onClick.
 */
public final class CastStreamChoiceListener implements DialogInterface.OnClickListener {
    public final AnimeInfo episode;
    public final ArrayList options;
    public final SerieDetailsHandler panel;
    public final content.MediaInfo2 link;
    public final MediaItem quality;

    public CastStreamChoiceListener(SerieDetailsHandler serieDetailsHandler, AnimeInfo animeInfo, ArrayList arrayList, content.MediaInfo2 mediaInfo, MediaItem mediaItem) {
        this.panel = serieDetailsHandler;
        this.episode = animeInfo;
        this.options = arrayList;
        this.link = mediaInfo;
        this.quality = mediaItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SerieDetailsHandler serieDetailsHandler = this.panel;
        AnimeInfo animeInfo = this.episode;
        ArrayList arrayList = this.options;
        content.MediaInfo2 mediaInfo = this.link;
        MediaItem mediaItem = this.quality;
        SerieDetailsActivity.SerieDetailsCallback serieDetailsCallback = serieDetailsHandler.callback;
        Session session = serieDetailsCallback.activity.castSession;
        // A missing session and a session that exists but is not connected both lead to local
        // playback rather than casting.
        if (session == null || !session.isConnected()) {
            SerieDetailsActivity serieDetailsActivity = serieDetailsCallback.activity;
            // Only mode 1 shows the chooser sheet; every other mode value goes straight to
            // playStream below.
            if (serieDetailsActivity.settingsManager.getSettings().getPlayerMode() == 1) {
                Dialog dialog = new Dialog(serieDetailsActivity);
                // 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the
                // bottom and fills the window.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each row gets its own listener built from the handler, episode, options and the
                // tapped index i. Because of this, the quality picked in the list carries over to
                // whichever player is chosen.
                linearLayout4.setOnClickListener(new ChoiceClickListener2(serieDetailsHandler, animeInfo, arrayList, i, dialog));
                linearLayout.setOnClickListener(new DialogWebCastClickListener(serieDetailsHandler, animeInfo, arrayList, i, dialog));
                linearLayout2.setOnClickListener(new OptionClickListener(serieDetailsHandler, animeInfo, arrayList, i, dialog, 6));
                // Only the easyplexPlayer row also receives mediaInfo and mediaItem, which
                // SerieStreamClickListener forwards to playStream.
                linearLayout3.setOnClickListener(new SerieStreamClickListener(serieDetailsHandler, arrayList, i, mediaInfo, animeInfo, mediaItem, dialog));
                dialog.show();
                // The attributes are applied after show(), and the close button is wired
                // afterwards through r0_2.f.
                dialog.getWindow().setAttributes(layoutParams);
                com.applovin.exoplayer2.a.r0_2.f(dialog, 24, dialog.findViewById(R.id.bt_close), layoutParams);
                return;
            }
            // The element at i is cast to QualityOption. An index outside options throws
            // IndexOutOfBoundsException. For example, with three qualities and i = 1, the second
            // entry's url is played.
            SerieDetailsActivity.playStream(serieDetailsActivity, ((QualityOption) arrayList.get(i)).url, mediaInfo, animeInfo, mediaItem);
            return;
        }
        // Casting passes only the episode and URL; mediaInfo and mediaItem are not used on this
        // path.
        serieDetailsCallback.castEpisode(animeInfo, ((QualityOption) arrayList.get(i)).url);
    }
}
