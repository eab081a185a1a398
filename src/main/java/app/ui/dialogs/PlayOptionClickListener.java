package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsHolder;

import java.util.ArrayList;

import app.core.ImageLoader;
import quality.QualityOption;

/**
 * The app's merged player-sheet row listeners, the row chosen by kind. Kind 13: the series
 * screen's last-watched episode (a SerieDetailsHolder): the picked quality opens in Web Video
 * Caster and the sheet hides. The other kinds are other screens' rows.
 */
public final class PlayOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    /** The same, for the callers that pass the qualities before the item. */
    public PlayOptionClickListener(Object owner, ArrayList qualities, int index, Object item, Dialog dialog, int kind) {
        this(owner, item, qualities, index, dialog, kind);
    }

    public PlayOptionClickListener(Object owner, Object item, ArrayList qualities, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    /**
     * The built-in player row of a continue-watching anime's server sheet
     * (app/ui/callbacks2/ServerDialogClickListener): the first episode plays on the server at index.
     */
    public PlayOptionClickListener(app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.ServerClick owner, anime.AnimeInfo anime,
                                   content.MediaInfo2 history, int index, Dialog dialog) {
        this(owner, anime, null, index, dialog, 20);
        this.history = history;
    }

    /** The continue-watching record of kind 20. */
    public content.MediaInfo2 history;

    @Override
    public void onClick(View view) {
        switch (kind) {
            // The home rows' and search results' player sheets (app/ui/callbacks2).
            case 1: {
                app.ui.callbacks2.EpisodesAdapter adapter = ((app.ui.callbacks2.QualityPickerCallback) owner).manager.this$0;
                ImageLoader.playInWebCast(adapter.context, ((QualityOption) qualities.get(index)).url, item, adapter.appConfig);
                dialog.hide();
                return;
            }
            case 3: {
                app.ui.callbacks2.CategoryAdapter.CategoryHolder row =
                        ((app.ui.callbacks2.CategoryAdapter.CategoryHolder.EpisodeShareHolder) owner).this$1;
                ImageLoader.playInMxPlayer(row.outer.context, ((QualityOption) qualities.get(index)).url,
                        ((content.MediaItem) item).getSeasons().get(0).getEpisodes().get(0), row.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 4: {
                app.ui.callbacks2.DetailsFragment fragment = ((app.ui.callbacks2.StreamQualityCallback) owner).presenter.fragment;
                ImageLoader.playInWebCast(fragment.context, ((QualityOption) qualities.get(index)).url,
                        ((content.MediaItem) item).getSeasons().get(0).getEpisodes().get(0), fragment.settingsManager);
                dialog.hide();
                return;
            }
            case 6: {
                app.ui.callbacks2.AdLoadController.AdLoadHandler row = ((app.ui.callbacks2.CastHandler) owner).holder;
                ImageLoader.playInVlc(row.outer.context, ((QualityOption) qualities.get(index)).url, item, row.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 8: {
                search.ui.CastManager.CastSessionHolder row = ((search.ui.CastManager.CastSessionHolder.Item) owner).val$b;
                content.MediaItem media = (content.MediaItem) item;
                row.playLocally(media, ((QualityOption) qualities.get(index)).url, media.getTitle());
                dialog.hide();
                return;
            }
            case 9: {
                search.ui.CastManager manager = ((search.ui.CastManager.CastSessionHolder.CastSessionListener) owner).sessionHolder.manager;
                ImageLoader.playInMxPlayer(manager.context, ((QualityOption) qualities.get(index)).url, item, manager.settingsManager);
                dialog.hide();
                return;
            }
            case 12: {
                com.prinerex.ui.seriedetails.EpisodeDetailsActivity activity = ((app.seasons.QualitySelectionCallback) owner).activity;
                ImageLoader.playInWebCast(activity, ((QualityOption) qualities.get(index)).url, item, activity.settingsManager);
                dialog.hide();
                return;
            }
            case 20: {
                app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.ServerClick serverClick =
                        (app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.ServerClick) owner;
                anime.AnimeInfo anime = (anime.AnimeInfo) item;
                app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.startPlayback(serverClick.adapter, anime, history, index,
                        anime.getEpisodes().get(0).getVideos().get(index).getLink());
                dialog.hide();
                return;
            }
            case 13: {
                SerieDetailsHolder holder = (SerieDetailsHolder) owner;
                SerieDetailsActivity activity = holder.callback.activity;
                ImageLoader.playInWebCast(activity, ((QualityOption) qualities.get(index)).url, holder.callback.history, activity.settingsManager);
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("No player row of kind " + kind);
        }
    }
}
