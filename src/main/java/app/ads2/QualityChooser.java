/*
 * Turns the quality list loaded for a stream into playback for one episode, using the position and
 * media item given at construction. With several qualities it shows a titled dialog of their
 * labels and hands the tap to StreamOptionClickListener. With one quality it plays the first entry
 * at once, unless the player mode setting is 1, in which case it opens a full-screen bottom sheet
 * of player rows, each wired to its own listener with the qualities, the anime and the dialog.
 * onError only shows a short "Error" toast.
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
import app.seasons.StreamOptionClickListener;
import app.ui.callbacks2.ActionClickListener;
import app.ui.callbacks2.DialogClickListener2;
import app.ui.dialogs.DialogActionListener;
import app.ui.dialogs.SettingsDismissListener;
import content.MediaInfo2;
import quality.QualityOption;
import extractor.BottomSheetDialog2;

public final class QualityChooser implements BottomSheetDialog2.QualityCallback {
    public final ServerClick serverClick;
    /** The same pick under the name the player-sheet rows read it by. */
    public final ServerClick host;
    public final AnimeInfo animeInfo;
    public final MediaInfo2 mediaInfo;
    public final int position;

    public QualityChooser(ServerClick serverClick, AnimeInfo animeInfo, MediaInfo2 mediaInfo, int position) {
        this.serverClick = serverClick;
        this.host = serverClick;
        this.animeInfo = animeInfo;
        this.mediaInfo = mediaInfo;
        this.position = position;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        int i = 0;
        ServerClick serverClick = this.serverClick;
        // Only this branch checks for null: a null list gives a "NULL" toast and returns before
        // any dialog is built.
        if (multipleQualities) {
            if (qualities == null) {
                Toast.makeText(serverClick.adapter.helper.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels are copied in list order, so the index the dialog reports on a click is also
            // the index into qualities.
            CharSequence[] labels = new CharSequence[qualities.size()];
            while (i < qualities.size()) {
                labels[i] = qualities.get(i).label;
                i++;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(serverClick.adapter.helper.context, R.style.MyAlertDialogTheme);
            builder.setTitle(serverClick.adapter.helper.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // The listener gets this chooser and the whole list, so it can look up the tapped
            // entry by index and play it at this chooser's position.
            builder.setItems(labels, new StreamOptionClickListener(this, qualities, this.animeInfo, this.mediaInfo, this.position));
            builder.show();
            return;
        }
        // Mode 1 opens the player sheet; any other value, for example 0, plays
        // qualities.get(0).url straight away at this chooser's position.
        if (serverClick.adapter.helper.settings.getPrefs().getPlayerMode() != 1) {
            CastPlayerFragmentAdapter.startPlayback(serverClick.adapter, this.animeInfo, this.mediaInfo, this.position, qualities.get(0).url);
            return;
        }
        Dialog dialog = new Dialog(serverClick.adapter.helper.context);
        WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
        com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
        // The sheet is anchored to the bottom edge and fills the screen.
        layoutParams.gravity = Gravity.BOTTOM;
        // MATCH_PARENT in both directions makes the bottom-anchored sheet cover the whole screen.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new DialogClickListener2(this, qualities, this.animeInfo, dialog, 6));
        ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new DialogActionListener(this, qualities, this.animeInfo, dialog, 7));
        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new ActionClickListener(this, qualities, this.animeInfo, dialog, 6));
        ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new ItemDialogClickListener(this, this.animeInfo, this.mediaInfo, this.position, qualities, dialog));
        // The params are pushed to the window after each show, the second time after the close
        // button is wired, so the shown sheet keeps the bottom gravity and full size.
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        // The close button gets a SettingsDismissListener built around this dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(dialog, 13));
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public final void onError() {
        // A load error only shows a toast; no dialog opens and no playback starts.
        Toast.makeText(this.serverClick.adapter.helper.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
