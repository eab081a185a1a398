/*
 * Drives the search results list. submitList swaps in the titles and follows a paged list's new
 * pages, and populate or attach supplies the context, the app objects and a rewarded ad, once.
 * Each CastSessionHolder binds a row and runs the play flow: premium check, a background lookup of
 * the full title, a server list from offer, then the chosen link goes to the embed screen, the
 * extractor, the player chooser, the app's player or a Cast device. The nested listener classes
 * all share CastSessionListener's handling of the qualities an extraction returns.
 */
package search.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.binding.SearchResultBinding;
import app.core.AppConfig;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.ui.callbacks2.ActionDialogClickListener;
import app.ui.callbacks2.AdPlaybackClickListener;
import app.ui.callbacks2.DialogActionListener;
import app.ui.callbacks2.DialogClickListener;
import app.ui.callbacks2.OptionClickListener;
import app.ui.dialogs.ActionClickListener;
import app.ui.handlers.ClickListener;
import app.ads.callbacks.PlaybackOptionClickListener;
import app.ads.callbacks.StreamSourceClickListener;
import content.MediaItem;
import episodes.Episode;
import extractor.BottomSheetDialog2;
import managers.AuthManager;
import managers.TokenManager;
import playback.PlaybackRequest;
import quality.QualityOption;
import seasons.SeasonGroup;
import streams.StreamLink;
import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;

/**
 * The search screen's results: one row a title found (poster, title, type and year). A tap opens
 * the title's details screen (ClickListener 11: movie, series or anime by its type); the play button
 * goes through the premium check (s0_2.c) and, for a premium title, the watch-an-ad unlock
 * (AdPlaybackClickListener 5), then offers the title's servers: a movie's stream links, or the
 * streams of a series' or anime's first episode. The app's objects come from the application's
 * injector when the list is first attached. Other screens' callbacks name the row holder, and the
 * context of a pick from its server or quality lists, in several ways; each is a class here.
 */
public class CastManager extends RecyclerView.Adapter<CastManager.CastSessionHolder> {
    /**
     * Null until populate or attach runs; that it is set is what makes both of them do their setup
     * only once.
     */
    public Context context;
    /**
     * The injected fields are filled either by populate or by the injector call in attach,
     * whichever runs first.
     */
    @Inject
    public config.AppConfig settingsManager;
    @Inject
    public ItemRepository mediaRepository;
    @Inject
    public SearchRequestHolder animeRepository;
    @Inject
    public AuthManager authManager;
    @Inject
    public TokenManager tokenManager;
    /** The settings store under the names the callbacks read it by. */
    public config.AppConfig settings;
    public config.AppConfig appConfig;
    public config.AppConfig configProvider;
    public AuthManager accountManager;
    /** The extractor of the last hosted link picked. */
    public BottomSheetDialog2 bottomSheet;
    /**
     * Filled asynchronously by loadRewardedAds; null until an AdMob ad loads, and null again after
     * a failed load.
     */
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    /** The titles found. */
    public List<MediaItem> items = new ArrayList<>();
    /** The stream link last handed to the quality picker. */
    public StreamLink streamLink;

    /**
     * Does no work: the context and the app objects arrive later, through populate or attach.
     */
    public CastManager() {
    }

    /**
     * Takes the screen's context and the app's objects from the search screen and shows the titles
     * found (none for a null list).
     */
    public void populate(Context screen, SearchRequestHolder animeRepository, ItemRepository mediaRepository,
            AuthManager authManager, config.AppConfig settingsManager, TokenManager tokenManager, List<MediaItem> results) {
        // Only the first call takes the objects and loads ads; later calls only swap the list, so
        // the context and repositories stay those of the first screen.
        if (context == null) {
            this.animeRepository = animeRepository;
            this.mediaRepository = mediaRepository;
            this.authManager = authManager;
            this.settingsManager = settingsManager;
            this.tokenManager = tokenManager;
            context = screen;
            settings = settingsManager;
            appConfig = settingsManager;
            configProvider = settingsManager;
            accountManager = authManager;
            loadRewardedAds();
        }
        submitList(results);
    }

    /** Shows the pages of a paged search as they come in. */
    private final x4.a0_2.Callback pagesShown = new x4.a0_2.Callback() {
        @Override
        public void onInserted(int position, int count) {
            notifyItemRangeInserted(position, count);
        }
    };

    /** Shows the titles of a search (a paged search's, page by page). */
    public void submitList(List<MediaItem> results) {
        // The old paged list stops notifying this adapter before it is replaced, so a stale list
        // cannot insert rows into the new one.
        if (items instanceof x4.a0_2) {
            ((x4.a0_2<MediaItem>) items).removeWeakCallback(pagesShown);
        }
        // null becomes an empty list, so getItemCount and onBindViewHolder never meet null.
        items = results == null ? new ArrayList<>() : results;
        if (results instanceof x4.a0_2) {
            ((x4.a0_2<MediaItem>) results).addWeakCallback(pagesShown);
        }
        // A full refresh, since the new list may share nothing with the old one.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // attach returns early once context is set, so attaching the list again keeps the first
        // context.
        attach(recyclerView.getContext());
    }

    /** Takes the screen's context and the app's objects (once). */
    final void attach(Context screen) {
        // populate also sets context, so after populate the injector is never called and the
        // objects populate gave are kept.
        if (context != null) {
            return;
        }
        context = screen;
        ((dh.a_2) screen.getApplicationContext()).a().b(this);
        // These copies read settingsManager and authManager, which populate has not set on this
        // path, so they must follow the call above that hands this adapter to the application.
        settings = settingsManager;
        appConfig = settingsManager;
        configProvider = settingsManager;
        accountManager = authManager;
        loadRewardedAds();
    }

    /** The rewarded ad of the settings' network, ready for the unlock of a premium title. */
    private void loadRewardedAds() {
        // The network name from the settings is compared with string resources; a network matching
        // neither leaves both ad fields null.
        String network = settingsManager.getSettings().getAdNetwork();
        if (context.getString(R.string.admob).equals(network)) {
            // Loading is asynchronous: rewardedAd stays null until onAdLoaded runs, so an unlock
            // tapped right after the list opens may find no ad ready.
            RewardedAd.load(context, settingsManager.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    rewardedAd = ad;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    rewardedAd = null;
                }
            });
        } else if (context.getString(R.string.applovin).equals(network) && context instanceof Activity) {
            // An AppLovin ad is requested only when the context is an Activity, which
            // MaxRewardedAd.getInstance takes; otherwise none is loaded.
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), (Activity) context);
            maxRewardedAd.loadAd();
        }
    }

    @NonNull
    @Override
    public CastSessionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Calling attach here is harmless because it returns once context is set, and it makes
        // sure the context exists before any row binds.
        attach(parent.getContext());
        return new CastSessionHolder(this, SearchResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CastSessionHolder holder, int position) {
        // For a paged list, touching the position lets it load pages near the shown row;
        // onInserted then reports them.
        if (items instanceof x4.a0_2) {
            ((x4.a0_2<MediaItem>) items).loadAround(position);
        }
        holder.bind(items.get(position));
    }

    /** 0 a movie, 1 a series, 2 an anime (the search's types, as ClickListener 11 reads them). */
    static int typeOf(MediaItem item) {
        // Matching ignores case except for the numeric code: "Serie", "SERIE" or "1" give 1,
        // "Anime" gives 2, and null, "movie" or anything else gives 0.
        String type = item.getType();
        if ("Serie".equalsIgnoreCase(type) || "1".equals(type)) {
            return 1;
        }
        if ("anime".equalsIgnoreCase(type)) {
            return 2;
        }
        return 0;
    }

    /** A search result's row. */
    public static class CastSessionHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public static final int VIEW_TYPE = 0;
        public static final int ID = 0;
        public static final int STATE = 0;
        /**
         * Static, so one value is shared by every row holder rather than kept per row.
         */
        public static int retryCount;
        public static int index;
        /**
         * The six adapter fields below all hold the same adapter, so callbacks may reach it under
         * any of these names.
         */
        public final CastManager manager;
        public final CastManager castManager;
        public final CastManager adapter;
        public final CastManager outer;
        public final CastManager owner;
        public final CastManager this$0;
        public final SearchResultBinding binding;
        public MediaItem item;

        public CastSessionHolder(CastManager manager, SearchResultBinding binding) {
            super(binding.getRoot());
            this.manager = manager;
            this.castManager = manager;
            this.adapter = manager;
            this.outer = manager;
            this.owner = manager;
            this.this$0 = manager;
            this.binding = binding;
        }

        final void bind(MediaItem media) {
            // The holder is reused as the list scrolls, so item always names the title bound last.
            item = media;
            // The name is the fallback when a result has no title.
            binding.title.setText(media.getTitle() != null ? media.getTitle() : media.getName());
            String year = media.getReleaseDate() == null ? "" : media.getReleaseDate();
            // Type and date are joined by " - " when both are present; the type shows alone when
            // the date is empty, and the date alone (or nothing) when the type is null.
            binding.info.setText(media.getType() == null ? year : year.isEmpty() ? media.getType() : media.getType() + " - " + year);
            ImageLoader.loadImage(manager.context, binding.poster, media.getPosterPath());
            binding.itemLayout.setOnClickListener(new ClickListener(11, this, media));
            // Each bind replaces both listeners, so a recycled row never opens or plays its
            // previous title.
            binding.playButton.setOnClickListener(v -> play(media));
        }

        /**
         * The play button: a premium title needs a premium account (s0_2.c), or, when the
         * settings let ads unlock titles, a rewarded ad watched; then the title's servers.
         */
        final void play(MediaItem media) {
            // The numeric kind as a string, "0", "1" or "2", which grant and
            // AdPlaybackClickListener compare against.
            String type = String.valueOf(typeOf(media));
            // Only a premium value of exactly 1 makes a title premium; null or any other number
            // plays freely.
            boolean premium = media.getPremium() != null && media.getPremium() == 1;
            // A free title, or a result of 1 from s0_2.c on the auth manager, goes straight to the
            // title's servers without an ad.
            if (!premium || com.applovin.exoplayer2.a.s0_2.c(manager.authManager) == 1) {
                grant(type, media);
            } else if (manager.settingsManager.getSettings().getWatchAdsToUnlock() == 1) {
                Dialog dialog = new Dialog(manager.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_subscribe);
                dialog.setCancelable(true);
                dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new AdPlaybackClickListener(this, media, type, dialog, 5));
                dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(12, this, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            } else {
                // With neither premium access nor ad unlocking, only the premium prompt shows and
                // nothing plays.
                DialogHelper.showPremiumDialog(manager.context);
            }
        }

        private void grant(String type, MediaItem media) {
            // type comes from typeOf: "1" is a series, "2" an anime, anything else a movie.
            if ("1".equals(type)) {
                grantRewardType1(media);
            } else if ("2".equals(type)) {
                grantRewardType2(media);
            } else {
                grantRewardType0(media);
            }
        }

        /** A movie: its details, then its stream links (PlaybackOptionClickListener). */
        public final void grantRewardType0(MediaItem media) {
            // Each grantRewardType method only forwards: 0 to playInApp (movie lookup), 1 to
            // playExternal (series lookup), 2 to showOptions (anime lookup).
            playInApp(media);
        }

        /** A series: its details, then the streams of its first episode (StreamDialogClickListener). */
        public final void grantRewardType1(MediaItem media) {
            playExternal(media);
        }

        /** An anime: its details, then the streams of its first episode (StreamSourceClickListener). */
        public final void grantRewardType2(MediaItem media) {
            showOptions(media);
        }

        public final void playInApp(MediaItem media) {
            // The handler shows dialogs, so the result must be observed on the main thread, as the
            // observeOn call asks.
            manager.mediaRepository.findByKey(media.getId(), manager.settingsManager.getSettings().apiKey).subscribeOn(yi.a_2.IO)
                    .observeOn(hi.b_2.mainThread()).subscribe(movie -> {
                        List<StreamLink> links = movie.getStreamLinks();
                        // Null or empty links give the no-stream dialog instead of an empty server
                        // list.
                        if (links == null || links.isEmpty()) {
                            DialogHelper.showNoStreamDialog(manager.context);
                            return;
                        }
                        // PlaybackOptionClickListener kind 1 gets this row and the full movie from
                        // the lookup, not the search result.
                        offer(links, new PlaybackOptionClickListener(this, movie, 1));
                    }, error -> failed());
        }

        public final void playExternal(MediaItem media) {
            manager.mediaRepository.getSerie(media.getId()).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread())
                    .subscribe(serie -> {
                        // Only the first season's first episode is offered; null means that
                        // episode or its streams are missing.
                        List<StreamLink> streams = firstEpisodeStreams(serie);
                        if (streams == null) {
                            DialogHelper.showNoStreamDialog(manager.context);
                            return;
                        }
                        // The series' picks go to StreamDialogClickListener with this row and the
                        // full series record.
                        offer(streams, new StreamDialogClickListener(this, serie));
                    }, error -> failed());
        }

        public final void showOptions(MediaItem media) {
            manager.animeRepository.getAnime(media.getId()).subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread())
                    .subscribe(anime -> {
                        List<StreamLink> streams = firstEpisodeStreams(anime);
                        if (streams == null) {
                            DialogHelper.showNoStreamDialog(manager.context);
                            return;
                        }
                        // Anime picks go to StreamSourceClickListener kind 1, which also gets the
                        // full anime record.
                        offer(streams, new StreamSourceClickListener(this, anime, 1));
                    }, error -> failed());
        }

        private static List<StreamLink> firstEpisodeStreams(MediaItem media) {
            // Each level is checked: no seasons, a first season with no episodes, or a first
            // episode with null or empty streams all give null, which callers take as nothing to
            // play.
            if (media.getSeasons() == null || media.getSeasons().isEmpty()) {
                return null;
            }
            SeasonGroup season = media.getSeasons().get(0);
            if (season.getEpisodes() == null || season.getEpisodes().isEmpty()) {
                return null;
            }
            List<StreamLink> streams = season.getEpisodes().get(0).getStreams();
            return streams == null || streams.isEmpty() ? null : streams;
        }

        private void failed() {
            Toast.makeText(manager.context, "Error", Toast.LENGTH_SHORT).show();
        }

        /** The servers in a list when the settings ask for one, else the first at once. */
        private void offer(List<StreamLink> links, DialogInterface.OnClickListener listener) {
            // Each label is the server name, or its 1-based position when the server is null, plus
            // " - " and the language when there is one; a second link with no server and language
            // "EN" reads "2 - EN".
            CharSequence[] names = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                StreamLink link = links.get(i);
                String name = link.getServer() != null ? link.getServer() : String.valueOf(i + 1);
                names[i] = link.getLang() != null && !link.getLang().isEmpty() ? name + " - " + link.getLang() : name;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(manager.context, R.style.MyAlertDialogTheme);
            builder.setTitle(manager.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(names, listener);
            // The list is always shown, even when the first server is then picked automatically.
            AlertDialog dialog = builder.show();
            // When the settings' server-dialog selection is not 1, the first server is picked at
            // once while the list is open; offer needs a non-empty list, which all three callers
            // ensure.
            if (manager.settingsManager.getSettings().getServerDialogSelection() != 1) {
                listener.onClick(dialog, 0);
            }
        }

        // ---- what the pick's callbacks ask of the row ----

        /** An embedded link opens in the app's web view. */
        public final void openPlayer(String link) {
            Intent intent = new Intent(manager.context, EmbedActivity.class);
            // The page address travels as the "link" string extra.
            intent.putExtra("link", link);
            manager.context.startActivity(intent);
        }

        public final void openEmbed(String link) {
            openPlayer(link);
        }

        public final void playUrl(String link) {
            openPlayer(link);
        }

        /** A movie's hosted link: the extractor finds its qualities (CastServerCallback). */
        public final void showQualityDialog(MediaItem movie, int position, StreamLink link) {
            // Both are replaced at every pick, so the adapter holds only the last hosted link's
            // extractor and link.
            manager.streamLink = link;
            manager.bottomSheet = new BottomSheetDialog2(manager.context);
            // The static base address is set before extraction; it is shared by every extractor,
            // so this pick sets it for all of them.
            BottomSheetDialog2.baseUrl = AppConfig.downloadBaseUrl;
            // The callback carries the link's position, so the qualities found take the movie
            // branch (position >= 0) of CastSessionListener.
            manager.bottomSheet.listener = new EpisodeDetailsFragmentAdapterHolder(this, movie, position);
            manager.bottomSheet.extract(link.getLink());
        }

        /** A movie's direct link with the player chooser (VLC, MX Player, the app's player, Web Video Caster). */
        public final void showStreamDialog(MediaItem movie, int position, StreamLink link) {
            playerSheet(movie, link.getLink(), link);
        }

        /** A quality of a movie on the connected Cast device. */
        public final void castQuality(MediaItem media, String url) {
            // castQuality and the cast-named methods below all go through cast, which falls back
            // to the app's player when no Cast device is connected.
            cast(media, url);
        }

        /** A quality of a movie in the app's player. */
        public final void playQuality(MediaItem media, String url, Integer hls) {
            // playQuality, sendToCast and the play-named methods below all end in play; those
            // passing no hls or link start with hls 0, no server and no DRM.
            play(media, url, hls, null);
        }

        /** A link of the title with the player chooser (no Cast session). */
        public final void showPlayerDialog(Integer hls, MediaItem media, StreamLink link, String url) {
            playerSheet(media, url, link);
        }

        /** A movie's direct link in the app's player (no Cast session, no chooser). */
        public final void castToDevice(MediaItem movie, int position, StreamLink link) {
            // Unlike play, this goes straight to ImageLoader.startStreaming with the link's hls,
            // even for a series or anime, with no episode chosen.
            ImageLoader.startStreaming(manager.context, movie, link.getLink(), link.getHls(), link);
        }

        /** A link on the connected Cast device. */
        public final void castToDevice(MediaItem media, String url) {
            // Unlike the overload above, a ready url goes through cast rather than straight to the
            // player.
            cast(media, url);
        }

        public final void castLink(MediaItem media, String url) {
            cast(media, url);
        }

        public final void castStream(MediaItem media, String url) {
            cast(media, url);
        }

        public final void castMedia(MediaItem media, String url) {
            cast(media, url);
        }

        public final void queueToCast(MediaItem media, String url) {
            cast(media, url);
        }

        public final void playWithSession(MediaItem media, String url) {
            cast(media, url);
        }

        /** A link in the app's player (no Cast session, no chooser). */
        public final void sendToCast(MediaItem media, String url, Integer hls) {
            play(media, url, hls, null);
        }

        public final void playStream(MediaItem media, String url, String link) {
            play(media, url, null, null);
        }

        public final void playStream(MediaItem media, int position, StreamLink link) {
            play(media, link.getLink(), link.getHls(), link);
        }

        public final void playMedia(MediaItem media, String url, String link) {
            play(media, url, null, null);
        }

        public final void playLocally(MediaItem media, String url, String title) {
            play(media, url, null, null);
        }

        public final void startStreaming(MediaItem media, String url, String title) {
            play(media, url, null, null);
        }

        public final void playLink(Integer hls, MediaItem media, StreamLink link, String url) {
            play(media, url, hls, link);
        }

        /**
         * Static form for callers holding a holder; the label does not reach the player.
         */
        public static void loadStream(CastSessionHolder holder, MediaItem media, String url, String label) {
            holder.play(media, url, null, null);
        }

        /** Downloads the link with the download manager the app hands links to. */
        public final void handleDownload(MediaItem media, String url, String title) {
            // The title argument names the download; the poster comes from the media.
            ImageLoader.startDownload(manager.context, title, url, media.getPosterPath());
        }

        /**
         * Plays in the app's player: a series' or anime's first episode (the title in "movie"),
         * else the title itself.
         */
        final void play(MediaItem media, String url, Integer hls, StreamLink link) {
            // A title without seasons is played as itself through ImageLoader.startStreaming, with
            // hls defaulting to 0.
            if (media.getSeasons() == null || media.getSeasons().isEmpty()) {
                ImageLoader.startStreaming(manager.context, media, url, hls == null ? 0 : hls, link);
                return;
            }
            SeasonGroup season = media.getSeasons().get(0);
            // Expects the first season to have at least one episode; an empty episode list throws
            // here.
            Episode episode = season.getEpisodes().get(0);
            String episodeId = String.valueOf(episode.getId());
            float vote;
            try {
                // A missing or non-numeric vote average becomes 0 rather than stopping playback:
                // "7.5" gives 7.5f, "n/a" gives 0.
                vote = episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage());
            } catch (NumberFormatException e) {
                vote = 0f;
            }
            // The player gets "anime" for an anime and "1" for a series, as typeOf tells them
            // apart.
            String type = typeOf(media) == 2 ? "anime" : "1";
            // The episode id fills both the episode id and the current episode id, with position 0
            // and no subtitle; with no link, server and DRM are null and drm is 0.
            PlaybackRequest request = PlaybackRequest.create(media.getId(), null, link == null ? null : link.getServer(), type,
                    episode.getName(), url, episode.getStillPath(), null, episode.getId(), season.getName(), episodeId,
                    season.getId(), episode.getName(), season.getSeasonNumber(), 0, episodeId, episode.getPremium(),
                    hls == null ? 0 : hls, media.getImdbExternalId(), media.getPosterPath(),
                    episode.getSkipIntroEnabled() == null ? 0 : episode.getSkipIntroEnabled(),
                    episode.getSkipIntroDuration() == null ? 0 : episode.getSkipIntroDuration(), null, null, vote,
                    link == null ? null : link.getDrmUuid(), link == null ? null : link.getDrmLicenseUri(),
                    link == null || link.getDrm() == null ? 0 : link.getDrm());
            // The player is named by its class-name string; the request goes in the
            // "easyplex_media_key" extra and the whole title in "movie".
            Intent intent = new Intent().setClassName(manager.context, "com.prinerex.ui.player.activities.EasyPlexMainPlayer");
            intent.putExtra("easyplex_media_key", request);
            intent.putExtra("movie", media);
            manager.context.startActivity(intent);
        }

        /** Sends the url to the connected Cast device through the queue menu on the play button. */
        final void cast(MediaItem media, String url) {
            // With no Cast session or no remote client, the url plays locally instead.
            CastSession session = com.applovin.exoplayer2.e.e.g_2.b(manager.context);
            RemoteMediaClient client = session == null ? null : session.getRemoteMediaClient();
            if (client == null) {
                play(media, url, null, null);
                return;
            }
            // The metadata is always of the movie type, with the title and, when present, the
            // poster as its image; an episode is sent under its series' title.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
            if (media.getPosterPath() != null) {
                metadata.addImage(new WebImage(Uri.parse(media.getPosterPath())));
            }
            // The url is both the content id and the address the device loads, streamed as
            // buffered rather than live.
            MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            androidx.appcompat.widget.PopupMenu menu = new androidx.appcompat.widget.PopupMenu(manager.context, binding.playButton);
            menu.getMenuInflater().inflate(R.menu.popup_add_to_queue, menu.getMenu());
            // The menu is anchored to this row's play button, and CastMenuItemClickListener kind 1
            // handles its pick with the built media info and client.
            menu.setOnMenuItemClickListener(new app.ads2.CastMenuItemClickListener(manager.context, mediaInfo, client, url, media, 1));
            menu.show();
        }

        /** The player chooser for a link of a title. */
        final void playerSheet(MediaItem media, String url, StreamLink link) {
            // A new sheet for each pick; each button acts on this url, title and link.
            Dialog dialog = new Dialog(manager.context);
            WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0,
                    androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.q0_2.p(dialog, params);
            // Gravity and size go into params, which the window gets only after show below, so the
            // shown sheet fills the screen from the bottom.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The VLC and Web Video Caster buttons get their own listener objects, which receive
            // the dialog along with the url, title and link.
            dialog.findViewById(R.id.vlc).setOnClickListener(new DialogActionListener(this, url, media, link, dialog, 1));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
                ImageLoader.playInMxPlayer(manager.context, url, media, link);
                // hide leaves the dialog alive but unseen, while the close button dismisses it.
                dialog.hide();
            });
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
                play(media, url, link == null ? null : link.getHls(), link);
                dialog.hide();
            });
            dialog.findViewById(R.id.webCast).setOnClickListener(
                    new ActionDialogClickListener(this, url, media, link, dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        }

        /**
         * The qualities the extractor found for a link of a title picked from this row (a series'
         * or anime's episode, or a movie's stream at position): a list to pick from when there are
         * several (DialogClickListener, OptionClickListener, ServerSelectListener 4 for a movie),
         * else the first. The pick's other
         * names (Item, SessionHandler, ...) are the classes below; one object is each of them.
         */
        public static class CastSessionListener implements BottomSheetDialog2.QualityCallback {
            /**
             * All eight holder fields hold the same row, under the names other callbacks use.
             */
            public final CastSessionHolder holder;
            public final CastSessionHolder sessionHolder;
            public final CastSessionHolder val$b;
            public final CastSessionHolder this$1;
            public final CastSessionHolder outer;
            public final CastSessionHolder parent;
            public final CastSessionHolder owner;
            public final CastSessionHolder castHolder;
            public final MediaItem item;
            /** The movie's stream link the qualities are of (-1: a series' or anime's episode). */
            public final int position;

            public CastSessionListener(CastSessionHolder holder, MediaItem item) {
                // position -1 sends picks through the episode branches of onQualitiesLoaded.
                this(holder, item, -1);
            }

            /**
             * Package-private, so only the classes of this package build listeners with a stream
             * position.
             */
            CastSessionListener(CastSessionHolder holder, MediaItem item, int position) {
                this.holder = holder;
                this.sessionHolder = holder;
                this.val$b = holder;
                this.this$1 = holder;
                this.outer = holder;
                this.parent = holder;
                this.owner = holder;
                this.castHolder = holder;
                this.item = item;
                this.position = position;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
                // Null or no qualities gives a short toast and no pick.
                if (qualities == null || qualities.isEmpty()) {
                    Toast.makeText(holder.manager.context, "NULL", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A movie stream (position >= 0) uses ServerSelectListener kind 4. Otherwise an
                // Item, including any subclass, uses OptionClickListener 2, and only plain
                // CastSessionListener and CastQualityListener objects use DialogClickListener 2.
                DialogInterface.OnClickListener pick = position >= 0 ? new app.ui.callbacks2.ServerSelectListener(4, this, item, qualities)
                        : this instanceof Item ? new OptionClickListener(2, this, item, qualities) : new DialogClickListener(this, item, qualities, 2);
                // A single quality is picked at once with a null dialog, so every listener above
                // must accept null.
                if (!multipleQualities) {
                    pick.onClick(null, 0);
                    return;
                }
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    labels[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.manager.context, R.style.MyAlertDialogTheme);
                builder.setTitle(holder.manager.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, pick);
                builder.show();
            }

            @Override
            public void onError() {
                Toast.makeText(holder.manager.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * The classes from here down have no behaviour of their own: each only forwards its
         * constructor, so every object is a CastSessionListener and an instance of every class
         * above its own.
         */
        public static class CastQualityListener extends CastSessionListener {
            public CastQualityListener(CastSessionHolder holder, MediaItem item) {
                super(holder, item);
            }

            CastQualityListener(CastSessionHolder holder, MediaItem item, int position) {
                super(holder, item, position);
            }
        }

        /**
         * Item starts the part of the chain that onQualitiesLoaded sends to OptionClickListener
         * for an episode, and every class below inherits that.
         */
        public static class Item extends CastQualityListener {
            Item(CastSessionHolder holder, MediaItem item, int position) {
                super(holder, item, position);
            }
        }

        public static class SessionHandler extends Item {
            SessionHandler(CastSessionHolder holder, MediaItem item, int position) {
                super(holder, item, position);
            }
        }

        public static class ActionHandler extends SessionHandler {
            ActionHandler(CastSessionHolder holder, MediaItem item, int position) {
                super(holder, item, position);
            }
        }

        public static class LinkCallback extends ActionHandler {
            LinkCallback(CastSessionHolder holder, MediaItem item, int position) {
                super(holder, item, position);
            }
        }

        public static class CastSessionQualityCallback extends LinkCallback {
            CastSessionQualityCallback(CastSessionHolder holder, MediaItem item, int position) {
                super(holder, item, position);
            }
        }

        public static class CastServerCallback extends CastSessionQualityCallback {
            CastServerCallback(CastSessionHolder holder, MediaItem item, int position) {
                super(holder, item, position);
            }
        }

        /**
         * The type showQualityDialog creates; built with a link position, it always takes the
         * ServerSelectListener branch.
         */
        public static class EpisodeDetailsFragmentAdapterHolder extends CastServerCallback {
            EpisodeDetailsFragmentAdapterHolder(CastSessionHolder holder, MediaItem item, int position) {
                super(holder, item, position);
            }
        }

        public static class SessionAction extends EpisodeDetailsFragmentAdapterHolder {
            SessionAction(CastSessionHolder holder, MediaItem item, int position) {
                super(holder, item, position);
            }
        }

        public static class SessionDownloader extends SessionAction {
            SessionDownloader(CastSessionHolder holder, MediaItem item, int position) {
                super(holder, item, position);
            }
        }

        public static class CastSessionClickListener extends SessionDownloader {
            CastSessionClickListener(CastSessionHolder holder, MediaItem item, int position) {
                super(holder, item, position);
            }
        }

        /**
         * The deepest class of the chain: its objects pass every instanceof test of the classes
         * above.
         */
        public static class CastSessionSelectHolder extends CastSessionClickListener {
            CastSessionSelectHolder(CastSessionHolder holder, MediaItem item, int position) {
                super(holder, item, position);
            }
        }
    }
}
