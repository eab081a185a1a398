/*
 * Receives the result of a link lookup as a BottomSheetDialog2.QualityCallback and sends the
 * stream found to playback. When there are several qualities, onLinksLoaded opens a quality list
 * and CastQualityClickListener handles the pick. When there is only one quality, it casts the
 * first quality if a Cast session is connected. Otherwise it shows a bottom player sheet or starts
 * the stream at once, depending on the player-chooser setting. The owner supplies the context,
 * settings and task used on every path, and onError only shows a toast.
 */
package app.ads2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.i1_2;

import com.applovin.exoplayer2.a.q0_2;
import com.prinerex.R;
import com.google.android.gms.cast.framework.CastSession;

import extractor.BottomSheetDialog2;

import app.seasons.StreamChoiceClickListener;

import quality.QualityOption;

import java.util.ArrayList;

import app.ui.clicks.ExternalAppClickListener;

import content.MediaItem;

import app.ui.dialogs.DismissClickListener3;
import app.ui.dialogs.LinkDialogClickListener;

import app.ui.callbacks2.MultiActionClickListener2;

public final class CastLinkCallback implements BottomSheetDialog2.QualityCallback {
    /**
     * Captured at construction and may be null. Its connection is checked only when onLinksLoaded
     * runs, so a session that has dropped by then sends playback down the local path.
     */
    public final CastSession session;
    public final MediaItem mediaSource;
    public final StreamAdapterOwner owner;
    /** The same owner, as the player choice of a picked quality (ChoiceClickListener2's default) reads it. */
    public final StreamAdapterOwner callback;

    public CastLinkCallback(StreamAdapterOwner streamAdapterOwner, CastSession castSession, MediaItem mediaItem) {
        this.owner = streamAdapterOwner;
        this.callback = streamAdapterOwner;
        this.session = castSession;
        this.mediaSource = mediaItem;
    }

    @Override
    public final void onLinksLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        StreamAdapterOwner streamAdapterOwner = this.owner;
        CastSession castSession = this.session;
        MediaItem mediaItem = this.mediaSource;
        // When multipleQualities is true the user picks from a quality list. When false the first
        // entry is used directly.
        if (multipleQualities) {
            // A null list with multipleQualities true only shows a toast, and nothing plays.
            if (qualities != null) {
                // Labels are copied in list order, so the row index the dialog reports to
                // CastQualityClickListener.onClick points back to the same QualityOption.
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(streamAdapterOwner.task.homeFragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(streamAdapterOwner.task.homeFragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener carries the session and request, so the choice between casting and
                // local play is made again at tap time.
                builder.setItems(labels, new CastQualityClickListener(this, castSession, qualities, mediaItem, streamAdapterOwner.request));
                builder.show();
            } else {
                Toast.makeText(streamAdapterOwner.task.homeFragment.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (castSession == null || !castSession.isConnected()) {
            // A value of 1 shows the bottom player sheet. Any other value skips the sheet and
            // starts the stream straight away.
            int playerChooser = streamAdapterOwner.task.homeFragment.settingsManager.getSettings().getShowPlayerChooser();
            HomeFragment2.HomeFragmentTask homeFragmentTask = streamAdapterOwner.task;
            if (playerChooser == 1) {
                Dialog dialog = new Dialog(homeFragmentTask.homeFragment.context);
                WindowManager.LayoutParams layoutParams = m_2.c(0,
                        i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                q0_2.p(dialog, layoutParams);
                // Bottom gravity and match_parent width and height are set on the params, which
                // are written to the window after show().
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                // Each of the four rows of dialog_bottom_stream gets its own listener. Each
                // listener receives the quality list, the item and the dialog, so it can act on
                // the stream and close the sheet.
                LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                vlc.setOnClickListener(new MultiActionClickListener2(this, qualities, mediaItem, dialog, 7));
                // The mxPlayer row is handed a new CastOpenLinkCallback built from the owner, not
                // this callback.
                mxPlayer.setOnClickListener(new ExternalAppClickListener(new CastOpenLinkCallback(streamAdapterOwner), qualities, mediaItem, dialog, 6));
                webCast.setOnClickListener(new LinkDialogClickListener(this, qualities, mediaItem, dialog, 5));
                easyplexPlayer.setOnClickListener(new StreamChoiceClickListener(this, mediaItem, streamAdapterOwner.request, qualities, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 14));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            } else {
                // Position 0 is passed as the stream index, together with the owner's request and
                // the first quality's url.
                HomeFragment2.HomeFragmentTask.startStream(homeFragmentTask, mediaItem, 0, streamAdapterOwner.request, qualities.get(0).url);
            }
        } else {
            // Connected session: the first quality's url goes to the Cast device instead of a
            // local player.
            HomeFragment2.HomeFragmentTask.startCast(streamAdapterOwner.task, castSession, qualities.get(0).url, mediaItem);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.task.homeFragment.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
