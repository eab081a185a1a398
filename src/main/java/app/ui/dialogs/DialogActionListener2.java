/*
 * Runs one of five playback or download actions for a link chosen by position in a dialog, then
 * hides that dialog. The type given at construction decides how target and item are cast. Type 0
 * streams an entry of an Episode's videos, 1 hands the index to a view holder's playEpisode, and 2
 * and 3 open a video of the first episode of a media item's first season in the web cast player.
 * Any other type starts a download. Where a list is read, index must lie within it.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import app.core.ImageLoader;
import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.EpisodesAdapter;
import config.AppConfig;
import content.MediaItem;
import episodes.Episode;
import episodes.Episode2;
import streams.StreamLink;
import search.ui.CastManager;
import seasons.SeasonGroup;

/** Click listener for a chosen link index; {@code type} selects which action runs. */
public final class DialogActionListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final int index;
    /**
     * Untyped; its real type depends on type, as the casts in onClick show.
     */
    public final java.lang.Object item;
    public final int type;
    public final java.lang.Object target;

    /**
     * The argument order differs from the field order: target comes first, and dialog and type
     * come last.
     */
    public DialogActionListener2(Object target, Object item, int index, Dialog dialog, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        int index = this.index;
        java.lang.Object item = this.item;
        java.lang.Object target = this.target;
        // Every case hides the dialog rather than dismissing it, and only after its action has
        // been started.
        switch (type) {
            case 0:
                // Type 0: index picks an entry in the episode's videos list, and the adapter's
                // context and configProvider go to startEpisodeStream.
                EpisodeAdapter.EpisodeAdapterHolder episodeAdapterHolder = (EpisodeAdapter.EpisodeAdapterHolder) target;
                Episode episode = (Episode) item;
                EpisodeAdapter episodeAdapter = episodeAdapterHolder.adapter;
                ImageLoader.startEpisodeStream(episodeAdapter.context, ((StreamLink) episode.getVideos().get(index)).getLink(), episode, episodeAdapter.configProvider);
                dialog.hide();
                return;
            case 1:
                // Type 1 passes index to the holder together with the episode's own link, so this
                // class reads no list here.
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = (EpisodesAdapter.EpisodeViewHolder) target;
                Episode2 episode2 = (Episode2) item;
                episodeViewHolder.playEpisode(index, episode2, episode2.getLink());
                dialog.hide();
                return;
            case 2:
                // Types 2 and 3 differ only in the holder type. Both always use season 0 and
                // episode 0, so an item with no seasons or an empty first season throws
                // IndexOutOfBoundsException.
                CategoryAdapter.CategoryHolder categoryHolder = (CategoryAdapter.CategoryHolder) target;
                MediaItem mediaItem = (MediaItem) item;
                CategoryAdapter categoryAdapter = categoryHolder.adapter;
                // The episode is looked up twice with the same indices, so the link and the
                // episode passed along come from the same object.
                ImageLoader.playInWebCast(categoryAdapter.context, ((StreamLink) ((Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getLink(), (Episode) ((SeasonGroup) mediaItem.getSeasons().get(0)).getEpisodes().get(0), categoryAdapter.configProvider);
                dialog.hide();
                return;
            case 3:
                CastManager.CastSessionHolder castSessionHolder = (CastManager.CastSessionHolder) target;
                MediaItem mediaItem2 = (MediaItem) item;
                CastManager castManager = castSessionHolder.adapter;
                ImageLoader.playInWebCast(castManager.context, ((StreamLink) ((Episode) ((SeasonGroup) mediaItem2.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(index)).getLink(), (Episode) ((SeasonGroup) mediaItem2.getSeasons().get(0)).getEpisodes().get(0), castManager.configProvider);
                dialog.hide();
                return;
            default:
                // Every type other than 0 to 3 lands here, so a wrong type paired with a
                // non-matching target fails at this cast.
                CastPlayerFragmentAdapter.DownloadsAction downloadsAction = (CastPlayerFragmentAdapter.DownloadsAction) target;
                MediaItem mediaItem3 = (MediaItem) item;
                CastPlayerFragmentAdapter castPlayerFragmentAdapter = downloadsAction.adapter;
                AppConfig appConfig = castPlayerFragmentAdapter.helper.appConfig;
                // The list is read twice with the same index, so the link and the streams.StreamLink
                // always come from the same entry.
                ImageLoader.startDownload(castPlayerFragmentAdapter.helper.context, ((streams.StreamLink) mediaItem3.getDownloads().get(index)).getLink(), mediaItem3, (streams.StreamLink) mediaItem3.getDownloads().get(index));
                dialog.hide();
                return;
        }
    }
}
