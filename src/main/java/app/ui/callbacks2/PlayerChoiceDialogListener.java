/*
 * Handles the pick of one stream source for an episode, with `which` indexing the QualityOption
 * entries in sources. When the player-chooser setting is exactly 1, it builds a bottom-sheet
 * dialog offering four players. Each player is wired to a listener that receives the same holder,
 * sources, index, episode and dialog. Otherwise it starts the chosen source's url at once through
 * startStream. Unlike CastOrPlayerDialogListener, no Cast session is checked here.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;

import app.ui.dialogs.ChoiceClickListener2;
import app.ui.dialogs.DialogWebCastClickListener;
import app.ui.dialogs.EasyplexPlayerClickListener;
import app.ui.dialogs.PlayerOptionClickListener;
import app.ui.dialogs.SettingsDismissListener;
import quality.QualityOption;
import episodes.Episode2;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class PlayerChoiceDialogListener implements DialogInterface.OnClickListener {
    public final QualityPickerCallback2 holder;
    /**
     * Raw list cast to QualityOption on read, hence the unchecked suppression on the class.
     */
    public final ArrayList sources;
    public final Episode2 media;

    public PlayerChoiceDialogListener(
            QualityPickerCallback2 holder,
            ArrayList sources,
            Episode2 media) {
        this.holder = holder;
        this.sources = sources;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, final int which) {
        // Settings and context are reached through holder.holder.outer, so that chain must be
        // non-null when a row is tapped.
        if (this.holder.holder.outer.settingsManager.getSettings().getShowPlayerChooser() == 1) {
            Dialog settingsDialog;
            settingsDialog = new Dialog(this.holder.holder.outer.context);
            WindowManager.LayoutParams windowLayoutParams = androidx.appcompat.app.m_2.c(0,
                    androidx.appcompat.widget.i1_2.d(settingsDialog, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.q0_2.p(settingsDialog, windowLayoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT: the sheet sits at the bottom and fills
            // the window.
            windowLayoutParams.gravity = 80;
            windowLayoutParams.width = -1;
            windowLayoutParams.height = -1;
            LinearLayout vlc = settingsDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = settingsDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = settingsDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = settingsDialog.findViewById(R.id.webCast);

            vlc.setOnClickListener(new PlayerOptionClickListener(
                    this.holder,
                    this.sources,
                    which,
                    this.media,
                    settingsDialog,
                    2));

            mxPlayer.setOnClickListener(new ChoiceClickListener2(
                    this.holder,
                    this.sources,
                    which,
                    this.media,
                    settingsDialog,
                    3));

            webCast.setOnClickListener(new DialogWebCastClickListener(
                    this.holder,
                    this.sources,
                    which,
                    this.media,
                    settingsDialog,
                    2));
            easyplexPlayer.setOnClickListener(new EasyplexPlayerClickListener(
                    this.holder,
                    this.media,
                    this.sources,
                    which,
                    settingsDialog,
                    2));
            settingsDialog.show();
            settingsDialog.getWindow().setAttributes(windowLayoutParams);
            settingsDialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(settingsDialog, 5));
            settingsDialog.show();
            settingsDialog.getWindow().setAttributes(windowLayoutParams);
        } else {
            // Only the url of the chosen source is used here; its label is not passed.
            ContentFragment.LevelPlayController.startStream(this.holder.holder, this.media,
                    ((QualityOption)this.sources.get(which)).url);
        }
    }
}
