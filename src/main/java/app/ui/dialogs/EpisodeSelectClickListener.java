/*
 * Starts streaming the quality option a user taps in a selection dialog. onClick takes the
 * QualityOption at the stored position and passes its url, with the stored episode and anime
 * details, to AnimeDetailsActivity.startStream. It then hides the dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.animes.AnimeStreamAdapter;

import java.util.ArrayList;

import anime.AnimeInfo;
import content.MediaInfo2;
import content.MediaItem;
import quality.QualityOption;

public final class EpisodeSelectClickListener implements View.OnClickListener {
    public final AnimeStreamAdapter owner;
    public final ArrayList items;
    public final int position;
    public final MediaInfo2 episodeInfo;
    public final AnimeInfo details;
    public final MediaItem extra;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        AnimeStreamAdapter anime = this.owner;
        // The list is raw, so the element must be a QualityOption and position must be in range,
        // or the get or the cast throws.
        String str = ((QualityOption) items.get(position)).url;
        MediaInfo2 episode = this.episodeInfo;
        AnimeInfo suggestions = this.details;
        MediaItem details = this.extra;
        AnimeDetailsActivity.startStream(anime.holder.val$e, str, episode, suggestions, details);
        // hide leaves the dialog undismissed, so the same instance can be shown again.
        dialog.hide();
    }
    public EpisodeSelectClickListener(AnimeStreamAdapter animeStreamAdapter, ArrayList arrayList, int n2, MediaInfo2 mediaInfo, AnimeInfo animeInfo, MediaItem mediaItem, Dialog dialog) {
        this.owner = animeStreamAdapter;
        this.items = arrayList;
        this.position = n2;
        this.episodeInfo = mediaInfo;
        this.details = animeInfo;
        this.extra = mediaItem;
        this.dialog = dialog;
    }
}
