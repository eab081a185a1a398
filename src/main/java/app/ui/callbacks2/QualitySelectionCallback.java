/*
 * Receives the quality options resolved for an Episode2 and decides how to play them. With several
 * qualities it shows a list dialog whose click listener gets this callback, the episode and the
 * options. With a single quality it casts when a connected session exists, shows a bottom
 * player-chooser dialog when that setting is 1, and otherwise starts the player with the first
 * URL. An error shows a toast.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.prinerex.R;
import com.google.android.gms.cast.framework.CastSession;
import app.ui.clicks.ExternalAppClickListener;
import app.ui.dialogs.DismissClickListener;
import hosts.StreamResolver;
import episodes.Episode2;
import quality.QualityOption;

import java.util.ArrayList;

public final class QualitySelectionCallback extends CastHandler implements StreamResolver.QualityCallback {
    /**
     * The episode whose qualities are being resolved; it is passed to every follow-up listener.
     */
    public final Episode2 cicomentora;
    /**
     * Its owner supplies the context and settings for every dialog, toast and launch.
     */
    public final AdLoadController.AdLoadHandler quality;
    /** The same row, under the name the player-choice listeners read. */
    public final AdLoadController.AdLoadHandler parent;

    @Override // hosts.StreamResolver.QualityCallback
    public final void onQualitiesLoaded(ArrayList<QualityOption> options, boolean multipleQualities) {
        Episode2 episode2 = this.cicomentora;
        AdLoadController.AdLoadHandler adLoadHandler = this.quality;
        // The flag decides the path; when it is true but options is null, the user sees only a
        // "NULL" toast.
        if (multipleQualities) {
            if (options != null) {
                // let the user pick one of the found qualities
                CharSequence[] labels = new CharSequence[options.size()];
                for (int i = 0; i < options.size(); i++) {
                    labels[i] = options.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(adLoadHandler.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(adLoadHandler.owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The list uses action code 0, and each label keeps the index of its option.
                builder.setItems(labels, new DialogClickListener(this, episode2, options, 0));
                builder.show();
                return;
            }
            Toast.makeText(adLoadHandler.owner.context, "NULL", Toast.LENGTH_SHORT).show();
        } else {
            // When the returned session is null or not connected, local playback is used.
            CastSession castSession = com.applovin.exoplayer2.e.e.g_2.b(adLoadHandler.owner.context);
            if (castSession != null && castSession.isConnected()) {
                // The single-quality path reads options.get(0), so options must hold at least one
                // entry.
                AdLoadController.AdLoadHandler.castEpisode(adLoadHandler, episode2, castSession, options.get(0).url);
                return;
            }
            AdLoadController adLoadController = adLoadHandler.owner;
            if (adLoadController.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                Dialog dialog = new Dialog(adLoadController.context);
                WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog.findViewById(R.id.webCast);
                // The player options use these action codes: vlc 2, mxPlayer 4, webCast 1 and
                // easyplexPlayer 3.
                vlc.setOnClickListener(new MxPlayerClickListener2(this, options, this.cicomentora, dialog, 2));
                mxPlayer.setOnClickListener(new WebCastClickListener(this, options, this.cicomentora, dialog, 4));
                webCast.setOnClickListener(new MultiActionClickListener2(this, options, this.cicomentora, dialog, 1));
                easyplexPlayer.setOnClickListener(new ExternalAppClickListener(this, this.cicomentora, options, dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                // The close button gets a dismiss listener with action code 3.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            }
            // With no chooser, the player starts with index 0 and the first option's URL.
            adLoadHandler.startPlayer(0, episode2, options.get(0).url);
        }
    }

    /**
     * The superclass and both fields all receive the same handler.
     */
    public QualitySelectionCallback(AdLoadController.AdLoadHandler adLoadHandler, Episode2 episode2) {
        super(adLoadHandler);
        this.parent = adLoadHandler;
        this.quality = adLoadHandler;
        this.cicomentora = episode2;
    }

    @Override // hosts.StreamResolver.QualityCallback
    public final void onError() {
        // A resolver failure only shows a toast, and no dialog or player is opened.
        Toast.makeText(this.quality.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
