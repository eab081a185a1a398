/*
 * Click handler for quality and player options in dialogs across the app, with twelve branches
 * picked by $r8$classId. Each branch casts the stored owner, payload and item to the types it
 * expects and takes the entry at position from a stream or quality list. It hands that URL to a
 * player call or an intent, then hides the dialog; id 9 hides it only after its activity starts. A
 * listener must be built with objects that match its id, or the casts throw ClassCastException on
 * click.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsIntentHandler;

import anime.AnimeInfo;
import animeui.AnimeEpisodeQualityCallback;
import animeui.AnimeQualityCallback;
import content.MediaInfo2;
import content.MediaItem;
import app.core.ImageLoader;
import app.ui.callbacks2.EpisodeListAdapter;
import extractor.BottomSheetDialog2;
import episodes.Episode;
import episodes.Episode2;
import quality.QualityOption;
import seasons.EpisodeDetailsQualityCallback;
import app.seasons.SeasonAdapter;

import java.util.ArrayList;

public final class ShowOptionListener implements View.OnClickListener {
    public final int $r8$classId;
    /**
     * The dialog that holds the option, hidden once a branch has handed off its URL.
     */
    public final Dialog f$0;
    /**
     * The owner whose context, settings or method a branch uses; its runtime type must match
     * $r8$classId.
     */
    public final Object f$1;
    /**
     * An ArrayList of QualityOption for every id except 1, where it is an AnimeInfo.
     */
    public final Object f$2;
    /**
     * Index into that list, or for id 1 into the first anime episode's stream links. It is not
     * bounds-checked here, so an index past the end throws IndexOutOfBoundsException.
     */
    public final int f$3;
    /**
     * The media object the URL belongs to: an Episode2, Episode, MediaItem, MediaInfo2 or
     * AnimeInfo, depending on the id.
     */
    public final Object f$4;

    /**
     * The argument order differs from the field order: payload goes to f$2 and item to f$4.
     */
    public ShowOptionListener(Object owner, Object payload, int position, Object item, Dialog dialog, int classId) {
        this.$r8$classId = classId;
        this.f$1 = owner;
        this.f$2 = payload;
        this.f$3 = position;
        this.f$4 = item;
        this.f$0 = dialog;
    }

    /**
     * Quality-callback constructor: the Parcelable is stored as the item and the list as the
     * payload, so onClick reads both through the same fields as the other constructor.
     */
    public ShowOptionListener(BottomSheetDialog2.QualityCallback qualityCallback, Parcelable parcelable, ArrayList qualities, int position, Dialog dialog, int classId) {
        this.$r8$classId = classId;
        this.f$1 = qualityCallback;
        this.f$4 = parcelable;
        this.f$2 = qualities;
        this.f$3 = position;
        this.f$0 = dialog;
    }

    @Override
    public final void onClick(View view) {
        int classId = this.$r8$classId;
        Dialog dialog = this.f$0;
        int position = this.f$3;
        Object payload = this.f$2;
        Object item = this.f$4;
        Object owner = this.f$1;
        switch (classId) {
            case 0:
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) owner;
                Episode2 episode = (Episode2) item;
                ArrayList<QualityOption> qualities = (ArrayList) payload;
                // Id 0 passes the chosen URL to playItem on the presenter that built the picker.
                String url = qualities.get(position).url;
                AdsHandler.AdPlaybackManager.playItem(qualityPickerCallback.presenter, episode, url);
                dialog.hide();
                return;
            case 1:
                StreamSourceObserver streamSourceObserver = (StreamSourceObserver) owner;
                AnimeInfo animeInfo = (AnimeInfo) payload;
                Episode2 episode2 = (Episode2) item;
                AdsHandler.AdPlaybackManager playbackManager = streamSourceObserver.owner;
                // Only the first episode's stream links are indexed, whatever episode2 is;
                // episode2 is passed along to the MX Player call.
                ImageLoader.playInMxPlayer(playbackManager.this$0.episode_info_Activity_context, animeInfo.getEpisodes().get(0).getStreamLinks().get(position).getUrl(), episode2, playbackManager.this$0.settings);
                dialog.hide();
                return;
            case 2:
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) owner;
                ArrayList<QualityOption> qualities2 = (ArrayList) payload;
                Episode2 episode3 = (Episode2) item;
                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = episodeQualityCallback.holder;
                // Ids 2 and 5 send the URL to the web-cast player with the owning adapter's
                // context and settings.
                ImageLoader.playInWebCast(episodeViewHolder.this$0.context, qualities2.get(position).url, episode3, episodeViewHolder.this$0.settings);
                dialog.hide();
                return;
            case 3:
                CategoryAdapter.CategoryHolder.EpisodeSelectHolder episodeSelectHolder = (CategoryAdapter.CategoryHolder.EpisodeSelectHolder) owner;
                MediaItem mediaItem = (MediaItem) item;
                ArrayList<QualityOption> qualities3 = (ArrayList) payload;
                // The url and label come from the quality at position, which is also handed on to
                // playEpisode.
                String url3 = qualities3.get(position).url;
                String label = qualities3.get(position).label;
                // playEpisode is static on CategoryHolder and reaches the outer holder through
                // this$1.
                CategoryAdapter.CategoryHolder.playEpisode(episodeSelectHolder.this$1, mediaItem, url3, label, position);
                dialog.hide();
                return;
            case 4:
                CategoryAdapter.CategoryHolder.EpisodeShareHolder episodeShareHolder = (CategoryAdapter.CategoryHolder.EpisodeShareHolder) owner;
                ArrayList<QualityOption> qualities4 = (ArrayList) payload;
                MediaItem mediaItem2 = (MediaItem) item;
                CategoryAdapter.CategoryHolder categoryHolder = episodeShareHolder.this$1;
                // Ids 4, 6, 10 and the default open the URL in the EasyPlex player. They pass the
                // first episode of the first season, or of the anime, as the episode, so those
                // lists must not be empty.
                ImageLoader.playInEasyPlex(categoryHolder.this$0.context, qualities4.get(position).url, mediaItem2.getSeasons().get(0).getEpisodes().get(0), categoryHolder.this$0.settings);
                dialog.hide();
                return;
            case 5:
                NavigationQualityCallback navigationQualityCallback = (NavigationQualityCallback) owner;
                ArrayList<QualityOption> qualities5 = (ArrayList) payload;
                Episode2 episode4 = (Episode2) item;
                NavigationAdapter.NavigationConstants navigationConstants = navigationQualityCallback.holder;
                ImageLoader.playInWebCast(navigationConstants.this$0.context, qualities5.get(position).url, episode4, navigationConstants.this$0.settings);
                dialog.hide();
                return;
            case 6:
                EpisodeListAdapter.SeasonsHolder.PlayRequestListener playRequestListener = (EpisodeListAdapter.SeasonsHolder.PlayRequestListener) owner;
                ArrayList<QualityOption> qualities6 = (ArrayList) payload;
                MediaItem mediaItem3 = (MediaItem) item;
                EpisodeListAdapter.SeasonsHolder seasonsHolder = playRequestListener.val$b;
                ImageLoader.playInEasyPlex(seasonsHolder.this$0.context, qualities6.get(position).url, mediaItem3.getSeasons().get(0).getEpisodes().get(0), seasonsHolder.this$0.settings);
                dialog.hide();
                return;
            case 7:
                SeasonAdapter.EpisodeHolder.EpisodeClickHandler episodeClickHandler = (SeasonAdapter.EpisodeHolder.EpisodeClickHandler) owner;
                ArrayList<QualityOption> qualities7 = (ArrayList) payload;
                Episode episode5 = (Episode) item;
                SeasonAdapter.EpisodeHolder episodeHolder = episodeClickHandler.this$1;
                // Id 7 already holds a single Episode and passes it straight through.
                ImageLoader.playInEasyPlex(episodeHolder.this$0.context, qualities7.get(position).url, episode5, episodeHolder.this$0.settings);
                dialog.hide();
                return;
            case 8:
                EpisodeDetailsQualityCallback detailsQualityCallback = (EpisodeDetailsQualityCallback) owner;
                Episode2 episode6 = (Episode2) item;
                ArrayList<QualityOption> qualities8 = (ArrayList) payload;
                String url8 = qualities8.get(position).url;
                // Id 8 leaves playback to the details activity's own playEpisode, given the chosen
                // URL.
                detailsQualityCallback.activity.playEpisode(episode6, url8);
                dialog.hide();
                return;
            case 9:
                SerieDetailsIntentHandler serieDetailsIntentHandler = (SerieDetailsIntentHandler) owner;
                ArrayList<QualityOption> qualities9 = (ArrayList) payload;
                MediaInfo2 mediaInfo2 = (MediaInfo2) item;
                // Id 9 builds a VIEW intent for the video MIME type, limited to the VLC package,
                // that carries the title, the poster and a headers Bundle.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(qualities9.get(position).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", mediaInfo2.getTitle());
                Bundle headers = androidx.activity.f_2.d(intent, "poster", mediaInfo2.getPosterPath());
                SerieDetailsActivity serieDetailsActivity = serieDetailsIntentHandler.holder.val$e;
                androidx.datastore.preferences.protobuf.e_2.i(serieDetailsActivity.settingsManager, headers, "User-Agent");
                // The same Bundle goes under both the platform HTTP-headers extra and a plain
                // "headers" key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                try {
                    // The hide call below runs only if startActivity returns without throwing.
                    serieDetailsActivity.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException e) {
                    // VLC is not installed: open its store page instead
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        serieDetailsActivity.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                    return;
                }
            case 10:
                AnimeQualityCallback animeQualityCallback = (AnimeQualityCallback) owner;
                ArrayList<QualityOption> qualities10 = (ArrayList) payload;
                AnimeInfo animeInfo2 = (AnimeInfo) item;
                anime.AnimeEpisodeAdapter.EpisodeViewHolder.EpisodeObserver animeObserver = animeQualityCallback.holder;
                // this$1.this$0 leads to the adapter that owns the observer's row, for its context
                // and settings.
                ImageLoader.playInEasyPlex(animeObserver.this$1.this$0.context, qualities10.get(position).url, animeInfo2.getEpisodes().get(0), animeObserver.this$1.this$0.settings);
                dialog.hide();
                return;
            default:
                // The default branch takes every id other than 0 to 10, negatives included, and
                // treats the owner as an AnimeEpisodeQualityCallback.
                AnimeEpisodeQualityCallback animeEpisodeQualityCallback = (AnimeEpisodeQualityCallback) owner;
                ArrayList<QualityOption> qualities11 = (ArrayList) payload;
                AnimeInfo animeInfo3 = (AnimeInfo) item;
                anime.AnimeEpisodeAdapter.EpisodeViewHolder.EpisodeObserver episodeObserver = animeEpisodeQualityCallback.holder;
                ImageLoader.playInEasyPlex(episodeObserver.this$1.this$0.context, qualities11.get(position).url, animeInfo3.getEpisodes().get(0), episodeObserver.this$1.this$0.settings);
                dialog.hide();
                return;
        }
    }
}
