/*
 * Turns the quality list loaded for the ServerClick's movie into playback, passing position 0
 * wherever it passes a position. With several qualities it lists their labels in a titled dialog
 * and passes each tap to QualityClickListener. With one quality it plays the first entry at once,
 * unless the player mode setting is 1, in which case it opens a full-screen bottom sheet of player
 * rows whose listeners carry the qualities, the anime and the dialog. onError only shows an
 * "Error" toast.
 */
package app.ads2;

import android.app.Dialog;
import android.view.Gravity;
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
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        ServerClick serverClick = this.serverClick;
        AnimeInfo animeInfo = this.animeInfo;
        int i = 0;
        if (multipleQualities) {
            // A null list in the multiple-qualities branch ends with a "NULL" toast before any
            // dialog is built.
            if (qualities == null) {
                Toast.makeText(serverClick.adapter.helper.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels keep list order, so the index a click reports maps straight back to the same
            // entry in qualities.
            CharSequence[] labels = new CharSequence[qualities.size()];
            while (i < qualities.size()) {
                labels[i] = qualities.get(i).label;
                i++;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(serverClick.adapter.helper.context, R.style.MyAlertDialogTheme);
            builder.setTitle(serverClick.adapter.helper.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The movie is read from serverClick here and stored in the listener together with
            // this callback and the list.
            builder.setItems(labels, new QualityClickListener(this, qualities, animeInfo, serverClick.movie));
            builder.show();
            return;
        }
        // Mode 1 opens the player sheet; any other value, for example 0, plays
        // qualities.get(0).url immediately at position 0.
        if (serverClick.adapter.helper.settings.getPrefs().getPlayerMode() != 1) {
            CastPlayerFragmentAdapter.startPlayback(serverClick.adapter, animeInfo, serverClick.movie, 0, qualities.get(0).url);
            return;
        }
        Dialog dialog = new Dialog(serverClick.adapter.helper.context);
        WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
        com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
        // Anchored to the bottom with full width and height, so the sheet fills the screen from
        // the bottom.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new DialogActionListener(this, qualities, animeInfo, dialog, 8));
        ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new ActionClickListener(this, qualities, animeInfo, dialog, 7));
        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new CastClickListener(this, qualities, animeInfo, dialog, 9));
        ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new DialogOptionClickListener2(this, animeInfo, serverClick.movie, qualities, 0, dialog));
        // The params are applied right after show, so the shown sheet is bottom-anchored and full
        // size.
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        // The dialog, the bt_close view and these params go to one helper call here, whereas
        // QualityChooser wires bt_close itself.
        com.applovin.exoplayer2.a.r0_2.f(dialog, 28, dialog.findViewById(R.id.bt_close), layoutParams);
    }

    @Override
    public final void onError() {
        // A load error only shows a toast; nothing plays and no dialog opens.
        Toast.makeText(this.serverClick.adapter.helper.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
