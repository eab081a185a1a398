/*
 * Plays or downloads the stream a user picks from a quality or stream dialog, then hides that
 * dialog. Each constructor stores an owning target (holder, callback or activity), an item list, a
 * data item, a position and the dialog, and fixes a mode. At click time onClick switches on that
 * mode and casts the stored Objects to the types that branch expects. The caller must therefore
 * pair each mode with matching runtime types, or the click throws ClassCastException. Most
 * branches read the URL of the QualityOption at position and pass it, with the owner's context and
 * config, to an ImageLoader player call.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.DownloadsCommand;
import app.ads2.CastQualityCallback;
import app.ads2.QualityResultCallback;
import app.core.ImageLoader;
import app.seasons.CastCallback;
import app.seasons.SeasonAdapter;
import app.ui.callbacks2.CategoryAdapter;
import extractor.BottomSheetDialog2;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import config.AppConfig;
import content.MediaInfo2;
import content.MediaItem;
import episodes.Episode;
import app.observers.Observer;
import quality.QualityOption;
import search.ui.CastManager.CastSessionHolder;
import search.ui.CastManager.CastSessionHolder.EpisodeDetailsFragmentAdapterHolder;
import search.ui.CastManager.CastSessionHolder.SessionAction;
import search.ui.CastManager.CastSessionHolder.SessionDownloader;
import streams.StreamLink;

import java.util.ArrayList;

public final class DialogClickHandler implements View.OnClickListener {

    // Selects which quality-list action onClick runs
    public final int mode;
    public final Dialog dialog;
    public final Object data;
    public final int position;
    public final Object items;
    public final Object target;

    /** The same, for a search result's quality sheet holding its row by the name above SessionDownloader. */
    public DialogClickHandler(search.ui.CastManager.CastSessionHolder.EpisodeDetailsFragmentAdapterHolder target, MediaItem data,
                              ArrayList items, int position, Dialog dialog) {
        // The target is cast and handed to the SessionDownloader constructor, so a handler built
        // here always runs mode 3, the download branch.
        this((SessionDownloader) target, data, items, position, dialog);
    }

    /**
     * Mode is fixed at 3, so clicks always take the download branch with the row's item and the
     * chosen quality.
     */
    public DialogClickHandler(SessionDownloader target, MediaItem data, ArrayList items, int position, Dialog dialog) {
        this.mode = 3;
        this.target = target;
        this.data = data;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * The argument order is items, position, data, unlike the generic constructor below. The
     * caller supplies the mode.
     */
    public DialogClickHandler(BottomSheetDialog2.QualityCallback target, ArrayList items, int position, Object data, Dialog dialog, int mode) {
       this.mode = mode;
        this.target = target;
        this.items= items;
        this.position= position;
        this.data= data;
        this.dialog= dialog;
    }

    /**
     * Takes plain Objects, so nothing is type-checked here. A mismatch between the arguments and
     * mode only shows up as a cast failure in onClick.
     */
    public DialogClickHandler(Object target, Object items, Object data, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = target;
        this.items= items;
        this.data= data;
        this.position= position;
        this.dialog= dialog;
    }

    @Override
    public final void onClick(View it) {
        // Copies the fields into locals so each branch can cast them once under its own type.
        int mode = this.mode;
        Dialog dialog = this.dialog;
        int position = this.position;
        Object data = this.data;
        Object items = this.items;
        Object target = this.target;
        switch (mode) {
            case 0:
                // The episode list branch plays the chosen quality's URL for the episode carried
                // as data. It uses the adapter's context and account manager.
                EpisodeQualityClickListener adapter = (EpisodeQualityClickListener) target;
                ArrayList listOfQualities2 = (ArrayList) items;
                Episode episodeItem = (Episode)data;

                EpisodeAdapter.EpisodeAdapterHolder holder = adapter.holder;

                String link = ((QualityOption) listOfQualities2.get(position)).url;

                ImageLoader.playStream(holder.adapter.context, link, episodeItem, holder.adapter.accountManager);
                dialog.hide();
                break;
            case 1:
               CategoryAdapter.CategoryHolder.EpisodeShareHolder holder2= (CategoryAdapter.CategoryHolder.EpisodeShareHolder)target;
                ArrayList categoryHolder= (ArrayList)items;
                MediaItem episodeItem2 =(MediaItem) data;
                CategoryAdapter.CategoryHolder adapter2 = holder2.holder;
                // The data is a whole media item, so the first episode of its first season stands
                // in as the item to play. This needs at least one season holding one episode.
                Episode episodeItem3= episodeItem2.getSeasons().get(0).getEpisodes().get(0);

                String link2 = ((QualityOption) categoryHolder.get(position)).url;

                ImageLoader.playStream(adapter2.adapter.context, link2, episodeItem3, adapter2.adapter.accountManager);
                dialog.hide();

                break;
            case 2:
                // Same selection as the previous branch, but the stream goes to playInVlc rather
                // than the generic player.
                SessionAction sessionHolder= (SessionAction)target;
                ArrayList cast = (ArrayList)items;
                MediaItem movie = (MediaItem)data;
                CastSessionHolder adapter3 = sessionHolder.holder;
                Episode episode= movie.getSeasons().get(0).getEpisodes().get(0);

                String linkPlay = ((QualityOption) cast.get(position)).url;
                ImageLoader.playInVlc(adapter3.adapter.context, linkPlay, episode, adapter3.adapter.accountManager);
                dialog.hide();
                break;
            case 3:
               SessionDownloader downloader =  (SessionDownloader) target;
               MediaItem movie3 = (MediaItem)data;
                ArrayList links3 = (ArrayList)items;

                // The chosen quality's URL and the item's title are passed to the holder's
                // handleDownload, which runs the download.
                String linkDownload3 = ((QualityOption)links3.get(position)).url;
                String title= movie3.getTitle();

                CastSessionHolder actions= downloader.holder;
                actions.handleDownload(movie3, linkDownload3, title);

                dialog.hide();
                break;
            case 4:
                // Like mode 2, but the first episode is played through playInMxPlayer.
                EpisodeDetailsFragmentAdapterHolder holder3= (EpisodeDetailsFragmentAdapterHolder)target;
                ArrayList cast2= (ArrayList)items;
                MediaItem movie2= (MediaItem)data;
                CastSessionHolder adapter4 = holder3.holder;
                Episode episodeItem5= movie2.getSeasons().get(0).getEpisodes().get(0);

                String linkPlay2= ((QualityOption)cast2.get(position)).url;
                ImageLoader.playInMxPlayer(adapter4.adapter.context, linkPlay2, episodeItem5, adapter4.adapter.accountManager);
                dialog.hide();

                break;
            case 5:
                CastCallback callback5 = (CastCallback)target;
                ArrayList cast5= (ArrayList)items;
                Episode episode5= (Episode)data;

                String link5 = ((QualityOption) cast5.get(position)).url;
                // The context and configProvider come from the SeasonAdapter that owns the episode
                // row.
                SeasonAdapter.EpisodeHolder holder5= callback5.holder;
                SeasonAdapter adapter5= holder5.adapter;
                ImageLoader.playInMxPlayer(adapter5.context, link5, episode5, adapter5.configProvider);
                dialog.hide();
                break;
            case 6:
                   // Here the roles differ from the other branches: items holds the MediaItem and
                   // data holds the URL string. The activity receives them with position through
                   // onStreamSelected.
                   StreamingetailsActivity activity= (StreamingetailsActivity) target;
                    MediaItem movie6= (MediaItem)items;
                    String uRlLink= (String)data;
                    int itemPosition6= position;
                    activity.onStreamSelected(itemPosition6, movie6, uRlLink);
                    dialog.hide();
                break;
            case 7:
                CastQualityCallback callback7= (CastQualityCallback)target;
                ArrayList cast7= (ArrayList)items;
                MediaItem movie7= (MediaItem)data;
                Observer adapter7= callback7.owner;

                Context context = adapter7.holder.adapter.context;
                // The URL is taken from entry 0 of the quality list, while position indexes the
                // item's own stream links. The whole item is passed to playInMxPlayer.
                String url= ((QualityOption)cast7.get(0)).url;
                AppConfig config = adapter7.holder.adapter.config;
                streams.StreamLink streamLink= (streams.StreamLink) movie7.getStreamLinks().get(position);
                ImageLoader.playInMxPlayer(context, url, movie7, config);
                dialog.hide();
                break;
            case 8:
                DownloadsCommand command8= (DownloadsCommand) target;
                AnimeInfo animeInfo= (AnimeInfo) items;
                MediaInfo2 movie8= (MediaInfo2)data;
                // Items is an AnimeInfo here. The URL is the stream link at position on its first
                // episode, and it is queued for download together with the anime, the MediaInfo2
                // and the position.
                String  url8= ((StreamLink)((Episode) animeInfo.getEpisodes().get(0)).getStreamLinks().get((position))).getUrl();
                CastPlayerFragmentAdapter.queueDownload(command8.holder, animeInfo, movie8, position, url8);
                dialog.hide();
                break;
            default:
                // Handles every mode not listed above, including negative values. It plays the
                // chosen quality for the anime's first episode.
                QualityResultCallback callback = (QualityResultCallback)target;
                ArrayList cast9= (ArrayList)items;
                AnimeInfo movie9= (AnimeInfo)data;
                Observer adapter1= callback.owner;
                ImageLoader.playStream(adapter1.holder.adapter.context, ((QualityOption)cast9.get(position)).url, (Episode)movie9.getEpisodes().get(0), adapter1.holder.adapter.config);
                dialog.hide();
                break;
        }
    }
}
