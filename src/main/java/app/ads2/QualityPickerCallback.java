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
import app.ui.callbacks2.ActionClickListener;
import app.ui.callbacks2.AdPlaybackClickListener;
import app.ui.callbacks2.CastClickListener;
import app.ui.callbacks2.DialogOptionClickListener2;
import app.ui.dialogs.DialogActionListener;
import quality.QualityOption;
import extractor.BottomSheetDialog2;

/**
 * Quality lookup result for the item in serverClick.movie. It always starts playback at position
 * 0.
 */
public final class QualityPickerCallback implements BottomSheetDialog2.QualityCallback {
    public final ServerClick serverClick;
    /** The same pick under the name the player-sheet rows read it by. */
    public final ServerClick host;
    public final AnimeInfo animeInfo;

    public QualityPickerCallback(ServerClick serverClick, AnimeInfo animeInfo) {
        this.serverClick = serverClick;
        this.host = serverClick;
        this.animeInfo = animeInfo;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        ServerClick serverClick = this.serverClick;
        AnimeInfo animeInfo = this.animeInfo;
        int i = 0;
        if (z) {
            if (arrayList == null) {
                Toast.makeText(serverClick.adapter.helper.context, "NULL", 0).show();
                return;
            }
            CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
            while (i < arrayList.size()) {
                charSequenceArr[i] = arrayList.get(i).label;
                i++;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(serverClick.adapter.helper.context, R.style.MyAlertDialogTheme);
            builder.setTitle(serverClick.adapter.helper.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // Picker clicks go to QualityClickListener, which indexes this same list with the
            // clicked row.
            builder.setItems(charSequenceArr, new QualityClickListener(this, arrayList, animeInfo, serverClick.movie));
            builder.show();
            return;
        }
        // Any player mode other than 1 plays the first quality without asking.
        if (serverClick.adapter.helper.settings.getPrefs().getPlayerMode() != 1) {
            CastPlayerFragmentAdapter.startPlayback(serverClick.adapter, animeInfo, serverClick.movie, 0, arrayList.get(0).url);
            return;
        }
        Dialog dialog = new Dialog(serverClick.adapter.helper.context);
        WindowManager.LayoutParams layoutParamsC = androidx.appcompat.app.m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
        com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParamsC);
        // Gravity.BOTTOM (80) with MATCH_PARENT (-1) width and height, so the sheet fills the
        // screen from the bottom.
        layoutParamsC.gravity = 80;
        layoutParamsC.width = -1;
        layoutParamsC.height = -1;
        ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new DialogActionListener(this, arrayList, animeInfo, dialog, 8));
        ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new ActionClickListener(this, arrayList, animeInfo, dialog, 7));
        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new CastClickListener(this, arrayList, animeInfo, dialog, 9));
        ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new DialogOptionClickListener2(this, animeInfo, serverClick.movie, arrayList, 0, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParamsC);
        com.applovin.exoplayer2.a.r0_2.f(dialog, 28, dialog.findViewById(R.id.bt_close), layoutParamsC);
    }

    @Override
    public final void onError() {
        Toast.makeText(this.serverClick.adapter.helper.context, "Error", 0).show();
    }
}
