/*
 * Handles a tap on a quality row for a series episode from the holder side and routes the chosen
 * stream in one of three ways. A connected cast session casts the selected URL. Player mode 1
 * opens a bottom sheet of player choices. Any other mode calls playStream directly. The dialog
 * index i selects the QualityOption from options, and every player row in the sheet is given that
 * same i.
 */
package app.seasons;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsHolder;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import anime.AnimeInfo;
import quality.QualityOption;
import app.ui.callbacks2.DialogItemClickListener;
import app.ui.callbacks2.StreamChooserClickListener;
import app.core.DialogDismissListener;
import app.ui.dialogs.PlayOptionClickListener;
import content.MediaItem;

/**
 * The fields are fixed at construction from the holder's dialog setup and are only read in
 * onClick.
 */
public final class SerieStreamChoiceListener implements DialogInterface.OnClickListener {
    public final AnimeInfo episode;
    public final ArrayList options;
    public final SerieDetailsHolder panel;
    public final content.MediaInfo2 link;
    public final MediaItem quality;

    public SerieStreamChoiceListener(SerieDetailsHolder serieDetailsHolder, AnimeInfo animeInfo, ArrayList arrayList, content.MediaInfo2 mediaInfo, MediaItem mediaItem) {
        this.panel = serieDetailsHolder;
        this.episode = animeInfo;
        this.options = arrayList;
        this.link = mediaInfo;
        this.quality = mediaItem;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SerieDetailsHolder serieDetailsHolder = this.panel;
        AnimeInfo animeInfo = this.episode;
        ArrayList arrayList = this.options;
        content.MediaInfo2 mediaInfo = this.link;
        MediaItem mediaItem = this.quality;
        SerieDetailsActivity.SerieDetailsCallback serieDetailsCallback = serieDetailsHolder.callback;
        Session session = serieDetailsCallback.activity.castSession;
        // A null session and one that is not connected are treated the same way, as no cast
        // device.
        if (session == null || !session.isConnected()) {
            SerieDetailsActivity serieDetailsActivity = serieDetailsCallback.activity;
            // Only mode 1 opens the sheet; any other value skips straight to playStream.
            if (serieDetailsActivity.settingsManager.getSettings().getPlayerMode() == 1) {
                Dialog dialog = new Dialog(serieDetailsActivity);
                // 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_bottom_stream);
                dialog.setCancelable(false);
                WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from
                // the bottom edge.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Every row listener gets the holder, the options and the tapped index i, so each
                // player option plays the same chosen quality.
                linearLayout4.setOnClickListener(new PlayOptionClickListener(serieDetailsHolder, animeInfo, arrayList, i, dialog, 13));
                linearLayout.setOnClickListener(new DialogItemClickListener(serieDetailsHolder, arrayList, i, mediaInfo, dialog, 9));
                linearLayout2.setOnClickListener(new StreamChooserClickListener(serieDetailsHolder, arrayList, i, mediaInfo, dialog, 6));
                // The easyplexPlayer row is the only one that also gets the episode and mediaItem,
                // which SerieStreamLinkClickListener passes on to playStream.
                linearLayout3.setOnClickListener(new SerieStreamLinkClickListener(serieDetailsHolder, arrayList, i, mediaInfo, animeInfo, mediaItem, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button is wired to a DialogDismissListener bound to this dialog.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 13));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            // If i is outside options, get(i) throws IndexOutOfBoundsException. For example, with
            // two qualities and i = 0, the first entry's url plays.
            SerieDetailsActivity.playStream(serieDetailsActivity, ((QualityOption) arrayList.get(i)).url, mediaInfo, animeInfo, mediaItem);
            return;
        }
        // Only the episode and URL go to the cast device; mediaInfo and mediaItem are not used on
        // this path.
        serieDetailsCallback.castEpisode(animeInfo, ((QualityOption) arrayList.get(i)).url);
    }
}
