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
 * Like EmbedQualityListener but always for stream 0, as used for supported hosts in
 * onEpisodeClick.
 */
public final class DirectQualityListener implements BottomSheetDialog2.QualityCallback {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final Episode episode;
    public final int position;

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> arrayList, boolean z) {
        Context context = this.context;
        if (!z) {
            // Needs at least one entry when z is false; stream 0 supplies the DRM data.
            this.holder.playEpisode(this.position, this.episode, (streams.StreamLink) this.episode.getVideos().get(0), arrayList.get(0).url);
        } else if (arrayList != null) {
            // Labels keep arrayList's order, so the picked index selects the same QualityOption.
            CharSequence[] items = new CharSequence[arrayList.size()];
            for (int i = 0; i < arrayList.size(); i++) {
                items[i] = arrayList.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(items, new StreamOptionClickListener2(this, this.episode, arrayList, this.position, 0));
            builder.show();
        } else {
            // Reached only with z true and a null list.
            Toast.makeText(context, "NULL", 0).show();
        }
    }

    public DirectQualityListener(int i, Context context, Episode episode, EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
        this.holder = episodeViewHolder;
        this.context = context;
        this.episode = episode;
        this.position = i;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.context, "Error", 0).show();
    }
}
