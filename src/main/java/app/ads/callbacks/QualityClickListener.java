/*
 * Handles a choice in the quality dialog built for one episode stream. The clicked index picks the
 * QualityOption whose url is played, through the owning listener's row, together with the
 * episode's video at qualityIndex.
 */
package app.ads.callbacks;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.Episode;
import quality.QualityOption;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final EmbedQualityListener owner;
    public final Episode episode;
    public final ArrayList qualities;
    public final int seasonIndex;
    public final int qualityIndex;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EmbedQualityListener embedQualityListener = this.owner;
        EpisodesAdapter.EpisodeViewHolder episodeViewHolder = embedQualityListener.holder;
        ArrayList arrayList = this.qualities;
        String str = ((QualityOption) arrayList.get(i)).url;
        Episode episode = this.episode;
        // The dialog's labels follow the list's order, so i picks the matching url; seasonIndex is
        // passed on as the row position, and qualityIndex picks the video whose DRM data is used.
        episodeViewHolder.playEpisode(this.seasonIndex, episode, (streams.StreamLink) episode.getVideos().get(this.qualityIndex), str);
    }

    /**
     * i becomes seasonIndex and i2 becomes qualityIndex; EmbedQualityListener passes its position
     * and its streamIndex in that order.
     */
    public QualityClickListener(EmbedQualityListener embedQualityListener, Episode episode, ArrayList arrayList, int i, int i2) {
        this.owner = embedQualityListener;
        this.episode = episode;
        this.qualities = arrayList;
        this.seasonIndex = i;
        this.qualityIndex = i2;
    }
}
