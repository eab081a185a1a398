/*
 * Receives the resolved quality options for the episode's video at streamIndex and either plays at
 * once or lets the user choose. With one quality, the first url is played through the row's
 * playEpisode, with that same video supplying the DRM data. With several, a dialog lists the
 * labels and QualityClickListener plays the picked one. A null list with several qualities shows a
 * short toast, and so does a resolver error. All five fields are set once in the constructor.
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

public final class EmbedQualityListener implements BottomSheetDialog2.QualityCallback {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final Episode episode;
    public final int position;
    public final int streamIndex;

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        int i;
        Context context = this.context;
        if (!multipleQualities) {
            // When multipleQualities is false the list needs at least one entry, and streamIndex must
            // be within the episode's videos.
            this.holder.playEpisode(this.position, this.episode, this.episode.getVideos().get(this.streamIndex), qualities.get(0).url);
        } else if (qualities != null) {
            // Labels keep qualities' order, so QualityClickListener can index the same list.
            CharSequence[] items = new CharSequence[qualities.size()];
            for (i = 0; i < qualities.size(); i++) {
                items[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // position and streamIndex go in the fourth and fifth slots, which
            // QualityClickListener keeps as seasonIndex and qualityIndex; qualityIndex picks the
            // video, so a picked url keeps this stream's DRM data.
            builder.setItems(items, new QualityClickListener(this, this.episode, qualities, this.position, this.streamIndex));
            builder.show();
        } else {
            Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
        }
    }

    public EmbedQualityListener(EpisodesAdapter.EpisodeViewHolder episodeViewHolder, Context context, Episode episode, int position, int streamIndex) {
        this.holder = episodeViewHolder;
        this.context = context;
        this.episode = episode;
        this.position = position;
        this.streamIndex = streamIndex;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
