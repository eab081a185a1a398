/*
 * Holds the state that all featured-row cards share and the playback steps a card runs once its
 * observers have passed the premium and unlock checks. setup must be called before the list shows,
 * because every store field and the LinkResolver are assigned there and the rows read them through
 * their adapter. Rewarded ads load through AdLoader, and the cancelled flag in RewardedAdLoader
 * decides whether a late result is kept. A card picks a server, either from a dialog or by taking
 * the first one; a movie link then goes to an embed page, the extractor sheet, Cast, the player
 * chooser or the built-in player, while series, anime and live channels go through per-server
 * listeners.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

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

import app.binding.DetailBinding;
import app.core.DialogHelper;
import app.core.ImageLoader;
import config.AppConfig;
import content.MediaItem;
import episodes.Episode;
import extractor.BottomSheetDialog2;
import managers.AuthManager;
import managers.TokenManager;
import playback.PlaybackRequest;
import quality.QualityOption;
import resolver.LinkResolver;
import streams.StreamLink;
import viewmodel.DetailRepositoryHolder;
import viewmodel.ItemRepository;

/**
 * The home's featured row (one large card a title: its backdrop, title, overview, Play, My List
 * and Info). Its listeners reach the adapter as DetailsFragment or CategoryAdapter
 * and a row as DetailPresenterHelper or CategoryAdapter.CategoryHolder: every adapter is a
 * {@link CategoryAdapter} and every row a {@link CategoryAdapter.CategoryHolder}, and the other
 * names are their supertypes. The adapter and its stores are reached under several field names;
 * each name holds the same object.
 */
public abstract class DetailsFragment extends EpisodeViewBinder2 {

    /** The titles of the row. */
    public List<MediaItem> items;
    /**
     * The same Context as context; both are set in setup.
     */
    public Context activity;

    /** The settings store, under each name the listeners use (settingsManager is EpisodeViewBinder2's). */
    public AppConfig settings;
    /**
     * Every AppConfig alias is assigned the one object passed to setup; reassigning one alias
     * later does not update the others.
     */
    public AppConfig config;
    public AppConfig appConfig;
    public AppConfig configProvider;
    public AppConfig adConfig;
    /**
     * Assigned the AuthManager in setup, not an AppConfig.
     */
    public AuthManager adConfigHolder;

    public AuthManager authManager;
    public AuthManager accountManager;
    public TokenManager tokenManager;
    /**
     * Assigned the TokenManager in setup.
     */
    public TokenManager adManager;

    /** The titles' repository (details, the device's favourites), under each name. */
    public ItemRepository itemRepository;
    public ItemRepository mediaRepository;
    public ItemRepository watchlistRepository;
    public ItemRepository repository;
    public DetailRepositoryHolder detailRepository;
    public viewmodel.SearchRequestHolder searchRequest;

    public final ji.a_2 disposables = new ji.a_2();
    /**
     * Refers to the very object held by disposables, so both names reach one instance.
     */
    public final ji.a_2 compositeDisposable = disposables;

    /** Whether the bound title is in My List, as last read or set. */
    public boolean inMyList;
    /**
     * Shared by every card: showMyList writes it on each bind, so it follows the most recently
     * bound title.
     */
    public boolean inFavorites;
    public boolean queueMode;
    /** The title written to (or removed from) the device's favourites by the last My List tap. */
    public MediaItem contentItem;
    public MediaItem favoriteItem;

    /** The rewarded ads that unlock a title, loaded when the first row binds. */
    public RewardedAd rewardedAd;
    public RewardedAd interstitialAd;
    public MaxRewardedAd maxRewardedAd;
    /**
     * Set to the same MaxRewardedAd as maxRewardedAd whenever loadRewardedAd creates one.
     */
    public MaxRewardedAd rewardedVideo;
    /**
     * Its cancelled flag is read by adCallback to decide whether a finished load is kept.
     */
    public final RewardedAdLoader rewardedAdLoader = new RewardedAdLoader();

    /** The web page countdown before a title plays. */
    public CountDownTimer adTimer;
    public CountDownTimer countDownTimer;
    public CountDownTimer countdownTimer;
    public boolean webViewLoaded;

    /** The last request sent to the player, under each name (playbackRequest is EpisodeViewBinder2's). */
    public PlaybackRequest mediaKey;
    public PlaybackRequest mediaModel;
    /** The company of the playing title (the player shows it as its category). */
    public String companyName;
    public String mediaCategory;
    public String mediaGenre;
    public String serverName;
    public String extraInfo;
    public String playbackSource;
    public String playbackOption;
    public String mediaOption;
    public String seasonNumber;
    /** The title the row's download action keeps on the device. */
    public content.DownloadItem currentItem;

    /**
     * Created with the adapter, but its dialog is built from context, so showLoading works only
     * after setup.
     */
    public final Loader loader = new Loader();
    /** The link extractor of the last hosted link. */
    public BottomSheetDialog2 bottomSheet;
    public LinkResolver linkResolver;

    /** The anime details request of an anime card (ClickDispatcher 5), under the name it calls. */
    public final AnimeApi api = new AnimeApi();

    /** The settings once more, as the featured card's details request (ClickDispatcher2 3) reads them. */
    public AppConfig session;

    /**
     * load reads mediaRepository and the settings' apiKey at each call, so it too depends on setup
     * having run.
     */
    public final class AnimeApi {
        public ii.h_2<MediaItem> load(String id) {
            return mediaRepository.remote.getAnimeShow(id, settings.getSettings().apiKey);
        }
    }

    /** The row's stores, handed over by the home before the row is shown. */
    public void setup(Context context, AppConfig settings, AuthManager authManager, TokenManager tokenManager,
                      ItemRepository repository, DetailRepositoryHolder detailRepository) {
        // The context is stored under both the inherited context field and activity.
        this.context = context;
        this.activity = context;
        // settingsManager is the field that every playback path and ad load reads.
        this.settingsManager = settings;
        this.settings = settings;
        this.config = settings;
        this.appConfig = settings;
        this.configProvider = settings;
        this.adConfig = settings;
        this.adConfigHolder = authManager;
        this.authManager = authManager;
        this.accountManager = authManager;
        this.tokenManager = tokenManager;
        this.adManager = tokenManager;
        this.itemRepository = repository;
        this.mediaRepository = repository;
        this.watchlistRepository = repository;
        this.repository = repository;
        this.detailRepository = detailRepository;
        // session receives the AppConfig as well.
        this.session = settings;
        // A new LinkResolver is built on each setup call and replaces the previous one.
        this.linkResolver = new LinkResolver(context);
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty row instead of failing.
        return items == null ? 0 : items.size();
    }

    /** Plays a quality picked for a movie in the built-in player. */
    public void playWithUrl(MediaItem movie, String url) {
        // Passes 0 as the hls flag and no StreamLink, unlike the per-stream paths that pass both.
        ImageLoader.startStreaming(context, movie, url, 0, null);
    }

    /** Loads the rewarded ad that unlocks a title, once; a failed load leaves none. */
    public void loadRewardedAd() {
        // Two independent loads can happen here. The AppLovin ad loads only when none exists yet,
        // the context is an Activity, a unit id is set, and the network name matches the applovin
        // string; once created it is never recreated here.
        String network = settingsManager.getSettings().getAdNetwork();
        String maxUnit = settingsManager.getSettings().getApplovinRewardUnitId();
        if (maxRewardedAd == null && context instanceof android.app.Activity && maxUnit != null
                && context.getString(R.string.applovin).equals(network)) {
            maxRewardedAd = MaxRewardedAd.getInstance(maxUnit, (android.app.Activity) context);
            rewardedVideo = maxRewardedAd;
            maxRewardedAd.loadAd();
        }
        // The Google ad loads only while none is held and a unit id is set; onAdClosed clears the
        // held ad first so the next load can run.
        if (rewardedAd == null && settingsManager.getSettings().getRewardedUnitId() != null) {
            adLoader.load(adCallback);
        }
    }

    /** Keeps the loaded rewarded ad unless a title played at once in the meantime. */
    public final RewardedAdLoadCallback adCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(RewardedAd ad) {
            // A result that arrives after cancel() is dropped. For example: a load starts with
            // cancelled false, a title plays and cancel() sets it true, the ad then arrives and is
            // discarded, and rewardedAd stays null.
            if (!rewardedAdLoader.cancelled) {
                rewardedAd = ad;
            }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError error) {
            // Any held ad is cleared on failure; the next bind of position 0 or the next
            // onAdClosed tries again.
            rewardedAd = null;
        }
    };

    public final AdLoader adLoader = new AdLoader();

    /** Loads the settings' rewarded ad unit for the row. */
    public final class AdLoader {
        public void load(RewardedAdLoadCallback callback) {
            // The flag is reset before RewardedAd.load so that this new load's result is accepted
            // by adCallback.
            rewardedAdLoader.cancelled = false;
            // The unit id is read again from the settings at load time, not cached.
            RewardedAd.load(context, settingsManager.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(), callback);
        }
    }

    /** The rewarded ad being loaded: a title that plays at once cancels it. */
    public final class RewardedAdLoader {
        public boolean cancelled;

        public void cancel() {
            // Cancelling also drops an ad that has already arrived.
            cancelled = true;
            rewardedAd = null;
        }
    }

    /** The loading dialog shown while a title's streams are fetched. */
    public final class Loader {
        public Dialog dialog;

        public void showLoading() {
            // Closing the old dialog first means repeated taps never stack dialogs; only one
            // reference is kept.
            dismissLoading();
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(new android.widget.ProgressBar(context));
            // The dialog cannot be cancelled by the user, so it stays until dismissLoading is
            // called.
            dialog.setCancelable(false);
            dialog.show();
        }

        public void dismissLoading() {
            // Does nothing when no dialog is open, and clearing the reference turns a second call
            // into a no-op.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }
    }

    /**
     * A row. Its listeners reach it as DetailPresenterHelper or CategoryAdapter.CategoryHolder,
     * and reach the adapter from it under several field names.
     */
    public abstract static class DetailPresenterHelper extends EpisodeViewBinder2.EpisodeShareHelper {
        public static int TYPE;
        public static int VIEW_TYPE;
        public static int viewType;
        public static int STATE;
        public static int ID;
        public static int DEFAULT_VALUE;

        public final DetailBinding binding;
        /**
         * All six adapter fields below point at the constructor's adapter, and the binding root
         * becomes the item view.
         */
        public final CategoryAdapter outer;
        public final DetailsFragment fragment;
        public final CategoryAdapter adapter;
        public final CategoryAdapter owner;
        public final CategoryAdapter categoryAdapter;
        public final CategoryAdapter app;
        public MediaItem item;

        protected DetailPresenterHelper(CategoryAdapter adapter, DetailBinding binding) {
            super(adapter, binding.getRoot());
            this.binding = binding;
            this.outer = adapter;
            this.fragment = adapter;
            this.adapter = adapter;
            this.owner = adapter;
            this.categoryAdapter = adapter;
            this.app = adapter;
        }

        /**
         * The cast succeeds because every row is a CategoryHolder; any other subclass would throw
         * ClassCastException here.
         */
        private CategoryAdapter.CategoryHolder self() {
            return (CategoryAdapter.CategoryHolder) this;
        }

        // ---- playing a title, after the premium and unlock checks of the observers ----

        /** Plays a movie: its server list when the settings ask for it, else its first server. */
        public void playMovie(MediaItem movie) {
            List<StreamLink> videos = movie.getVideos();
            // A null or empty server list shows the no-stream dialog and plays nothing.
            if (videos == null || videos.isEmpty()) {
                DialogHelper.showNoStreamDialog(outer.context);
                return;
            }
            // With the setting at 1, entries read "server - lang", and the picked index goes to
            // selectItem with that server's link; for example, with [A/en, B/fr], picking the
            // second calls selectItem(1, movie, B's link).
            if (outer.settingsManager.getSettings().getServerDialogSelection() == 1) {
                String[] servers = new String[videos.size()];
                for (int i = 0; i < videos.size(); i++) {
                    servers[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.select_quality);
                builder.setCancelable(true);
                builder.setItems(servers, (dialog, which) -> selectItem(which, movie, videos.get(which).getLink()));
                builder.show();
            } else {
                // Otherwise the first server plays without a dialog.
                selectItem(0, movie, videos.get(0).getLink());
            }
        }

        /**
         * Plays the movie's stream at the position: an embed page, a hosted link through the
         * extractor, the Cast device, the player chooser or the built-in player.
         */
        public void selectItem(int position, MediaItem movie, String link) {
            // The stream is read again from movie.getVideos() at the position, so the position and
            // the link must come from that same list.
            StreamLink stream = movie.getVideos().get(position);
            // The checks run in a fixed order: the embed flag, then supportedHosts, then direct
            // play. Each boxed flag is null-checked before it is compared with 1.
            if (stream.getEmbed() != null && stream.getEmbed() == 1) {
                openEmbed(link);
            } else if (stream.getSupportedHosts() != null && stream.getSupportedHosts() == 1) {
                // The session is taken before the extractor runs and kept in the callback, which
                // checks it again when a quality is played.
                CastSession session = com.applovin.exoplayer2.e.e.g_2.b(outer.context);
                // Each hosted link creates a new sheet that replaces outer.bottomSheet, so only
                // the latest sheet is reachable from the adapter.
                outer.bottomSheet = new BottomSheetDialog2(outer.context);
                // The listener is set before find, so the extractor's results reach a callback
                // bound to this row.
                outer.bottomSheet.listener = self().new MovieQualityCallback(session, movie, stream);
                outer.bottomSheet.find(link);
            } else {
                CastSession session = com.applovin.exoplayer2.e.e.g_2.b(outer.context);
                if (session != null && session.isConnected()) {
                    startCasting(movie, link);
                } else if (outer.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                    showPlayerChooser(stream.getServer(), movie, stream, link);
                } else {
                    ImageLoader.startStreaming(outer.context, movie, link, stream.getHls(), stream);
                }
            }
        }

        /** Plays a series' first episode, from its first server or the server the user picks. */
        public void playSerie(MediaItem serie) {
            // Only the first season's first episode is considered; a title without it shows the
            // no-stream dialog.
            Episode episode = firstEpisode(serie);
            List<StreamLink> videos = episode == null ? null : episode.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogHelper.showNoStreamDialog(outer.context);
                return;
            }
            CastSession session = com.applovin.exoplayer2.e.e.g_2.b(outer.context);
            if (outer.settingsManager.getSettings().getServerDialogSelection() == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.select_quality);
                builder.setCancelable(true);
                // The dialog lists server names only, and StreamSourceClickListener2 receives the
                // picked index.
                builder.setItems(serverNames(videos), new StreamSourceClickListener2(this, serie, session, 0));
                builder.show();
            } else {
                // Without a dialog, the same listener is called directly with a null dialog and
                // index 0, which is the first server.
                new StreamSourceClickListener2(this, serie, session, 0).onClick(null, 0);
            }
        }

        /**
         * This start and open pair, and those below, only forward to the play methods, so either
         * name takes the same path.
         */
        public void startMovie(MediaItem movie) {
            playMovie(movie);
        }

        public void openMovie(MediaItem movie) {
            playMovie(movie);
        }

        public void startSerie(MediaItem serie) {
            playSerie(serie);
        }

        public void openSerie(MediaItem serie) {
            playSerie(serie);
        }

        public void startAnime(MediaItem anime) {
            playAnime(anime);
        }

        public void openAnime(MediaItem anime) {
            playAnime(anime);
        }

        public void startStreaming(MediaItem stream) {
            playStreaming(stream);
        }

        public void openStreaming(MediaItem stream) {
            playStreaming(stream);
        }

        /** The rewarded ad has closed: the next one is loaded. */
        public void onAdClosed() {
            // The held ad must be cleared first, because loadRewardedAd skips loading while an ad
            // is held.
            outer.rewardedAd = null;
            outer.loadRewardedAd();
        }

        /** Plays an anime's first episode, from its first server or the server the user picks. */
        public void playAnime(MediaItem anime) {
            // Uses the same first-episode rule as playSerie, but ServerSelectListener handles the
            // pick.
            Episode episode = firstEpisode(anime);
            List<StreamLink> videos = episode == null ? null : episode.getVideos();
            if (videos == null || videos.isEmpty()) {
                DialogHelper.showNoStreamDialog(outer.context);
                return;
            }
            CastSession session = com.applovin.exoplayer2.e.e.g_2.b(outer.context);
            if (outer.settingsManager.getSettings().getServerDialogSelection() == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.select_quality);
                builder.setCancelable(true);
                builder.setItems(serverNames(videos), new ServerSelectListener(0, this, anime, session));
                builder.show();
            } else {
                new ServerSelectListener(0, this, anime, session).onClick(null, 0);
            }
        }

        /** Plays a live channel: its server list, or its first server. */
        public void playStreaming(MediaItem stream) {
            // Live channels read getStreamLinks rather than getVideos.
            List<StreamLink> links = stream.getStreamLinks();
            if (links == null || links.isEmpty()) {
                DialogHelper.showNoStreamDialog(outer.context);
                return;
            }
            CastSession session = com.applovin.exoplayer2.e.e.g_2.b(outer.context);
            if (outer.settingsManager.getSettings().getServerDialogSelection() == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.select_quality);
                builder.setCancelable(true);
                builder.setItems(serverNames(links), new ServerDialogClickListener(0, this, stream, session));
                builder.show();
            } else {
                new ServerDialogClickListener(0, this, stream, session).onClick(null, 0);
            }
        }

        /**
         * Lists server names only, unlike the movie dialog, which adds the language.
         */
        private static CharSequence[] serverNames(List<StreamLink> links) {
            CharSequence[] names = new CharSequence[links.size()];
            for (int i = 0; i < links.size(); i++) {
                names[i] = links.get(i).getServer();
            }
            return names;
        }

        private static Episode firstEpisode(MediaItem item) {
            // Returns null when there are no seasons or the first season has no episodes; callers
            // treat null as no stream.
            if (item.getSeasons() == null || item.getSeasons().isEmpty()) {
                return null;
            }
            List<Episode> episodes = item.getSeasons().get(0).getEpisodes();
            return episodes == null || episodes.isEmpty() ? null : episodes.get(0);
        }

        public void openEmbed(String link) {
            Intent intent = new Intent(outer.context, EmbedActivity.class);
            // EmbedActivity receives the link under the "link" extra.
            intent.putExtra("link", link);
            outer.context.startActivity(intent);
        }

        /** The player chooser: VLC, MX Player, Web Video Caster or the built-in player. */
        public void showPlayerChooser(String server, MediaItem movie, StreamLink stream, String link) {
            Dialog dialog = new Dialog(outer.context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // The window attributes are copied, changed to bottom gravity and full size, and
            // applied only after show.
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.vlc).setOnClickListener(new DialogActionListener(this, link, movie, stream, dialog, 0));
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
                ImageLoader.playInMxPlayer(outer.context, link, movie, stream);
                dialog.hide();
            });
            dialog.findViewById(R.id.webCast).setOnClickListener(new ActionDialogClickListener(this, link, movie, stream, dialog, 0));
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(
                    new DialogOptionClickListener(this, movie, movie.getVideos().indexOf(stream), dialog, 0));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        // ---- Cast ----

        /** Casts a title's stream. */
        public void startCasting(MediaItem movie, String link) {
            // Sends the title as the Cast title, the name as the subtitle, and the poster as the
            // image.
            castMedia(movie.getTitle(), movie.getName(), movie.getPosterPath(), link);
        }

        /** Casts the episode's stream of a series or anime. */
        public void startCasting(Episode episode, CastSession session, String link, MediaItem movie) {
            // The title joins the series name and the episode name; for example, "Show" and
            // "Pilot" give "Show : Pilot", with the episode still as the image.
            castMedia(movie.getName() + " : " + episode.getName(), episode.getName(), episode.getStillPath(), link);
        }

        public void castEpisode(Episode episode, CastSession session, String link, MediaItem movie) {
            startCasting(episode, session, link, movie);
        }

        public void castSource(MediaItem movie, CastSession session, String link) {
            startCasting(movie, link);
        }

        private void castMedia(String title, String subtitle, String image, String link) {
            // Fetches the current session itself; when there is none, nothing is cast.
            CastSession session = com.applovin.exoplayer2.e.e.g_2.b(outer.context);
            if (session == null) {
                return;
            }
            // Movie is used as the media type for episodes too, and an image is added only when a
            // path is present.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, title);
            metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
            if (image != null) {
                metadata.addImage(new WebImage(Uri.parse(image)));
            }
            // Describes the link as a buffered stream with an empty track list.
            MediaInfo mediaInfo = new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata).setMediaTracks(new ArrayList<>()).build();
            RemoteMediaClient client = session.getRemoteMediaClient();
            // When there is no remote client, the call is logged and nothing is sent.
            if (client == null) {
                dt.a_2.a("TAG").i("castMedia(): null RemoteMediaClient");
                return;
            }
            // Loads a one-item queue that starts at index 0, from position 0, with autoplay on.
            client.queueLoad(new com.google.android.gms.cast.MediaQueueItem[] {
                    new com.google.android.gms.cast.MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build()}, 0, 0, null);
        }

        // ---- the unlock with a rewarded ad ----

        /** Asks to watch a rewarded ad (or go premium) before the title of the type plays. */
        public static void unlockWithAd(MediaItem media, DetailPresenterHelper holder, String type) {
            // Builds a non-cancelable dialog with three actions: watch an ad, open settings to go
            // premium, or close.
            CategoryAdapter adapter = holder.outer;
            Dialog dialog = new Dialog(adapter.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_subscribe);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // AdPlaybackClickListener receives the row, the media, the type, the dialog and 1.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(
                    new AdPlaybackClickListener(holder.self(), media, type, dialog, 1));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(v -> {
                // Opening settings also dismisses the dialog, so returning leaves no prompt
                // behind.
                adapter.context.startActivity(new Intent(adapter.context, com.prinerex.ui.settings.SettingsActivity.class));
                dialog.dismiss();
            });
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }

        /** The same for a movie. */
        public static void handleSource(MediaItem media, DetailPresenterHelper holder, String type) {
            unlockWithAd(media, holder, type);
        }

        /** The rewarded ad has been watched: the title plays. */
        public void onRewardGranted(MediaItem media, String type) {
            // Uses the same type strings as play, and any other value, "movie" included, plays as
            // a movie. A null type throws NullPointerException, because Java's switch on a String
            // rejects null.
            switch (type) {
                case "serie":
                    playSerie(media);
                    break;
                case "anime":
                    playAnime(media);
                    break;
                case "streaming":
                    playStreaming(media);
                    break;
                default:
                    playMovie(media);
                    break;
            }
        }

        /** Plays a quality picked for the series' or anime's episode, as type 0, 1 or anime. */
        public static void playSource(DetailPresenterHelper holder, MediaItem media, String url, String label, int mode) {
            // The episode is always the first of the first season and may be null when the title
            // has none.
            Episode episode = firstEpisode(media);
            ImageLoader.playInEasyPlex(holder.outer.context, url, episode, holder.outer.settingsManager);
        }

        /**
         * The quality callbacks of this row. The listeners reach one callback under each of the
         * names of this chain (and of its end in CategoryAdapter.CategoryHolder), and the row from
         * it under several field names.
         */
        public abstract class QualityCallback extends EpisodeViewBinder2.EpisodeShareHelper.EpisodeShareHolder {
            /**
             * All seven fields point at the enclosing row and are set through self() when the
             * callback is constructed.
             */
            public final CategoryAdapter.CategoryHolder holder = self();
            public final CategoryAdapter.CategoryHolder helper = self();
            public final CategoryAdapter.CategoryHolder host = self();
            public final CategoryAdapter.CategoryHolder val$q = self();
            public final CategoryAdapter.CategoryHolder val$v = self();
            public final CategoryAdapter.CategoryHolder owner = self();
            public final CategoryAdapter.CategoryHolder outer = self();
        }

        /**
         * These empty abstract classes only extend the name chain that CategoryHolder's callbacks
         * continue.
         */
        public abstract class ServerSelectHandler extends QualityCallback {
        }

        public abstract class ServerClickHandler extends ServerSelectHandler {
        }

        public abstract class EpisodeSelectHolder extends ServerClickHandler {
        }

        public abstract class EpisodeShareHolder extends EpisodeSelectHolder {
        }

        public abstract class LinkSelectionListener extends EpisodeShareHolder {
        }

        private CategoryAdapter outer() {
            return outer;
        }

        // ---- My List ----

        /** Observers of the server's answer to a My List change (the icon is already set). */
        public static final class WatchlistRemoveObserver implements ii.j_2 {
            /**
             * Wraps this package's top-level observer of the same name, created for the row, and
             * forwards both callbacks to it unchanged.
             */
            public final app.ui.callbacks2.WatchlistRemoveObserver observer;

            public WatchlistRemoveObserver(DetailPresenterHelper holder) {
                observer = new app.ui.callbacks2.WatchlistRemoveObserver(holder);
            }

            @Override
            public void b(Object value) {
                observer.b(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        }

        public static final class WatchlistRemoveAltObserver implements ii.j_2 {
            public final app.ui.callbacks2.WatchlistRemoveAltObserver observer;

            /**
             * Wraps this package's top-level alternate observer, created for the row, and forwards
             * both callbacks to it unchanged.
             */
            public WatchlistRemoveAltObserver(DetailPresenterHelper holder) {
                observer = new app.ui.callbacks2.WatchlistRemoveAltObserver(holder);
            }

            @Override
            public void b(Object value) {
                observer.b(value);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        }

    }
}
