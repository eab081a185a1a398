/*
 * A dialog item listener that serves two quality flows, chosen by the constructor used. In mode 0,
 * the tapped quality URL and the stream link at the stored index are handed to the episode
 * handler. In mode 1, the tap works like the series flows: player mode 1 opens a bottom sheet of
 * player choices, and any other mode plays the tapped quality through the cast adapter. In both
 * modes, the dialog index i selects from web, while index selects the source item.
 */
package app.seasons;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;

import java.util.ArrayList;
import java.util.List;

import app.ads2.AdSourceHelper;
import app.ads2.IndexedItemDialogClickListener;
import app.ads2.QualityChooser;
import anime.AnimeInfo;
import episodes.Episode;
import streams.StreamLink;
import app.observers.Observer;
import quality.QualityOption;
import app.resolver.LinkResolver;
import app.ui.callbacks2.DialogActionClickListener;
import app.ui.dialogs.DialogChoiceListener;
import app.ui.dialogs.DialogDismissListener;
import app.ui.dialogs.PlayOptionClickListener;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 for the StreamQualityListener constructor and 1 for the QualityChooser constructor; the
     * switch treats any non-zero value as mode 1.
     */
    public final int mode;
    public final LinkResolver.QualityCallback listener;
    /**
     * An Episode in mode 0 and an AnimeInfo in mode 1.
     */
    public final Object value;
    /**
     * The quality list; the tapped dialog row i is always looked up here.
     */
    public final ArrayList web;
    /**
     * A List of StreamLink in mode 0 and a content.MediaInfo2 in mode 1.
     */
    public final Object sources;
    /**
     * Fixed at construction: in mode 0 it selects the StreamLink from sources, and in mode 1 it is
     * passed on unchanged.
     */
    public final int index;

    public StreamOptionClickListener(StreamQualityListener streamQualityListener, Episode episode, ArrayList arrayList, List list, int index) {
        this.mode = 0;
        this.listener = streamQualityListener;
        this.value = episode;
        this.web = arrayList;
        this.sources = list;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int currentMode = this.mode;
        Object sources = this.sources;
        Object value = this.value;
        LinkResolver.QualityCallback listener = this.listener;
        switch (currentMode) {
            case 0:
                StreamQualityListener streamQualityListener = (StreamQualityListener) listener;
                Episode episode = (Episode) value;
                // Two lookups happen: web.get(i) gives the URL for the tapped row, and
                // sources.get(index) gives the stream link. For example, with i = 1 and index = 0,
                // the second quality's url is paired with the first link.
                streamQualityListener.handler.onLinkSelected(episode, ((QualityOption) this.web.get(i)).url, (StreamLink) ((List) sources).get(this.index));
                return;
            default:
                // Mode 1: listener is a QualityChooser, value an AnimeInfo and sources a
                // content.MediaInfo2. index is passed on unchanged as itemIndex.
                QualityChooser qualityChooser = (QualityChooser) listener;
                ArrayList arrayList = this.web;
                AnimeInfo animeInfo = (AnimeInfo) value;
                content.MediaInfo2 mediaInfo = (content.MediaInfo2) sources;
                int itemIndex = this.index;
                Observer observer = qualityChooser.host;
                // The settings are reached through the chooser's host observer and its cast
                // adapter; only mode 1 shows the sheet.
                if (observer.castAdapter.adSourceHelper.settingsManager.getSettings().getPlayerMode() == 1) {
                    Dialog dialog = new Dialog(observer.castAdapter.adSourceHelper.context);
                    // The dialog setup goes through i1_2.d with 1, the sheet layout and false,
                    // matching the steps the other sheets perform inline.
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                            androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
                    // from the bottom edge.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each row listener gets the chooser, the quality list and the tapped index i,
                    // so every player acts on the same chosen quality.
                    linearLayout.setOnClickListener(new DialogActionClickListener(qualityChooser, arrayList, i, animeInfo, dialog, 8));
                    linearLayout2.setOnClickListener(new DialogChoiceListener(qualityChooser, arrayList, i, animeInfo, dialog, 12));
                    linearLayout4.setOnClickListener(new PlayOptionClickListener(qualityChooser, arrayList, i, animeInfo, dialog, 15));
                    // Only the easyplexPlayer row also gets mediaInfo and itemIndex, alongside i.
                    linearLayout3.setOnClickListener(new IndexedItemDialogClickListener(qualityChooser, animeInfo, mediaInfo, itemIndex, arrayList, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    // The close button is wired to a DialogDismissListener bound to this dialog.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 16));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    return;
                }
                // itemIndex and the URL at i both go to playQuality; an i outside web throws
                // IndexOutOfBoundsException.
                AdSourceHelper.CastPlayerFragmentAdapter.playQuality(observer.castAdapter, animeInfo, mediaInfo, itemIndex, ((QualityOption) arrayList.get(i)).url);
                return;
        }
    }

    public StreamOptionClickListener(QualityChooser qualityChooser, ArrayList arrayList, AnimeInfo animeInfo, content.MediaInfo2 mediaInfo, int index) {
        this.mode = 1;
        this.listener = qualityChooser;
        this.web = arrayList;
        this.value = animeInfo;
        this.sources = mediaInfo;
        this.index = index;
    }
}
