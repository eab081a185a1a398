/*
 * Handles a tap in the quality dialog that QualityPickerCallback builds. The tapped index picks a
 * QualityOption from the stored list. When the player mode is not 1 its url plays at once through
 * CastPlayerFragmentAdapter.startPlayback. Otherwise a full-screen bottom sheet opens, and each of
 * its player rows receives the list, the index, the anime and the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.i1_2;

import com.prinerex.R;

import java.util.ArrayList;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import app.ui.callbacks2.DialogItemClickListener;
import app.ui.callbacks2.DialogOptionClickListener2;
import app.ui.dialogs.DialogChoiceListener;
import app.ui.dialogs.DialogCloseListener;
import app.ui.dialogs.PlayOptionClickListener;
import content.MediaInfo2;
import quality.QualityOption;

/**
 * Holds the picker that built the dialog and the list it showed; the raw ArrayList is cast to
 * QualityOption when read.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final ArrayList qualities;
    public final AnimeInfo animeInfo;
    public final MediaInfo2 mediaInfo;
    public final QualityPickerCallback qualityPickerCallback;

    public QualityClickListener(QualityPickerCallback qualityPickerCallback, ArrayList arrayList, AnimeInfo animeInfo, MediaInfo2 mediaInfo2) {
        this.qualityPickerCallback = qualityPickerCallback;
        this.qualities = arrayList;
        this.animeInfo = animeInfo;
        this.mediaInfo = mediaInfo2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ArrayList arrayList = this.qualities;
        AnimeInfo animeInfo = this.animeInfo;
        MediaInfo2 mediaInfo = this.mediaInfo;
        QualityPickerCallback qualityPickerCallback = this.qualityPickerCallback;
        // Settings and context are reached through the picker's serverClick adapter, not through
        // fields of this listener.
        if (qualityPickerCallback.serverClick.adapter.helper.settings.getPrefs().getPlayerMode() != 1) {
            // Plays the tapped entry at position 0: tapping the third row (i = 2) plays the url of
            // arrayList.get(2).
            CastPlayerFragmentAdapter.startPlayback(qualityPickerCallback.serverClick.adapter, animeInfo, mediaInfo, 0, ((QualityOption) arrayList.get(i)).url);
            return;
        }
        Dialog dialog = new Dialog(qualityPickerCallback.serverClick.adapter.helper.context);
        WindowManager.LayoutParams layoutParamsC = androidx.appcompat.app.m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
        com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParamsC);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the screen from the
        // bottom edge.
        layoutParamsC.gravity = 80;
        layoutParamsC.width = -1;
        layoutParamsC.height = -1;
        ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new DialogChoiceListener(qualityPickerCallback, arrayList, i, animeInfo, dialog, 13));
        ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new PlayOptionClickListener(qualityPickerCallback, arrayList, i, animeInfo, dialog, 16));
        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new DialogItemClickListener(qualityPickerCallback, arrayList, i, animeInfo, dialog, 11));
        ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new DialogOptionClickListener2(qualityPickerCallback, animeInfo, mediaInfo, arrayList, i, dialog));
        // The params are applied after each show, the second time after the close button is wired.
        dialog.show();
        dialog.getWindow().setAttributes(layoutParamsC);
        // The close button gets a DialogCloseListener built around this dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 19));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParamsC);
    }
}
