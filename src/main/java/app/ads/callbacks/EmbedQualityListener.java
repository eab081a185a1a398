package app.ads.callbacks;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.widget.Toast;


import com.prinerex.R;

import java.util.ArrayList;

import episodes.Episode;
import extractor.BottomSheetDialog2;
import quality.QualityOption;

/**
 * Handles resolved qualities for stream streamIndex of an episode: plays the first one directly or
 * opens a picker.
 */
public final class EmbedQualityListener implements BottomSheetDialog2.QualityCallback {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final Episode episode;
    public final int position;
    public final int streamIndex;

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        int i;
        Context context = this.context;
        if (!z) {
            EpisodesAdapter.EpisodeViewHolder episodeViewHolder = this.holder;
            Episode episode = this.episode;
            int i2 = this.position;
            // When z is false the list needs at least one entry, and streamIndex must be within
            // the episode's videos.
            episodeViewHolder.playEpisode(i2, episode, (streams.StreamLink) episode.getVideos().get(this.streamIndex), arrayList.get(0).url);
        } else if (arrayList != null) {
            // Labels keep arrayList's order, so QualityClickListener can index the same list.
            CharSequence[] items = new CharSequence[arrayList.size()];
            for (i = 0; i < arrayList.size(); i++) {
                items[i] = arrayList.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // position becomes QualityClickListener.seasonIndex and streamIndex its qualityIndex;
            // both return to playEpisode in their original roles.
            builder.setItems(items, new QualityClickListener(this, this.episode, arrayList, this.position, this.streamIndex));
            builder.show();
        } else {
            Toast.makeText(context, "NULL", 0).show();
        }
    }

    public EmbedQualityListener(EpisodesAdapter.EpisodeViewHolder episodeViewHolder, Context context, Episode episode, int i, int i2) {
        this.holder = episodeViewHolder;
        this.context = context;
        this.episode = episode;
        this.position = i;
        this.streamIndex = i2;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.context, "Error", 0).show();
    }
}
