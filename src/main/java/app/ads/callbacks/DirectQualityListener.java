/*
 * Receives the resolved quality options for an episode's first stream and either plays at once or
 * lets the user choose. With one quality, the first url is played through the row's playEpisode,
 * with stream 0 as the video. With several, a dialog lists their labels and hands the list,
 * episode and position to StreamOptionClickListener2. A null list with several qualities shows a
 * short toast, and so does a resolver error. Holder, context, episode and position are fixed when
 * the listener is built, before the resolve starts.
 */
package app.ads.callbacks;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.widget.Toast;


import com.prinerex.R;

import java.util.ArrayList;

import episodes.Episode;
import extractor.BottomSheetDialog2;
import quality.QualityOption;

public final class DirectQualityListener implements BottomSheetDialog2.QualityCallback {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final Episode episode;
    public final int position;

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        Context context = this.context;
        if (!multipleQualities) {
            // Needs at least one entry when multipleQualities is false; stream 0 supplies the DRM
            // data.
            this.holder.playEpisode(this.position, this.episode, this.episode.getVideos().get(0), qualities.get(0).url);
        } else if (qualities != null) {
            // Labels keep qualities' order, so the picked index selects the same QualityOption.
            CharSequence[] items = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                items[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(items, new StreamOptionClickListener2(this, this.episode, qualities, this.position, 0));
            builder.show();
        } else {
            // Reached only with multipleQualities true and a null list.
            Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * position is the row's adapter position at click time; it goes unchanged to playEpisode and
     * to the dialog's click listener.
     */
    public DirectQualityListener(int position, Context context, Episode episode, EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
        this.holder = episodeViewHolder;
        this.context = context;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
