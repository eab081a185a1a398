/*
 * Runs when an option in a quality list is tapped: the chosen QualityOption's url goes to
 * ImageLoader.playInVlc or playEpisode, along with the episode or item that owns the list and the
 * caller's context and settings, and the dialog is then hidden. The mode, fixed at construction,
 * picks one of nine branches, 0 to 7 plus a default for any other value. Each branch casts holder
 * and owner to the types its caller supplied, so a wrong pairing fails with ClassCastException on
 * click.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsHandler;

import app.ads2.CastQualityCallback;
import app.ads2.QualityResultCallback;
import app.core.ImageLoader;
import app.seasons.CastCallback;
import app.seasons.SeasonAdapter;
import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.EpisodeAdapter;
import app.ui.callbacks2.QualityPickerCallback2;
import episodes.Episode;
import episodes.Episode2;
import content.MediaItem;
import search.ui.CastManager;
import extractor.BottomSheetDialog2;
import quality.QualityOption;
import streams.StreamLink;
import anime.AnimeInfo;

import java.util.ArrayList;

/**
 * Starts playback for the option picked in a quality dialog; {@code mode} selects the caller.
 */
public final class OptionClickListener implements View.OnClickListener
{
    /**
     * Chooses the branch in onClick; the third constructor always sets 7.
     */
    public final int mode;
    /**
     * Callback that opened the list; each branch casts it to its own type to reach the adapter or
     * activity that supplies context and settings.
     */
    public final BottomSheetDialog2.QualityCallback holder;
    public final Object owner;
    /**
     * Raw list of QualityOption entries indexed by position, which must be within range or get
     * throws IndexOutOfBoundsException.
     */
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;

    public OptionClickListener(BottomSheetDialog2.QualityCallback holder, Object owner, ArrayList items, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Same fields as the constructor above, with items and position before owner; a call binds to
     * whichever order its argument types match.
     */
    public OptionClickListener(BottomSheetDialog2.QualityCallback holder, ArrayList items, int position, Object owner, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.owner = owner;
        this.dialog = dialog;
    }

    public OptionClickListener(CastQualityCallback holder, ArrayList items, MediaItem owner, int position, Dialog dialog) {
        this.mode = 7;
        this.holder = holder;
        this.items = items;
        this.owner = owner;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        switch (mode) {
            case 0: {
                var holder = (app.ui.dialogs.EpisodeAdapter.EpisodeAdapterHolder.StreamProgressInfo) this.holder;
                var entry = (Episode) owner;
                var holder2 = holder.holder;
                ImageLoader.playInVlc(holder2.adapter.context, ((QualityOption)items.get(position)).url, entry, holder2.adapter.settings);
                // hide() leaves the dialog undismissed, so no dismiss listener runs here or in the
                // branches below.
                dialog.hide();
                break;
            }

            case 1: {
                var holder = (EpisodeQualityCallback) this.holder;
                var entry = (Episode) owner;
                var holder2 = holder.holder;
                ImageLoader.playEpisode(holder2.adapter.context, ((QualityOption)items.get(position)).url, entry, holder2.adapter.settings);
                dialog.hide();
                break;
            }

            case 2: {
                var holder = (QualityPickerCallback2) this.holder;
                var episode = (Episode2) owner;
                EpisodeAdapter.EpisodeViewHolder.startPlayer(holder.holder, episode, ((QualityOption)items.get(position)).url);
                dialog.hide();
                break;
            }

            case 3: {
                var holder = (CategoryAdapter.CategoryHolder.EpisodeShareHolder) this.holder;
                var show = (MediaItem) owner;
                CategoryAdapter.CategoryHolder holder2 = holder.holder;
                // Plays the first episode of the first season, so a show with no seasons or an
                // empty first season throws IndexOutOfBoundsException.
                ImageLoader.playEpisode(holder2.adapter.context, ((QualityOption)items.get(position)).url, show.getSeasons().get(0).getEpisodes().get(0), holder2.adapter.settings);
                dialog.hide();
                break;
            }

            case 4: {
                var holder = (CastManager.CastSessionHolder.CastSessionQualityCallback) this.holder;
                var show = (MediaItem) owner;
                CastManager.CastSessionHolder holder2 = holder.holder;
                // Same first-season, first-episode pick as mode 3, sent to playInVlc with the
                // CastManager's context and settings.
                ImageLoader.playInVlc(holder2.castManager.context, ((QualityOption)items.get(position)).url, show.getSeasons().get(0).getEpisodes().get(0), holder2.castManager.settings);
                dialog.hide();
                break;
            }

            case 5: {
                var callback = (CastCallback) this.holder;
                var episodeToStart = (Episode) owner;
                SeasonAdapter.EpisodeHolder holder = callback.holder;
                ImageLoader.playInVlc(holder.adapter.context, ((QualityOption)items.get(position)).url, episodeToStart, holder.adapter.settings);
                dialog.hide();
                break;
            }

            case 6: {
                var callback = (SerieDetailsHandler) holder;
                var item = (AnimeInfo) owner;
                // Calls playEpisode for the first episode with the chosen URL, then hides the
                // dialog. With no episodes nothing plays and the dialog stays
                // visible.
                for (Episode episode : item.getEpisodes()) {
                    SerieDetailsActivity.SeriePlayHandler handler = callback.playHandler;
                    ImageLoader.playEpisode(handler.activity, ((QualityOption)items.get(position)).url, episode, handler.activity.settings);
                    dialog.hide();
                    break;
                }
                break;
            }

            case 7: {
                var callback = (CastQualityCallback) this.holder;
                var item = (MediaItem) owner;
                var observer = callback.observer;
                Context context = observer.subscriber.adapter.context;
                String url = ((QualityOption)items.get(0)).url;
                ImageLoader.playInVlc(context, url, item, item.getVideos().get(position));
                dialog.hide();
                break;
            }

            // Any mode outside 0 to 7 lands here and expects a QualityResultCallback holder and an
            // AnimeInfo owner; it plays the first episode and throws if the list is empty.
            default: {
                var callback = (QualityResultCallback) this.holder;
                var animeInfo = (AnimeInfo) owner;
                var observer = callback.observer;
                ImageLoader.playEpisode(observer.subscriber.adapter.context, ((QualityOption)items.get(position)).url, animeInfo.getEpisodes().get(0), observer.subscriber.adapter.settings);
                dialog.hide();
                break;
            }
        }
    }
}
