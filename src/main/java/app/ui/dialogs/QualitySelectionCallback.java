package app.ui.dialogs;

import android.app.Dialog;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.prinerex.R;
import com.google.android.gms.cast.framework.CastSession;
import extractor.BottomSheetDialog2;
import quality.QualityOption;
import episodes.Episode;
import streams.StreamLink;

import java.util.ArrayList;

/**
 * Runs once the qualities for the episode at `position` have been loaded. It then shows a quality
 * picker, plays on a connected cast session, plays directly, or opens the player chooser. The
 * checks run in that order.
 */
public final class QualitySelectionCallback extends EasyPlexSeriesClickListener implements BottomSheetDialog2.QualityCallback {
    /** The same holder, as the player sheet names it. */
    public final EpisodeAdapter.EpisodeAdapterHolder handler;
    public final Episode item;
    public final int position;

    public QualitySelectionCallback(EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder, Episode episode, int position) {
        this.holder = episodeAdapterHolder;
        this.handler = episodeAdapterHolder;
        this.callback = episodeAdapterHolder;
        this.item = episode;
        this.position = position;
    }

    @Override // extractor.BottomSheetDialog2.QualityCallback
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        final int index = this.position;
        final Episode episode = this.item;
        final EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = this.holder;
        if (multipleQualities) {
            // A null list is checked only when there are multiple qualities. The single-quality
            // paths below index the list directly and need a non-empty list.
            if (arrayList == null) {
                Toast.makeText(episodeAdapterHolder.adapter.context, "NULL", 0).show();
                return;
            }
            // The labels keep the list's order, so the index clicked in the dialog maps to the
            // same QualityOption.
            CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                charSequenceArr[i] = arrayList.get(i).label;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(episodeAdapterHolder.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(episodeAdapterHolder.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(charSequenceArr, new StreamChoiceClickListener(this, episode, arrayList, index));
            builder.show();
            return;
        }
        CastSession castSession = com.applovin.exoplayer2.e.e.g_2.b(episodeAdapterHolder.adapter.context);
        // A connected cast session takes priority over the player setting.
        if (castSession != null && castSession.isConnected()) {
            episodeAdapterHolder.playOnCast(episode, castSession, arrayList.get(0).url);
            return;
        }
        final EpisodeAdapter episodeAdapter = episodeAdapterHolder.adapter;
        // Any player setting other than 1 plays the first quality at once, paired with the
        // episode's stream at `position`.
        if (episodeAdapter.preferences.getSettings().getShowPlayerChooser() != 1) {
            String url = arrayList.get(0).url;
            episodeAdapterHolder.selectStream(index, episode, (StreamLink) episode.getStreams().get(index), url);
            return;
        }
        Dialog dialog = new Dialog(episodeAdapter.context);
        WindowManager.LayoutParams attributes = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
        com.applovin.exoplayer2.a.q0_2.p(dialog, attributes);
        // Same bottom sheet as the anime flow: Gravity.BOTTOM (80) with MATCH_PARENT (-1) in both
        // directions.
        attributes.gravity = 80;
        attributes.width = -1;
        attributes.height = -1;
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
        LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
        LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
        linearLayout.setOnClickListener(new DialogActionListener3(this, arrayList, episode, dialog, 2));
        linearLayout2.setOnClickListener(new CommentActionListener(this, arrayList, episode, dialog, 1));
        linearLayout4.setOnClickListener(new SearchDialogClickListener(this, arrayList, episode, dialog, 1));
        linearLayout3.setOnClickListener(new PlayerOptionClickListener(this, episode, index, arrayList, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(attributes);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
        dialog.show();
        dialog.getWindow().setAttributes(attributes);
    }

    @Override // extractor.BottomSheetDialog2.QualityCallback
    public final void onError() {
        // Loading failures only show a short toast; nothing is retried and no dialog is opened.
        Toast.makeText(this.holder.adapter.context, "Error", 0).show();
    }
}
