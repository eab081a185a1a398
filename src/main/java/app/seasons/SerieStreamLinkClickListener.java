/*
 * Click handler for the bottom sheet's built-in player row on the holder-side flow. It plays the
 * quality stored at the captured index through the activity reached from the holder's callback,
 * and then hides the sheet.
 */
package app.seasons;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsHolder;

import java.util.ArrayList;

import anime.AnimeInfo;
import quality.QualityOption;
import content.MediaItem;

public final class SerieStreamLinkClickListener implements View.OnClickListener {
    public final AnimeInfo episode;
    public final int index;
    public final content.MediaInfo2 link;
    public final ArrayList options;
    public final SerieDetailsHolder panel;
    public final MediaItem quality;
    public final Dialog dialog;

    public SerieStreamLinkClickListener(SerieDetailsHolder serieDetailsHolder, ArrayList arrayList, int index, content.MediaInfo2 mediaInfo, AnimeInfo animeInfo, MediaItem mediaItem, Dialog dialog) {
        this.panel = serieDetailsHolder;
        this.options = arrayList;
        this.index = index;
        this.link = mediaInfo;
        this.episode = animeInfo;
        this.quality = mediaItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The QualityOption is taken at the index captured when the sheet was built. For example,
        // index 2 in a three-entry list plays the third entry's url.
        SerieDetailsActivity.playStream(this.panel.callback.activity, ((QualityOption) this.options.get(this.index)).url, this.link, this.episode, this.quality);
        // Hiding comes after playStream, so the sheet stays visible if starting playback throws.
        this.dialog.hide();
    }
}
