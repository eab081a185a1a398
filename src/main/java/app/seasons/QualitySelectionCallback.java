/*
 * Turns the result of quality resolution for an episode into playback. When several qualities
 * arrive, a titled, cancelable list of their labels is shown, and the tap goes to
 * OptionClickListener. With a single result, player mode 1 opens a bottom sheet of player choices,
 * and any other mode plays the first URL at once. A failure only shows a short toast.
 */
package app.seasons;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;

import quality.QualityOption;
import app.resolver.LinkResolver;
import app.ui.callbacks2.ActionClickListener;
import app.ui.callbacks2.AdPlaybackClickListener;
import app.ui.callbacks2.DialogClickListener2;
import app.ui.callbacks2.OptionClickListener;
import app.ui.dialogs.DialogActionListener;
import app.ui.dialogs.SettingsDismissListener;

/**
 * The activity and episode are kept both here and in the superclass constructor; the handlers
 * below read the local fields.
 */
public final class QualitySelectionCallback extends EpisodeDetailsCallback {
    public final EpisodeDetailsActivity activity;
    public final episodes.Episode2 media;

    public QualitySelectionCallback(EpisodeDetailsActivity episodeDetailsActivity, episodes.Episode2 episode) {
        super(episodeDetailsActivity);
        this.activity = episodeDetailsActivity;
        this.media = episode;
    }

    @Override
    public final void onError() {
        // Nothing is retried here.
        Toast.makeText(this.activity, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        int i = 0;
        episodes.Episode2 episode = this.media;
        EpisodeDetailsActivity episodeDetailsActivity = this.activity;
        // multipleQualities decides between the list dialog and the one-stream paths; the list
        // size itself is not checked.
        if (multipleQualities) {
            // If the list is null while multipleQualities is true, only a NULL toast appears and
            // nothing plays.
            if (qualities != null) {
                // Labels keep list order, so the row index the dialog reports is also the index
                // into qualities.
                CharSequence[] labels = new CharSequence[qualities.size()];
                while (i < qualities.size()) {
                    labels[i] = qualities.get(i).label;
                    i++;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(episodeDetailsActivity, R.style.MyAlertDialogTheme);
                builder.setTitle(episodeDetailsActivity.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The item listener receives this callback, the full list and the episode, so it
                // can map the tapped row index back to a QualityOption.
                builder.setItems(labels, new OptionClickListener(this, qualities, episode));
                builder.show();
                return;
            }
            Toast.makeText(episodeDetailsActivity, "NULL", Toast.LENGTH_SHORT).show();
        } else if (episodeDetailsActivity.settingsManager.getSettings().getPlayerMode() == 1) {
            // Mode 1 lets the user pick the player from a bottom sheet.
            Dialog dialog = new Dialog(episodeDetailsActivity);
            // FEATURE_NO_TITLE has to be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
            com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
            // The sheet fills the window from the bottom edge.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each player row listener gets this callback, the whole qualities list, the episode
            // and the dialog, but no row index.
            vlc.setOnClickListener(new DialogClickListener2(this, qualities, this.media, dialog, 5));
            mxPlayer.setOnClickListener(new DialogActionListener(this, qualities, this.media, dialog, 5));
            webCast.setOnClickListener(new ActionClickListener(this, qualities, this.media, dialog, 5));
            // The easyplexPlayer listener takes the episode before the list, the reverse order of
            // the other three rows.
            easyplexPlayer.setOnClickListener(new AdPlaybackClickListener(this, this.media, qualities, dialog, 8));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button dismisses through a SettingsDismissListener bound to this dialog.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissListener(dialog, 11));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // Only the first entry is used. A null or empty list throws here, because this branch
            // never checks it. With exactly one quality, that entry's url is played.
            episodeDetailsActivity.playEpisodeLink(episode, qualities.get(0).url);
        }
    }
}
