/*
 * Click handler for quality-choice dialogs that plays the selected link in an external player or a
 * cast target and then hides the dialog. The three constructors store a callback object, a list of
 * QualityOption entries, an index and a target item. The first constructor takes the action code
 * from the caller, while the other two fix it at 4 or 5. onClick switches on that code and casts
 * the callback and target back to the types that case expects. It then reads the chosen URL and
 * hands it, with the owner's context and config, to an ImageLoader play method.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;

import anime.AnimeInfo;
import app.ads2.AnimeEpisodesObserver;
import app.ads2.AnimeServerCallback;
import app.core.ImageLoader;
import app.seasons.CastCallback;
import app.seasons.EpisodeDetailsCallback;
import app.seasons.SeasonAdapter;
import content.MediaItem;
import extractor.BottomSheetDialog2;
import episodes.Episode;
import episodes.Episode2;
import quality.QualityOption;
import search.ui.CastManager;
import seasons.SeasonGroup;
import config.AppConfig;
import streams.StreamLink;

import java.util.ArrayList;

/**
 * Click listener that opens the chosen quality link and hides the dialog
 */
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 to 7 have their own cases, and any other value goes to the
     * anime default case. The host and target stored with it must match that case's casts, or
     * onClick throws ClassCastException.
     */
    public final int action;
    public final BottomSheetDialog2.QualityCallback host;
    /**
     * List of QualityOption entries; most cases index it with position, while cases 4 and 5 read
     * element 0.
     */
    public final ArrayList items;
    public final Object target;
    /**
     * Index into items in cases 0 to 3, 6, 7 and default. Case 4 uses it to index the item's
     * stream links, and case 5 forwards it to playInPlayer.
     */
    public final int position;
    public final Dialog dialog;

    /**
     * General form: the action comes from the caller, so it has to agree with the concrete types
     * of host and target.
     */
    public DialogActionClickListener(final BottomSheetDialog2.QualityCallback host, final ArrayList items, final int seriesType, final Object target, final Dialog dialog, final int action) {
        this.action = action;
        this.host = host;
        this.items = items;
        this.position = seriesType;
        this.target = target;
        this.dialog = dialog;
    }
    /**
     * Cast server form: the action is fixed at 4, so onClick casts target as a MediaItem.
     */
    public DialogActionClickListener(final CastManager.CastSessionHolder.CastServerCallback host, final ArrayList items, final MediaItem target, final int seriesType, final Dialog dialog) {
        this.action = 4;
        this.host = host;
        this.items = items;
        this.target = target;
        this.position = seriesType;
        this.dialog = dialog;
    }
    /**
     * Episode quality form: the action is fixed at 5, so onClick casts target as an Episode.
     */
    public DialogActionClickListener(final SeasonAdapter.EpisodeHolder.EpisodeQualityCallback host, final Episode target, final int seriesType, final ArrayList items, final Dialog dialog) {
        this.action = 5;
        this.host = host;
        this.target = target;
        this.position = seriesType;
        this.items = items;
        this.dialog = dialog;
    }
    @Override
    public void onClick(final View dialogView) {
        final int seriesType = this.position;
        final Object item = this.target;
        final BottomSheetDialog2.QualityCallback callback = this.host;
        final ArrayList qualityOptions = this.items;
        final Dialog dialog = this.dialog;

        switch (this.action) {
            // An Episode2 with the QualityOption at the chosen index, played in VLC with the ad
            // manager's adapter context and config.
            case 0: {
                ServerFetchTask task = (ServerFetchTask) callback;
                Episode2 episodeData = (Episode2) item;
                int index = seriesType;
                ArrayList mediaLinks = qualityOptions;

                EpisodeListAdapter.AdManager manager = task.adManager;
                // An index outside the list throws IndexOutOfBoundsException before anything is
                // played.
                String videoUrl = ((QualityOption) mediaLinks.get(index)).url;

                ImageLoader.playInVlc(manager.adapter.context, videoUrl, episodeData, manager.adapter.appConfig);
                // hide() leaves the Dialog object alive, unlike dismiss().
                dialog.hide();
                break;
            }
            case 1: {
                CategoryAdapter.CategoryHolder.StreamQualityCallback streamQualityCallback = (CategoryAdapter.CategoryHolder.StreamQualityCallback) callback;
                MediaItem mediaItem = (MediaItem) item;
                int downloadLink = seriesType;
                ArrayList streamOptions = qualityOptions;

                CategoryAdapter.CategoryHolder categoryHolder = streamQualityCallback.holder;
                CategoryAdapter categoryAdapter = categoryHolder.adapter;
                MediaItem movie = mediaItem;
                int selectedPosition = downloadLink;
                String selectedQualityUrl = ((QualityOption) streamOptions.get(selectedPosition)).url;

                // Playback metadata comes from the first episode of the first season, so a movie
                // with no seasons or an empty first season throws here.
                Episode episodeForPlayback = (Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0);
                ImageLoader.playInVlc(categoryAdapter.activity, selectedQualityUrl, episodeForPlayback, categoryAdapter.config);
                dialog.hide();
                break;
            }
            case 2: {
                // Same lookup as case 1, but the cast manager's context and config are used and
                // the link opens in MX Player.
                CastManager.CastSessionHolder.CastSessionQualityCallback session = (CastManager.CastSessionHolder.CastSessionQualityCallback) callback;
                MediaItem movieData = (MediaItem) item;
                int streamUrl = seriesType;
                ArrayList mediaUrls = qualityOptions;

                CastManager.CastSessionHolder holder2 = session.holder;
                CastManager manager = holder2.castManager;
                MediaItem streamMediaItem = movieData;
                int qualityIndex = streamUrl;

                String finalUrl = ((QualityOption) mediaUrls.get(qualityIndex)).url;
                Episode episodeForCast = (Episode) ((SeasonGroup) streamMediaItem.getSeasons().get(0)).getEpisodes().get(0);

                ImageLoader.playInMxPlayer(manager.context, finalUrl, episodeForCast, manager.appConfig);
                dialog.hide();
                break;
            }
            case 3: {
                CastManager.CastSessionHolder.EpisodeDetailsFragmentAdapterHolder adapterHolder = (CastManager.CastSessionHolder.EpisodeDetailsFragmentAdapterHolder) callback;
                MediaItem mediaMetadata = (MediaItem) item;
                int qualityIndex = seriesType;
                ArrayList videoLinks = qualityOptions;

                // Web cast path that goes through the cast holder reached from the fragment
                // adapter holder.
                CastManager.CastSessionHolder holder = adapterHolder.castHolder;
                CastManager manager = holder.castManager;
                MediaItem localMediaItem = mediaMetadata;

                String streamQuality = ((QualityOption) videoLinks.get(qualityIndex)).url;
                Episode firstEpisode = (Episode) ((SeasonGroup) localMediaItem.getSeasons().get(0)).getEpisodes().get(0);
                ImageLoader.playInWebCast(manager.context, streamQuality, firstEpisode, manager.appConfig);
                dialog.hide();
                break;
            }
            case 4: {
                CastManager.CastSessionHolder.CastServerCallback holder = (CastManager.CastSessionHolder.CastServerCallback) callback;
                MediaItem item1 = (MediaItem) item;
                int streamIndex = seriesType;
                ArrayList streamLinks = qualityOptions;

                CastManager.CastSessionHolder inner = holder.castHolder;
                CastManager castManager = inner.castManager;
                MediaItem downloadItem = item1;
                int streamPosition = streamIndex;

                Context omgowner = castManager.context;
                // This case takes the URL from element 0 whatever position holds.
                String videoResolution = ((QualityOption) streamLinks.get(0)).url;
                AppConfig appConfig = castManager.appConfig;
                // Here position indexes the item's stream links, so it must be within that list's
                // range.
                StreamLink streamLink = (StreamLink) item1.getStreamLinks().get(streamPosition);

                // Unlike the episode-based cases, the MediaItem itself is passed as the playback
                // item.
                ImageLoader.playInWebCast(omgowner, videoResolution, downloadItem, appConfig);
                dialog.hide();
                break;
            }
            case 5: {

                SeasonAdapter.EpisodeHolder.EpisodeQualityCallback episodeCallback = (SeasonAdapter.EpisodeHolder.EpisodeQualityCallback) callback;
                Episode episodeData = (Episode) item;
                int qualityIndex = seriesType;
                ArrayList qualityLinks = qualityOptions;

                // Case 5 uses the first quality URL and the episode's first stream link, and
                // forwards the index to the holder's playInPlayer.
                String videoSrc = ((QualityOption) qualityLinks.get(0)).url;
                Episode episode = episodeData;
                int nestedIndex = qualityIndex;
                streams.StreamLink streamData = (streams.StreamLink) episodeData.getStreamLinks().get(0);

                episodeCallback.episodeHolder.playInPlayer(nestedIndex, episode, streamData, videoSrc);
                dialog.hide();
                break;
            }
            case 6: {
                CastCallback castCallback = (CastCallback) callback;
                Episode episodeData = (Episode) item;

                ArrayList selectedOptions = qualityOptions;

                // Web cast from the season adapter, which uses its configProvider as the config.
                SeasonAdapter.EpisodeHolder holder = castCallback.episodeHolder;
                SeasonAdapter adapter = holder.seasonAdapter;
                int selectedIndex = seriesType;
                Episode item1 = episodeData;
                String streamUrl = ((QualityOption) selectedOptions.get(selectedIndex)).url;

                ImageLoader.playInWebCast(adapter.context, streamUrl, item1, adapter.configProvider);
                dialog.hide();
                break;
            }
            case 7: {
                EpisodeDetailsCallback detailsCallback = (EpisodeDetailsCallback) callback;
                Episode2 episodeData = (Episode2) item;

                // The URL is looked up by position and played in VLC, with the episode details
                // activity as both context and config owner.
                String videoUrl = ((QualityOption) qualityOptions.get(seriesType)).url;
                EpisodeDetailsActivity activity = detailsCallback.activity;

                ImageLoader.playInVlc(activity, videoUrl, episodeData, activity.appConfig);
                dialog.hide();
                break;
            }
            // Any action outside 0 to 7 ends here: the anime's first episode is the playback item
            // and position picks the URL.
            default: {
                AnimeServerCallback animeCallback = (AnimeServerCallback) callback;
                AnimeInfo animeInfo = (AnimeInfo) item;

                AnimeEpisodesObserver observer = animeCallback.observer;
                String videoUrl = ((QualityOption) qualityOptions.get(seriesType)).url;

                ImageLoader.playInVlc(observer.holder.adapter.context, videoUrl, (Episode) animeInfo.getEpisodes().get(0), observer.holder.adapter.appConfig);
                dialog.hide();
                break;
            }
        }
    }
}
