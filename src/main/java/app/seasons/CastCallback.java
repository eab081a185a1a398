/*
 * Routes the resolved qualities for the stream at linkIndex through a single
 * StreamOptionClickListener2. With several qualities, a cancelable dialog lists their labels and
 * the tapped index goes to that listener. Otherwise the listener is called directly with index 0.
 * A resolver error shows a short toast.
 */
package app.seasons;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.prinerex.R;

import java.util.ArrayList;

import app.ads.callbacks.StreamOptionClickListener2;
import episodes.Episode;
import extractor.BottomSheetDialog2;
import quality.QualityOption;

/**
 * Gets the qualities that the link resolver found for the stream an episode's server dialog
 * picked (linkIndex): several are offered by label, one goes on at once; either way
 * StreamOptionClickListener2 casts the chosen quality, offers the player sheet or plays it.
 */
public final class CastCallback implements BottomSheetDialog2.QualityCallback {
    public final SeasonAdapter.EpisodeHolder holder;
    /** The same holder, under the names the player sheet's rows reach it by. */
    public final SeasonAdapter.EpisodeHolder episodeHolder;
    public final SeasonAdapter.EpisodeHolder listener;
    public final Episode episode;
    public final int linkIndex;
    public final CastSession castSession;

    public CastCallback(SeasonAdapter.EpisodeHolder holder, Episode episode, int linkIndex, CastSession castSession) {
        this.holder = holder;
        this.episodeHolder = holder;
        this.listener = holder;
        this.episode = episode;
        this.linkIndex = linkIndex;
        this.castSession = castSession;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        // One listener of kind 1 serves both paths and is built before the branch. It receives
        // this callback, whose public fields give it the holder and castSession.
        StreamOptionClickListener2 choice = new StreamOptionClickListener2(this, episode, qualities, linkIndex, 1);
        if (multipleQualities) {
            // The labels follow the order of qualities, so the dialog's item index equals the
            // index into qualities; labels 720p and 1080p give indices 0 and 1.
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(holder.outer.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, choice);
            builder.show();
        } else {
            // A null dialog is passed because none is shown, and index 0 picks the single quality.
            choice.onClick(null, 0);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
