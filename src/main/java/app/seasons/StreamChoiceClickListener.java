/*
 * One click listener class that serves two flows, chosen by the constructor used. Mode 0 plays the
 * series media through the details activity. Mode 1 plays the first quality URL through the cast
 * adapter's player. Both modes hide the dialog after starting playback.
 */
package app.seasons;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.ads2.AdSourceHelper;
import app.ads2.CastLinkCallback;
import anime.AnimeInfo;
import quality.QualityOption;
import content.MediaItem;

public final class StreamChoiceClickListener implements View.OnClickListener {
    /**
     * 0 for the details-callback constructor and 1 for the cast-link constructor; onClick treats
     * any non-zero value as mode 1.
     */
    public final int mode;
    public final Dialog dialog;
    /**
     * Holds an AnimeInfo in mode 0 and an ArrayList of qualities in mode 1; onClick casts it to
     * match.
     */
    public final Object episode;
    public final content.MediaInfo2 link;
    /**
     * A SerieDetailsActivity.SerieDetailsCallback in mode 0 and a CastLinkCallback in mode 1.
     */
    public final Object listener;
    public final MediaItem quality;

    public StreamChoiceClickListener(SerieDetailsActivity.SerieDetailsCallback serieDetailsCallback, content.MediaInfo2 mediaInfo, AnimeInfo animeInfo, MediaItem mediaItem, Dialog dialog2) {
        this.mode = 0;
        this.listener = serieDetailsCallback;
        this.link = mediaInfo;
        this.episode = animeInfo;
        this.quality = mediaItem;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int currentMode = this.mode;
        Dialog dialog = this.dialog;
        MediaItem mediaItem = this.quality;
        content.MediaInfo2 mediaInfo = this.link;
        Object episode = this.episode;
        Object listener = this.listener;
        // The casts below depend on the field types that the matching constructor set, so mode and
        // fields must stay paired.
        switch (currentMode) {
            case 0:
                SerieDetailsActivity.SerieDetailsCallback serieDetailsCallback = (SerieDetailsActivity.SerieDetailsCallback) listener;
                SerieDetailsActivity.playMedia(serieDetailsCallback.activity, mediaInfo, (AnimeInfo) episode, mediaItem);
                dialog.hide();
                return;
            default:
                CastLinkCallback castLinkCallback = (CastLinkCallback) listener;
                ArrayList arrayList = (ArrayList) episode;
                // Only the first quality is used, and position 0 is passed. An empty list throws
                // IndexOutOfBoundsException.
                AdSourceHelper.CastPlayerFragmentAdapter.playItem(castLinkCallback.owner.castAdapter, mediaItem, 0, mediaInfo, ((QualityOption) arrayList.get(0)).url);
                dialog.hide();
                return;
        }
    }

    public StreamChoiceClickListener(CastLinkCallback castLinkCallback, MediaItem mediaItem, content.MediaInfo2 mediaInfo, ArrayList arrayList, Dialog dialog2) {
        this.mode = 1;
        this.listener = castLinkCallback;
        this.quality = mediaItem;
        this.link = mediaInfo;
        this.episode = arrayList;
        this.dialog = dialog2;
    }
}
