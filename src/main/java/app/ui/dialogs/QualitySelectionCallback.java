/*
 * Receives the quality list loaded for one episode and decides how it is played. With several
 * qualities it shows a titled list dialog and passes the episode, the list and the position to
 * StreamChoiceClickListener. Otherwise it uses the first quality and takes one of three paths: it
 * sends the quality to a connected cast session, plays it directly, or, when the player-chooser
 * setting is 1, opens a bottom dialog whose four options each get their own listener. A failure
 * only shows a short toast.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.prinerex.R;
import com.google.android.gms.cast.framework.CastSession;
import extractor.BottomSheetDialog2;
import quality.QualityOption;
import episodes.Episode;

import java.util.ArrayList;

public final class QualitySelectionCallback extends EasyPlexSeriesClickListener implements BottomSheetDialog2.QualityCallback {
    /** The same holder, as the player sheet names it. */
    public final EpisodeAdapter.EpisodeAdapterHolder handler;
    public final Episode item;
    /**
     * Index of the episode's stream; the direct path reads episode.getStreams() at this index.
     */
    public final int position;

    /**
     * The one holder is stored in holder, handler and callback, so all three refer to the same
     * object.
     */
    public QualitySelectionCallback(EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder, Episode episode, int position) {
        this.holder = episodeAdapterHolder;
        this.handler = episodeAdapterHolder;
        this.callback = episodeAdapterHolder;
        this.item = episode;
        this.position = position;
    }

    @Override // extractor.BottomSheetDialog2.QualityCallback
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        final int index = this.position;
        final Episode episode = this.item;
        final EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = this.holder;
        if (multipleQualities) {
            // A null list with the multiple flag set stops here with a "NULL" toast and no dialog.
            if (qualities == null) {
                Toast.makeText(episodeAdapterHolder.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            // Labels keep the list order, so a tapped row's position is the index of its quality;
            // three qualities give labels[0] to labels[2].
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(episodeAdapterHolder.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(episodeAdapterHolder.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new StreamChoiceClickListener(this, episode, qualities, index));
            builder.show();
            return;
        }
        // The single-quality paths below read qualities.get(0), so the list must hold at least one
        // entry when the flag is false.
        CastSession castSession = com.applovin.exoplayer2.e.e.g_2.b(episodeAdapterHolder.adapter.context);
        if (castSession != null && castSession.isConnected()) {
            episodeAdapterHolder.playOnCast(episode, castSession, qualities.get(0).url);
            return;
        }
        final EpisodeAdapter episodeAdapter = episodeAdapterHolder.adapter;
        // Any setting value other than 1 skips the chooser. The stream passed is the episode's
        // stream at the same position, paired with the first quality's URL.
        if (episodeAdapter.preferences.getSettings().getShowPlayerChooser() != 1) {
            String url = qualities.get(0).url;
            episodeAdapterHolder.selectStream(index, episode, episode.getStreams().get(index), url);
            return;
        }
        Dialog dialog = new Dialog(episodeAdapter.context);
        WindowManager.LayoutParams attributes = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
        com.applovin.exoplayer2.a.q0_2.p(dialog, attributes);
        // Same bottom sheet as the anime flow: anchored at the bottom, filling both directions.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        LinearLayout vlc = dialog.findViewById(R.id.vlc);
        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
        LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout webCast = dialog.findViewById(R.id.webCast);
        // Each player row gets the qualities, the episode and the dialog; only the built-in player
        // row also gets the position.
        vlc.setOnClickListener(new DialogActionListener3(this, qualities, episode, dialog, 2));
        mxPlayer.setOnClickListener(new CommentActionListener(this, qualities, episode, dialog, 1));
        webCast.setOnClickListener(new SearchDialogClickListener(this, qualities, episode, dialog, 1));
        easyplexPlayer.setOnClickListener(new PlayerOptionClickListener(this, episode, index, qualities, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(attributes);
        // The close button uses DialogDismissListener with kind 2, which only dismisses this
        // dialog.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
        dialog.show();
        dialog.getWindow().setAttributes(attributes);
    }

    @Override // extractor.BottomSheetDialog2.QualityCallback
    public final void onError() {
        Toast.makeText(this.holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
