/*
 * Plays one chosen stream source when its option row is tapped. It passes the url and label of the
 * QualityOption at index, together with the quality value, to playSource, then hides the dialog
 * rather than dismissing it.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import content.MediaItem;
import quality.QualityOption;

import java.util.ArrayList;

public final class StreamSourceClickListener implements View.OnClickListener {
    public final DetailsFragment.DetailPresenterHelper.EpisodeSelectHolder holder;
    public final MediaItem media;
    public final ArrayList sources;
    public final int index;
    /**
     * Receives the mode value when built by CastOrPlayerDialogListener.
     */
    public final int quality;
    public final Dialog dialog;

    public StreamSourceClickListener(
            DetailsFragment.DetailPresenterHelper.EpisodeSelectHolder holder,
            MediaItem media,
            ArrayList sources,
            int index,
            int quality,
            Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.sources = sources;
        this.index = index;
        this.quality = quality;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        DetailsFragment.DetailPresenterHelper.playSource(
                this.holder.outer,
                this.media,
                ((QualityOption)this.sources.get(this.index)).url,
                ((QualityOption)this.sources.get(this.index)).label,
                this.quality);
        // Runs after playback has been requested; hide() keeps the dialog object so it can be
        // shown again.
        this.dialog.hide();
    }
}
