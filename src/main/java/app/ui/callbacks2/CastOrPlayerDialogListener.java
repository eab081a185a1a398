/*
 * Handles the pick of one stream source from a list, where `which` indexes the QualityOption
 * entries in sources. A connected Cast session gets that source's url straight away. Otherwise the
 * player-chooser setting decides. When it is 1, a bottom-sheet dialog offers four players, each
 * wired to a listener that carries the same sources, index and item plus the dialog, so the
 * listener can close it. Any other value plays the source at once through playSource with its url,
 * label and mode.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.google.android.gms.cast.framework.CastSession;

import app.ui.dialogs.ChoiceClickListener2;
import app.ui.dialogs.SettingsDismissClickListener;
import content.MediaItem;
import streams.StreamLink;
import quality.QualityOption;

import java.util.ArrayList;

@SuppressWarnings("unchecked")
public final class CastOrPlayerDialogListener implements DialogInterface.OnClickListener {
    public final DetailsFragment.DetailPresenterHelper.EpisodeSelectHolder holder;
    public final MediaItem media;
    /**
     * Raw list whose entries are cast to QualityOption wherever they are read, which is why the
     * class suppresses unchecked warnings.
     */
    public final ArrayList sources;
    public final StreamLink details;
    /**
     * Passed unchanged to playSource and to the mxPlayer and easyplex listeners; the vlc and
     * webCast choices do not receive it.
     */
    public final int mode;

    public CastOrPlayerDialogListener(
            DetailsFragment.DetailPresenterHelper.EpisodeSelectHolder holder,
            MediaItem media,
            ArrayList sources,
            StreamLink details,
            int mode) {
        this.holder = holder;
        this.media = media;
        this.sources = sources;
        this.details = details;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, final int which) {
        Dialog settingsDialog;
        // The session may be null, so a null session and a disconnected one both fall through to
        // the local playback paths.
        CastSession session = com.applovin.exoplayer2.e.e.g_2.b(this.holder.outer.outer.context);
        // A connected cast session takes the stream directly
        if (session != null && session.isConnected()) {
            // Only the chosen source's url goes to the cast session; its label is not used on this
            // path.
            this.holder.outer.castSource(this.media, session, ((QualityOption)this.sources.get(which)).url);
            return;
        }
        // Only the exact value 1 shows the chooser; 0 or any other value plays directly in the
        // else branch.
        if (this.holder.outer.outer.settingsManager.getSettings().getShowPlayerChooser() == 1) {
            settingsDialog = new Dialog(this.holder.outer.outer.context);
            WindowManager.LayoutParams windowLayoutParams = androidx.appcompat.app.m_2.c(0,
                    androidx.appcompat.widget.i1_2.d(settingsDialog, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.q0_2.p(settingsDialog, windowLayoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and
            // fills the window.
            windowLayoutParams.gravity = 80;
            windowLayoutParams.width = -1;
            windowLayoutParams.height = -1;
            LinearLayout vlc = settingsDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = settingsDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = settingsDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = settingsDialog.findViewById(R.id.webCast);

            vlc.setOnClickListener(new DialogOptionClickListener2(
                    this.holder,
                    this.sources,
                    which,
                    this.media,
                    this.details,
                    settingsDialog));

            mxPlayer.setOnClickListener(new SourceOptionClickListener(
                    this.holder,
                    this.sources,
                    which,
                    this.media,
                    this.mode,
                    settingsDialog, 0));

            webCast.setOnClickListener(new ChoiceClickListener2(
                    this.holder,
                    this.sources,
                    which,
                    this.media,
                    settingsDialog,4));
            easyplexPlayer.setOnClickListener(new StreamSourceClickListener(
                    this.holder,
                    this.media,
                    this.sources,
                    which,
                    this.mode,
                    settingsDialog));
            settingsDialog.show();
            settingsDialog.getWindow().setAttributes(windowLayoutParams);
            settingsDialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissClickListener(settingsDialog,4));
            settingsDialog.show();
            settingsDialog.getWindow().setAttributes(windowLayoutParams);
        } else {
            DetailsFragment.DetailPresenterHelper.playSource(this.holder.outer,
                    this.media,
                    ((QualityOption)this.sources.get(which)).url,
                    ((QualityOption)this.sources.get(which)).label,
                    this.mode);
        }
    }
}
