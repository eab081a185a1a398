/*
 * Opens the anime stream chosen from a quality list. On click it reads the QualityOption at the
 * stored position, passes its URL with the stream, player and anime to
 * AnimeDetailsActivity.openStream, then hides the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.animes.AnimeDetailsAdapter;

import java.util.ArrayList;

import content.MediaInfo2;
import content.MediaItem;
import anime.AnimeInfo;
import quality.QualityOption;

public final class StreamItemClickListener implements View.OnClickListener {
    public final AnimeDetailsAdapter owner;
    /**
     * Raw list: the element at position must be a QualityOption and position must be within
     * bounds, or the click throws.
     */
    public final ArrayList items;
    public final int position;
    public final MediaInfo2 stream;
    public final AnimeInfo player;
    public final MediaItem anime;
    public final Dialog dialog;

    public StreamItemClickListener(AnimeDetailsAdapter owner, ArrayList items, int position, MediaInfo2 stream, AnimeInfo player, MediaItem anime, Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.stream = stream;
        this.player = player;
        this.anime = anime;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AnimeDetailsActivity.openStream(
                owner.host.activity,
                ((QualityOption) items.get(position)).url,
                stream,
                player,
                anime
        );
        dialog.hide();
    }
}
