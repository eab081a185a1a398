package app.ads2;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.i1_2;

import com.prinerex.R;

import java.util.ArrayList;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.ServerClick;
import app.seasons.StreamOptionClickListener;
import app.ui.callbacks2.ActionClickListener;
import app.ui.callbacks2.DialogClickListener2;
import app.ui.dialogs.DialogActionListener;
import app.ui.dialogs.SettingsDismissListener;
import content.MediaInfo2;
import quality.QualityOption;
import extractor.BottomSheetDialog2;

/**
 * Handles the quality lookup for one episode: shows a picker, plays the first quality directly, or
 * offers a choice of players.
 */
public final class QualityChooser implements BottomSheetDialog2.QualityCallback {
    public final ServerClick serverClick;
    /** The same pick under the name the player-sheet rows read it by. */
    public final ServerClick host;
    public final AnimeInfo animeInfo;
    public final MediaInfo2 mediaInfo;
    public final int position;

    public QualityChooser(ServerClick serverClick, AnimeInfo animeInfo, MediaInfo2 mediaInfo2, int i) {
        this.serverClick = serverClick;
        this.host = serverClick;
        this.animeInfo = animeInfo;
        this.mediaInfo = mediaInfo2;
        this.position = i;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        int i = 0;
        ServerClick serverClick = this.serverClick;
        if (z) {
            if (arrayList == null) {
                Toast.makeText(serverClick.adapter.helper.context, "NULL", 0).show();
                return;
            }
            // The labels keep the list order, so the row clicked in the picker indexes the same
            // QualityOption.
            CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
            while (i < arrayList.size()) {
                charSequenceArr[i] = arrayList.get(i).label;
                i++;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(serverClick.adapter.helper.context, R.style.MyAlertDialogTheme);
            builder.setTitle(serverClick.adapter.helper.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            AnimeInfo animeInfo = this.animeInfo;
            MediaInfo2 mediaInfo = this.mediaInfo;
            int i2 = this.position;
            builder.setItems(charSequenceArr, new StreamOptionClickListener(this, arrayList, animeInfo, mediaInfo, i2));
            builder.show();
            return;
        }
        // Any player mode other than 1 plays the first quality right away, with no dialog.
        if (serverClick.adapter.helper.settings.getPrefs().getPlayerMode() != 1) {
            CastPlayerFragmentAdapter.startPlayback(serverClick.adapter, this.animeInfo, this.mediaInfo, this.position, arrayList.get(0).url);
            return;
        }
        Dialog dialog = new Dialog(serverClick.adapter.helper.context);
        WindowManager.LayoutParams layoutParamsC = androidx.appcompat.app.m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
        com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParamsC);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored to the bottom edge
        // and fills the screen.
        layoutParamsC.gravity = 80;
        layoutParamsC.width = -1;
        layoutParamsC.height = -1;
        ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new DialogClickListener2(this, arrayList, this.animeInfo, dialog, 6));
        ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new DialogActionListener(this, arrayList, this.animeInfo, dialog, 7));
        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new ActionClickListener(this, arrayList, this.animeInfo, dialog, 6));
        ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new ItemDialogClickListener(this, this.animeInfo, this.mediaInfo, this.position, arrayList, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParamsC);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(dialog, 13));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParamsC);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.serverClick.adapter.helper.context, "Error", 0).show();
    }
}
