/*
 * Lists movies in the player screen and turns a chosen title into playback of its first episode.
 * Binding a row loads its poster, prepares the interstitial of the configured ad network once
 * while adLoaded is false, and hands row clicks to a ClickDispatcher. bindMovie saves the current
 * watch state and fetches the title's details by its getTmdbId value. From the first stream it
 * then opens an embed page, a link-resolving dialog or direct playback. Detaching the adapter or
 * any row clears adLoaded and destroys Appodeal ads, so a later bind prepares an ad again.
 */
package app.ads.callbacks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

import java.util.Objects;

import app.binding.RowMoviesBinding;
import app.core.ImageLoader;
import app.media.model.Company;
import app.ui.dialogs.ClickDispatcher;
import config.AppConfig;
import content.MediaItem;
import linkresolver.BottomSheetDialog;
import playback.PlaybackRequest;
import playermodel.PlayerUiModel;
import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;

public final class MovieListAdapter2 extends x4.BaseListAdapter {
    public final MovieCallback host;
    public final AppConfig provider;
    public final managers.TokenManager repository;
    /**
     * Replaced by a fresh dialog each time bindMovie meets a resolvable stream.
     */
    public BottomSheetDialog qualityDialog;
    public final Context context;
    public final ItemRepository detailsRepo;
    /**
     * Created and loaded in onBindViewHolder only when AppLovin is the configured network. It
     * stays null until then.
     */
    public MaxInterstitialAd applovinAd;
    /** The same interstitial, under the name the AppLovin listener reloads it by. */
    public MaxInterstitialAd maxInterstitialAd;
    public Interstitial appnextAd;
    public final SearchRequestHolder cacheStore;
    public final managers.AuthManager settings;
    /** The user store and the settings under the names the premium check's observer reads. */
    public final managers.AuthManager authManager;
    public final managers.AuthManager userRepository;
    /**
     * The same AppConfig as provider. The constructor assigns both.
     */
    public final AppConfig settingsManager;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever returns MovieViewHolder, so this cast holds for every row.
        MovieViewHolder holder = (MovieViewHolder) viewHolder;
        MediaItem movie = (MediaItem) getItem(position);
        // A null item at this position throws NullPointerException here, before the image load.
        Objects.requireNonNull(movie);
        MovieListAdapter2 adapter = holder.outer();
        RowMoviesBinding binding = holder.binding;
        ImageLoader.loadImage(adapter.context, binding.posterImage, movie.getPosterPath());

        // Prepare the configured interstitial network once until the adapter is detached.
        if (!adapter.adLoaded) {
            AppConfig config = adapter.provider;
            // The setting is compared with string resources, so it must match a resource's text
            // exactly. A name that matches none of them loads no ad.
            String network = config.getSettings().getAdNetwork();
            Context context = adapter.context;
            if (context.getString(R.string.vungle).equals(network)) {
                Vungle.loadAd(config.getSettings().getVungleInterstitialPlacementId(), new VungleLoadCallback());
            } else if (context.getString(R.string.applovin).equals(network)) {
                (adapter.applovinAd = new MaxInterstitialAd(config.getSettings().getApplovinInterstitialUnitId(),
                        (EasyPlexMainPlayer) context)).loadAd();
                adapter.maxInterstitialAd = adapter.applovinAd;
            } else if (context.getString(R.string.appnext).equals(network)) {
                Appnext.init(context);
                (adapter.appnextAd = new Interstitial(context, config.getSettings().getAppnextPlacementId())).loadAd();
            } else if (context.getString(R.string.ironsource).equals(network)
                    && config.getSettings().getIronsourceAppKey() != null) {
                // Reached only with a non-null ironSource app key. The Appodeal branch likewise
                // needs a non-null Appodeal key.
                IronSource.init((EasyPlexMainPlayer) context, config.getSettings().getIronsourceAppKey(),
                        IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.appodeal).equals(network)
                    && config.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) context, config.getSettings().getAppodealAppKey(),
                        Appodeal.INTERSTITIAL);
            }
            // Set even when no branch matched or a key was null. Preparation is not retried until
            // bindMovie or a detach resets the flag.
            adapter.adLoaded = true;
        }
        // Each bind installs a new dispatcher with this holder and the row's current movie, so a
        // recycled row clicks through to its new item.
        binding.itemLayout.setOnClickListener(new ClickDispatcher(14, holder, movie));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself.
        RowMoviesBinding binding = (RowMoviesBinding) DataBindingUtil.inflate(inflater,
                R.layout.row_player_movies_list, parent, false, null);
        return new MovieViewHolder(binding);
    }

    /**
     * Taking an EasyPlexMainPlayer makes the later casts of context to that activity hold.
     * settings and provider are each stored under several field names, so readers of any alias see
     * the same objects.
     */
    public MovieListAdapter2(EasyPlexMainPlayer context, MovieCallback host, managers.AuthManager settings, AppConfig provider, managers.TokenManager repository, ItemRepository detailsRepo, SearchRequestHolder cacheStore) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.host = host;
        this.settings = settings;
        this.authManager = settings;
        this.userRepository = settings;
        this.provider = provider;
        this.settingsManager = provider;
        this.repository = repository;
        this.detailsRepo = detailsRepo;
        this.cacheStore = cacheStore;

    }


    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final RowMoviesBinding binding;
        /** The enclosing adapter, read by the ad and premium listeners. */
        public final MovieListAdapter2 outer = MovieListAdapter2.this;
        public final MovieListAdapter2 this$0 = MovieListAdapter2.this;
        public final MovieListAdapter2 owner = MovieListAdapter2.this;

        /** Same as bindMovie (the title may play: it starts at its first episode). */
        public final void onPlayMedia(MediaItem movie) {
            bindMovie(movie);
        }


        public MovieViewHolder(RowMoviesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        /**
         * Runs on the clicked row's holder, but all state it touches lives on the enclosing
         * adapter and the player activity.
         */
        public final void bindMovie(final MediaItem movie) {
            MovieListAdapter2 adapter = MovieListAdapter2.this;
            // Clearing adLoaded makes the next onBindViewHolder prepare an interstitial again. The
            // next line hides the player's reloadGate, which requires host to be the
            // EasyPlexMainPlayer.
            adapter.adLoaded = false;
            ((EasyPlexMainPlayer) adapter.host).binding.reloadGate.setVisibility(View.GONE);

            // Watch position and progress are saved before the fetch starts, so they are taken
            // from the item that is still playing.
            Context context = adapter.context;
            ((EasyPlexMainPlayer) context).saveWatchPosition();
            ((EasyPlexMainPlayer) context).savePlaybackProgress();

            String remoteId = movie.getTmdbId();
            ItemRepository itemRepository = adapter.detailsRepo;
            // The API token comes from settings. Everything below reads the fetched details, not
            // the list item passed in.
            itemRepository.remote.getAnimeShow(remoteId, itemRepository.session.getSettings().apiKey)
                    .g(yi.a_2.b).e(hi.b_2.a()).c(new ii.j_2() {

                // b receives the fetched MediaItem. The episode values below come from the first
                // season, its first episode and that episode's first stream, so each of those
                // lists needs at least one entry or get(0) throws.
                @SuppressLint("StaticFieldLeak")
                @Override
                public void b(Object result) {
                    final MediaItem movie = (MediaItem) result;
                    String seasonId = String.valueOf(movie.getSeasons().get(0).getSeasonId());
                    Integer episodeKey = android.support.v4.media.b_2.h(movie.getSeasons().get(0).getEpisodes().get(0));
                    String episodeName = movie.getSeasons().get(0).getEpisodes().get(0).getName();
                    String episodeId = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
                    String seasonNumber = movie.getSeasons().get(0).getSeasonNumber();
                    // seasonLabel repeats seasonNumber, and episodeIdText repeats episodeId. Each
                    // copy fills its own argument slot below.
                    String seasonLabel = movie.getSeasons().get(0).getSeasonNumber();
                    String episodeIdText = String.valueOf(movie.getSeasons().get(0).getEpisodes().get(0).getId());
                    String stillPath = movie.getSeasons().get(0).getEpisodes().get(0).getStillPath();
                    String server = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getServer();
                    String title = android.support.v4.media.session.e_2.f("S0", seasonNumber, "E")
                            .append(movie.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ")
                            .append(movie.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
                    String link = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getLink();

                    // The category comes from the player's current state, not from the fetched
                    // title, and the player's controller must be a PlayerUiModel.
                    String category = ((PlayerUiModel) ((EasyPlexMainPlayer) outer().context).getPlayerController()).getCurrentCategory();

                    Integer skipIntroEnabled = movie.getSeasons().get(0).getEpisodes().get(0).getSkipIntroEnabled();
                    Integer skipIntroDuration = movie.getSeasons().get(0).getEpisodes().get(0).getSkipIntroDuration();
                    int linkId = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getVideoId();
                    // A missing or empty vote average counts as 0; other text must be numeric.
                    String vote = movie.getSeasons().get(0).getEpisodes().get(0).getVoteAverage();
                    float rating = TextUtils.isEmpty(vote) ? 0f : Float.parseFloat(vote);
                    int playerType = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getExternal();
                    String header = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getHeader();
                    String userAgent = movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getUserAgent();

                    // Each company overwrites playbackUrl, so the last one wins: companies A then
                    // B leave B. An empty list keeps the value from an earlier play.
                    for (Company company : movie.getCompanies()) {
                        outer().playbackUrl = company.getCompanyName();
                    }
                    MovieListAdapter2 owner = outer();

                    // Embed is checked first. A stream with embed 1 opens EmbedActivity with only
                    // its link, even if it is also resolvable.
                    if (movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getEmbed() == 1) {
                        Intent intent = new Intent(owner.context, EmbedActivity.class);
                        intent.putExtra("link", link);
                        owner.context.startActivity(intent);
                    } else if (movie.getSeasons().get(0).getEpisodes().get(0).getStreams().get(0).getResolvable() == 1) {

                        owner.qualityDialog = new BottomSheetDialog(owner.context);
                        AppConfig config = owner.provider;
                        // The static apiKey is replaced only when a resolver key is set and the
                        // a_2.q check on config returns false. Otherwise the value from an earlier
                        // assignment stays.
                        if (config.getSettings().getResolverKey() != null && !android.support.v4.media.a_2.q(config)) {
                            BottomSheetDialog.apiKey = androidx.appcompat.widget.j1_2.e(config, owner.qualityDialog);
                        }

                        // baseUrl and apiKey are static, so they apply to every BottomSheetDialog,
                        // not just this one.
                        BottomSheetDialog.baseUrl = app.core.AppConfig.downloadBaseUrl;
                        BottomSheetDialog dialog = owner.qualityDialog;
                        // The callback receives the episode details gathered above. It is attached
                        // before resolve(link) is called on the same dialog.
                        dialog.callback = new QualitySelectCallback(new PlayerPresenter.PlaybackHost.PresenterSourceCallback(owner, movie), server, title, stillPath, episodeKey, seasonNumber, episodeIdText, seasonId, episodeName, seasonLabel, episodeId, linkId, category, skipIntroEnabled, skipIntroDuration, rating, header, userAgent, playerType);
                        dialog.resolve(link);
                    } else {
                        // For direct play, the request is kept as selectedMedia and handed to the
                        // player. Every title fetched here gets "anime" as its type.
                        PlaybackRequest request = owner.selectedMedia = PlaybackRequest.create(movie.getId(), null, server, "anime", title, link, stillPath, null, episodeKey, seasonNumber, episodeIdText, seasonId, episodeName, seasonLabel, null, episodeId, movie.getPremium(), linkId, null, category, skipIntroEnabled, skipIntroDuration, owner.playbackUrl, movie.getExternalId(), rating, header, userAgent, playerType);
                        ((EasyPlexMainPlayer) owner.context).startPlayback(request);
                    }

                }

                @Override
                public void a(ji.b_2 disposable) {

                }

                @Override
                public void onComplete() {

                }

                // A failed fetch ends here with no playback and no message, and the reloadGate
                // stays hidden.
                @Override
                public void onError(Throwable e) {


                }
            });
        }

        // Enclosing adapter of this holder.
        final MovieListAdapter2 outer() {
            return MovieListAdapter2.this;
        }
    }

    /**
     * areItemsTheSame matches rows by id, so old items need a non-null id. areContentsTheSame
     * compares whole items with equals.
     */
    public static final DiffUtil.ItemCallback<MediaItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaItem>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull MediaItem oldMovie, @NonNull MediaItem newMovie) {
            return oldMovie.equals(newMovie);
        }

        @Override
        public boolean areItemsTheSame(MediaItem oldMovie, @NonNull MediaItem newMovie) {
            return oldMovie.getId().equals(newMovie.getId());
        }
    };
    /**
     * Only the direct-play path in bindMovie sets this. Embed and resolved plays leave it
     * unchanged.
     */
    public PlaybackRequest selectedMedia;
    /**
     * True once onBindViewHolder has run ad preparation. It is reset by bindMovie and by both
     * detach callbacks.
     */
    public boolean adLoaded = false;

    /**
     * Holds a company name from the last fetched title, which is passed into
     * PlaybackRequest.create. It is null until a title with companies is fetched.
     */
    public String playbackUrl;

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Performs the same reset as onViewDetachedFromWindow. All three Appodeal ad types are
        // destroyed, not only the interstitial this adapter initialises.
        adLoaded = false;
        appnextAd = null;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Runs for each row that leaves the window. Scrolling a single row off screen therefore
        // resets adLoaded, and the next bind prepares the ad again.
        super.onViewDetachedFromWindow((MovieViewHolder) holder);
        adLoaded = false;
        appnextAd = null;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }
}
