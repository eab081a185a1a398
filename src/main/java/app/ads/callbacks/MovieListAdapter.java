/*
 * Lists media items as poster rows inside the player screen and starts the chosen title after any
 * interstitial. On the first bind after a reset, onBindViewHolder sets up and loads an
 * interstitial for the ad network named in settings, then sets adsLoaded so later binds skip this.
 * A row tap goes through ClickDispatcher 17, and every ad callback ends in startMoviePlayback.
 * That method clears adsLoaded, saves the player's position, then either offers a server dialog or
 * sends the first stream to the embed activity, the extractor sheet or openPlayer. Detaching the
 * list or any row also clears adsLoaded and destroys Appodeal ads.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import app.binding.RowMoviesBinding;
import app.core.ImageLoader;
import app.media.model.Company;
import app.ui.dialogs.ClickDispatcher;
import content.MediaItem;
import extractor.BottomSheetDialog2;
import playback.PlaybackRequest;
import config.AppConfig;
import streams.StreamLink;
import viewmodel.ItemRepository;

public final class MovieListAdapter extends x4.BaseListAdapter<MediaItem, MovieListAdapter.MovieViewHolder> {
    /**
     * Always an EasyPlexMainPlayer, because the constructor only accepts one. startMoviePlayback,
     * openPlayer and the ad loaders cast it back to that type.
     */
    public final Context context;

    /**
     * startMoviePlayback casts this to EasyPlexMainPlayer to hide the overlay, so it must be the
     * player as well.
     */
    public final AdsCallback adsCallback;

    public final managers.AuthManager adConfigHolder;

    public final AppConfig appConfig;

    public final ItemRepository itemRepository;

    public final managers.TokenManager adManager;

    /**
     * startMoviePlayback sets this to the last company of the started item. An item with no
     * companies leaves the previous value.
     */
    public String companyName;

    /**
     * Only the AppLovin branch of onBindViewHolder assigns it, and a new instance replaces the old
     * one on every reload.
     */
    public MaxInterstitialAd maxInterstitialAd;

    public Interstitial appnextInterstitial;

    /** The AppLovin interstitial loaded for the list (the same as maxInterstitialAd). */
    public MaxInterstitialAd applovinInterstitial;

    /** The player (the host) and the settings, under the names the ad listeners read them by. */
    public final AdsCallback listener;

    public final AppConfig settings;

    /** The external subtitle handed on with a title started from the list (none). */
    public String streamLink;

    /**
     * True once an ad network has been set up for the current attachment. startMoviePlayback and
     * both detach callbacks clear it, so the next bind loads again.
     */
    public boolean adsLoaded;

    /** The repository and the settings under the names ClickDispatcher 17 reads. */
    public ItemRepository getRepository() {
        return itemRepository;
    }

    public AppConfig getSettingsManager() {
        return settings;
    }

    /**
     * adsCallback and listener, and appConfig and settings, hold the same objects under two names
     * each. adsLoaded starts false, so the first bind sets up ads.
     */
    public MovieListAdapter(EasyPlexMainPlayer easyPlexMainPlayer, AdsCallback adsCallback, managers.AuthManager adConfigHolder, AppConfig appConfig, managers.TokenManager adManager, ItemRepository itemRepository) {
        super(DIFF_CALLBACK);
        this.adsLoaded = false;
        this.context = easyPlexMainPlayer;
        this.adsCallback = adsCallback;
        this.listener = adsCallback;
        this.adConfigHolder = adConfigHolder;
        this.appConfig = appConfig;
        this.settings = appConfig;
        this.adManager = adManager;
        this.itemRepository = itemRepository;
    }

    /**
     * Rows count as the same item when their ids are equal, and need no rebind when
     * MediaItem.equals holds. An old item with a null id makes areItemsTheSame throw.
     */
    public static final DiffUtil.ItemCallback<MediaItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaItem>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(MediaItem oldItem, @NotNull MediaItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(MediaItem oldItem, MediaItem newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * Every ad path for this list ends here. adsLoaded is cleared first so the next bind prepares
     * a fresh interstitial. The player's position and progress are saved before a new title
     * replaces the current one.
     */
    public static void startMoviePlayback(MovieListAdapter adapter, MediaItem mediaItem) {
        adapter.adsLoaded = false;
        ((EasyPlexMainPlayer) adapter.adsCallback).hidePlayerOverlay();
        Context context = adapter.context;
        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) context;
        easyPlexMainPlayer.saveWatchPosition();
        easyPlexMainPlayer.savePlaybackProgress();
        AppConfig appConfig = adapter.appConfig;
        // When server selection is 1, the user picks a stream. For example, two streams S1/720p
        // and S2/1080p give the items "S1 - 720p" and "S2 - 1080p", and
        // PlaybackOptionClickListener variant 0 receives the choice.
        if (appConfig.getSettings().getServerDialogSelection() == 1) {
            String[] strArr = new String[mediaItem.getVideos().size()];
            for (int i = 0; i < mediaItem.getVideos().size(); i++) {
                strArr[i] = ((StreamLink) mediaItem.getVideos().get(i)).getServer() + " - " + ((StreamLink) mediaItem.getVideos().get(i)).getQuality();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
            builder.setTitle(context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(strArr, new PlaybackOptionClickListener(adapter, mediaItem, 0));
            builder.show();
        } else {
            // Without the dialog only the first stream is used. An empty video list would throw
            // here, and MovieObserver shows its no-stream dialog before reaching this point.
            if (!(((StreamLink) mediaItem.getVideos().get(0)).getHeader() == null || ((StreamLink) mediaItem.getVideos().get(0)).getHeader().isEmpty())) {
                // Header and user agent are written to static fields only when they are non-empty,
                // so an item without them keeps the values the previous item set.
                app.core.AppConfig.searchQuery = ((StreamLink) mediaItem.getVideos().get(0)).getHeader();
            }
            if (!(((StreamLink) mediaItem.getVideos().get(0)).getUserAgent() == null || ((StreamLink) mediaItem.getVideos().get(0)).getUserAgent().isEmpty())) {
                app.core.AppConfig.appName = ((StreamLink) mediaItem.getVideos().get(0)).getUserAgent();
            }
            String link = ((StreamLink) mediaItem.getVideos().get(0)).getLink();
            Iterator<Company> it = mediaItem.getCompanies().iterator();
            while (it.hasNext()) {
                adapter.companyName = it.next().getCompanyName();
            }
            // Embed is checked before supported hosts, so a stream with both flags at 1 opens
            // EmbedActivity with the link and the item.
            if (((StreamLink) mediaItem.getVideos().get(0)).getEmbed() == 1) {
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                intent.putExtra("movie", mediaItem);
                context.startActivity(intent);
            } else if (((StreamLink) mediaItem.getVideos().get(0)).getSupportedHosts() == 1) {
                BottomSheetDialog2 bottomSheetDialog2 = new BottomSheetDialog2(context);
                // The extractor key is copied only when it is non-null and the a_2.q check on
                // appConfig is false. Otherwise the sheet keeps its previous static key.
                if (!(appConfig.getSettings().getExtractorKey() == null || android.support.v4.media.a_2.q(appConfig))) {
                    BottomSheetDialog2.apiKey = appConfig.getSettings().getExtractorKey();
                }
                BottomSheetDialog2.baseUrl = app.core.AppConfig.downloadBaseUrl;
                bottomSheetDialog2.listener = new SingleQualityListener(adapter, mediaItem);
                bottomSheetDialog2.find(link);
            } else {
                adapter.openPlayer(mediaItem, link);
            }
        }
    }

    /** Same as startMoviePlayback (an interstitial closed before the title plays). */
    public static void startPlayback(MovieListAdapter adapter, MediaItem mediaItem) {
        startMoviePlayback(adapter, mediaItem);
    }

    /**
     * Builds the PlaybackRequest from the item and its first stream. Server, HLS flag and the DRM
     * UUID, license URI and flag come from that stream, and streamLink is passed along. The
     * request then goes to the player's playMedia.
     */
    public final void openPlayer(MediaItem mediaItem, String link) {
        String title = mediaItem.getTitle();
        String server = ((StreamLink) mediaItem.getVideos().get(0)).getServer();
        int hls = ((StreamLink) mediaItem.getVideos().get(0)).getHls();
        PlaybackRequest playbackRequest = PlaybackRequest.create(mediaItem.getId(), null, server, "0", title, link, mediaItem.getBackdropPath(), null, null, null, null, null, null, null, null, null, mediaItem.getPremium(), hls, mediaItem.getImdbExternalId(), mediaItem.getPosterPath(), mediaItem.getSkipIntroEnabled(), mediaItem.getSkipIntroDuration(), this.streamLink, null, mediaItem.getVoteAverage(), ((StreamLink) mediaItem.getVideos().get(0)).getDrmUuid(), ((StreamLink) mediaItem.getVideos().get(0)).getDrmLicenseUri(), ((StreamLink) mediaItem.getVideos().get(0)).getDrm());
        ((EasyPlexMainPlayer) this.context).playMedia(playbackRequest);
    }

    /**
     * The poster loads on every bind. Ad setup runs only while adsLoaded is false.
     */
    @Override
    public final void onBindViewHolder(MovieViewHolder movieViewHolder, int position) {
        MediaItem mediaItem = (MediaItem) getItem(position);
        MovieListAdapter movieListAdapter = movieViewHolder.adapter;
        Context context = movieListAdapter.context;
        RowMoviesBinding rowMoviesBinding = movieViewHolder.binding;
        ImageLoader.loadImage(context, rowMoviesBinding.poster, mediaItem.getPosterPath());
        if (!movieListAdapter.adsLoaded) {
            AppConfig config = movieListAdapter.appConfig;
            String adNetwork = config.getSettings().getAdNetwork();
            // The setting is compared with network names held in string resources, so it must
            // match their text exactly. At most one network is prepared per pass.
            if (context.getString(R.string.vungle).equals(adNetwork)) {
                Vungle.loadAd(config.getSettings().getVungleInterstitialPlacementId(), new EmptyVungleLoadCallback());
            } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                movieListAdapter.maxInterstitialAd = new MaxInterstitialAd(config.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) context);
                movieListAdapter.maxInterstitialAd.loadAd();
                movieListAdapter.applovinInterstitial = movieListAdapter.maxInterstitialAd;
            } else if (context.getString(R.string.appnext).equals(adNetwork)) {
                Appnext.init(context);
                movieListAdapter.appnextInterstitial = new Interstitial(context, config.getSettings().getAppnextPlacementId());
                movieListAdapter.appnextInterstitial.loadAd();
            } else if (context.getString(R.string.ironsource).equals(adNetwork) && config.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) context, config.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.appodeal).equals(adNetwork) && config.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) context, config.getSettings().getAppodealAppKey(), 3);
            }
            // This is set even when no network matched, so an unknown setting is not rechecked on
            // every bind.
            movieListAdapter.adsLoaded = true;
        }
        // The listener is replaced on each bind, so a recycled row opens its new item.
        rowMoviesBinding.container.setOnClickListener(new ClickDispatcher(17, movieViewHolder, mediaItem));
    }

    @Override
    public final MovieViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new MovieViewHolder((RowMoviesBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_player_movies_list, viewGroup, false));
    }

    /**
     * Clearing adsLoaded and destroying Appodeal ads here means a reattached list sets up the ad
     * network again.
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.adsLoaded = false;
        Appodeal.destroy(3);
    }

    /**
     * This runs for every row that leaves the window, for example when it scrolls away, so
     * scrolling alone makes the next bind set up ads again.
     */
    @Override
    public final void onViewDetachedFromWindow(MovieViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
        this.adsLoaded = false;
        Appodeal.destroy(3);
    }

    /**
     * Holds one poster row's binding and exposes the enclosing adapter. Listeners built outside
     * the adapter, such as MovieObserver, reach its context, settings and managers through it.
     */
    public final class MovieViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_VALUE = 0;

        public final RowMoviesBinding binding;

        // Enclosing adapter, reached from callbacks declared outside this class.
        public final MovieListAdapter adapter = MovieListAdapter.this;
        /**
         * adapter, this$0, owner and outer() all return the same enclosing adapter instance.
         */
        public final MovieListAdapter this$0 = MovieListAdapter.this;
        public final MovieListAdapter owner = MovieListAdapter.this;
        public static final int VIEW_TYPE = 0;
        public static final int COVERED = 0;

        final MovieListAdapter outer() {
            return MovieListAdapter.this;
        }

        public MovieViewHolder(RowMoviesBinding rowMoviesBinding) {
            super(rowMoviesBinding.getRoot());
            this.binding = rowMoviesBinding;
        }
    }
}
