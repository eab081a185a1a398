/*
 * Abstract list adapter that can show a plain episode list in place of the base adapter's data,
 * and keeps shared stores and ad state for its rows. attach() must run before use; it copies each
 * argument into all its alias fields, which the inner AdsManager and EpisodeDetails read. Rows
 * extend the inner AdPlaybackManager, whose many static and instance entry points funnel into
 * fetchLinks, handleEpisodeClick, playUrl, castUrl and resolve. The code casts this adapter and
 * each row to EpisodesAdapter types, so anything else fails at those casts.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastSession;

import java.util.List;

import config.AppConfig;
import episodes.Episode2;
import extractor.BottomSheetDialog2;
import managers.AuthManager;
import managers.TokenManager;
import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;

/**
 * The home's latest-episodes list ({@link EpisodesAdapter}) under the names the first commit's
 * listeners give it: AdsHandler, ItemClickHandler, ContentFragment and EpisodeListAdapter are its
 * supertypes, each the next one's, and their rows (AdPlaybackManager, AdManager,
 * LevelPlayController, EpisodeListAdapter's ViewHolder ... EpisodeViewHolder) are the supertypes
 * of EpisodesAdapter.EpisodeViewHolder. The row's work is EpisodesAdapter's; the other names hand
 * on to it. The adapter's stores are held here under each name (EpisodesAdapter keeps its own
 * copies, attach() fills these).
 */
public abstract class AdsHandler extends x4.BaseListAdapter {

    /** The episodes, when the home hands a plain list (else the paged list is shown). */
    public List<Episode2> items;
    /**
     * Once attach() runs, context, activity and episode_info_Activity_context all hold the same
     * Context.
     */
    public Context context;
    public Context activity;
    public Context episode_info_Activity_context;
    /**
     * Like the other alias pairs below, the four AppConfig fields share one object set by
     * attach().
     */
    public AppConfig settingsManager;
    public AppConfig settings;
    public AppConfig appConfig;
    public AppConfig config;
    public AuthManager authManager;
    public AuthManager preferences;
    public TokenManager sessionManager;
    public TokenManager remoteConfig;
    public ItemRepository itemRepository;
    public ItemRepository dataSource;
    public SearchRequestHolder searchRequestHolder;
    public SearchRequestHolder interactor;

    /** The web page countdown before an episode plays. */
    public CountDownTimer preRollTimer;
    /** The same countdown, as the episode click (DetailsClickListener 4) keeps it. */
    public CountDownTimer timer;

    /** The list's rewarded ad loader, as the episode click (DetailsClickListener 4) asks it. */
    public final AdsManager adsManager = new AdsManager();

    /** The details request of an episode's anime (ActionClickListener2 2), under the name it calls. */
    public final EpisodeDetails repository = new EpisodeDetails();

    public final class EpisodeDetails {
        public ii.h_2<content.MediaItem> getEpisodeDetails(String id) {
            // Needs attach() first, because itemRepository and settingsManager are read at call
            // time; the api key comes from the current settings.
            return itemRepository.remote.getAnimeShow(id, settingsManager.getSettings().apiKey);
        }
    }

    public final class AdsManager {
        /** Loads the list's rewarded ad when none is ready. */
        public void loadAds() {
            // Reads and writes the rewarded ad on the EpisodesAdapter subclass, not on this class,
            // so the cast fails if this adapter is another subtype.
            EpisodesAdapter adapter = (EpisodesAdapter) AdsHandler.this;
            // A load starts only when no ad is held. Only onAdLoaded is overridden, so a failed
            // load leaves rewardedAd null and the next call tries again.
            if (adapter.rewardedAd == null) {
                com.google.android.gms.ads.rewarded.RewardedAd.load(adapter.context,
                        adapter.appConfig.getSettings().getRewardedUnitId(),
                        new com.google.android.gms.ads.AdRequest.Builder().build(),
                        new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                            @Override
                            public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd ad) {
                                adapter.rewardedAd = ad;
                            }
                        });
            }
        }
    }
    public boolean webViewLoaded;
    /** The id of the episode whose stream was last asked for. */
    public Integer pendingId;
    /** The link extractor of the last hosted link. */
    public BottomSheetDialog2 bottomSheet;

    /** Hands an episode of the list to whoever listens (set by the screen that shows it). */
    public interface OnEpisodeClickListener {
        void onClick(Episode2 episode);
    }

    /** The episode last handed to clickListener, under each name. */
    public Episode2 episode;
    public Episode2 item;
    public OnEpisodeClickListener clickListener;

    protected AdsHandler(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /** Keeps the list's stores under each name. */
    public void attach(Context context, ItemRepository repository, AuthManager authManager, AppConfig settings,
                       TokenManager tokenManager, SearchRequestHolder searchRequest) {
        this.context = context;
        this.activity = context;
        this.episode_info_Activity_context = context;
        this.settingsManager = settings;
        this.settings = settings;
        this.appConfig = settings;
        this.config = settings;
        this.authManager = authManager;
        this.preferences = authManager;
        this.sessionManager = tokenManager;
        this.remoteConfig = tokenManager;
        this.itemRepository = repository;
        this.dataSource = repository;
        this.searchRequestHolder = searchRequest;
        this.interactor = searchRequest;
    }

    @Override
    public int getItemCount() {
        // items takes priority over the base adapter's data for both the count and getItem; for
        // example, items of size 3 give 3 even if the base holds 20. The two methods must agree,
        // or getItem could go out of range.
        return items != null ? items.size() : super.getItemCount();
    }

    @Override
    protected Object getItem(int position) {
        return items != null ? items.get(position) : super.getItem(position);
    }

    /**
     * A row of the list, under the first of its names; every row is an
     * EpisodesAdapter.EpisodeViewHolder, whose work the methods here hand on to.
     */
    public abstract class AdPlaybackManager extends EpisodeListAdapter.AdManager {

        protected AdPlaybackManager(View view) {
            ((EpisodeListAdapter) AdsHandler.this).super(view);
        }

        /**
         * Every row is treated as an EpisodesAdapter.EpisodeViewHolder, so a row of another type
         * fails on its first playUrl.
         */
        private EpisodesAdapter.EpisodeViewHolder row() {
            return (EpisodesAdapter.EpisodeViewHolder) this;
        }

        /** A series' episode: played at once or after the player chooser. */
        public void playOrShowOptions(Episode2 episode, int position) {
            handleEpisodeClick(episode, position);
        }

        /**
         * startSerieEpisode and playSerieEpisode are plain aliases that add no behaviour to
         * playOrShowOptions.
         */
        public void startSerieEpisode(Episode2 episode, int position) {
            playOrShowOptions(episode, position);
        }

        public void playSerieEpisode(Episode2 episode, int position) {
            playOrShowOptions(episode, position);
        }

        /** An anime's episode: its streams are fetched, then played. */
        public void playEpisode(Episode2 episode) {
            fetchLinks(episode);
        }

        /** Fetches an anime episode's streams, then offers or plays them (EpisodesAdapter's). */
        public abstract void fetchLinks(Episode2 episode);

        /** A series' episode: played at once or after the player chooser (EpisodesAdapter's). */
        public abstract void handleEpisodeClick(Episode2 episode, int position);

        public static void fetchLinks(AdPlaybackManager holder, Episode2 episode) {
            holder.fetchLinks(episode);
        }

        /**
         * The link argument is not passed on; only the episode reaches fetchLinks.
         */
        public static void fetchLinks(AdPlaybackManager holder, Episode2 episode, String link) {
            holder.fetchLinks(episode);
        }

        public static void playOrShowOptions(AdPlaybackManager holder, Episode2 episode) {
            // The position is fixed at 0 because the static form has none to pass.
            holder.playOrShowOptions(episode, 0);
        }

        /**
         * startEpisode and resumeAfterAd both go to playEpisode, so they fetch links rather than
         * play a known url.
         */
        public void startEpisode(Episode2 episode) {
            playEpisode(episode);
        }

        public void resumeAfterAd(Episode2 episode) {
            playEpisode(episode);
        }

        /** The episode after its checks, by its type. */
        public void play(Episode2 episode, int position) {
            // Only the exact type "anime" goes to link fetching; any other type, including null,
            // takes the series path with the given position.
            if ("anime".equals(episode.getType())) {
                playEpisode(episode);
            } else {
                playOrShowOptions(episode, position);
            }
        }

        /** Plays the episode's url in the built-in player, as its type. */
        public void playUrl(Episode2 episode, String url) {
            // Uses the same type split as play(): anime urls go to the static startPlayer, and
            // others go to the row's playEpisode with index 0.
            if ("anime".equals(episode.getType())) {
                EpisodesAdapter.EpisodeViewHolder.startPlayer(row(), episode, url);
            } else {
                row().playEpisode(0, episode, url);
            }
        }

        /** Casts the episode's url. */
        public void castUrl(Episode2 episode, String url) {
            CastSession session = com.applovin.exoplayer2.e.e.g_2.b(outer.context);
            // When the session lookup returns null, nothing is queued and no message is shown.
            if (session == null) {
                return;
            }
            NavigationConstants.ViewHolder.queueEpisode(episode, session, url, "castUrl()");
        }

        /** Resolves the episode's hosted link; its qualities are played or offered. */
        public void resolve(Episode2 episode) {
            // A new extractor replaces the adapter's previous one, so only the latest hosted
            // link's sheet is held.
            outer.bottomSheet = new BottomSheetDialog2(outer.context);
            // The cast requires this row to be a ContentFragment.LevelPlayController; the picker
            // then receives the qualities found for this episode.
            outer.bottomSheet.listener = new QualityPickerCallback2((ContentFragment.LevelPlayController) this, episode);
            // find() starts the lookup and its results come back through the listener set just
            // above, so the listener must be assigned first.
            outer.bottomSheet.find(episode.getLink());
        }

        /**
         * The static helpers below are thin aliases: each play-style name calls playUrl and each
         * cast-style name calls castUrl.
         */
        public static void playItem(AdPlaybackManager holder, Episode2 episode, String url) {
            holder.playUrl(episode, url);
        }

        public static void castItem(AdPlaybackManager holder, Episode2 episode, String url) {
            holder.castUrl(episode, url);
        }

        public static void launchPlayer(AdPlaybackManager holder, Episode2 episode, String url) {
            holder.playUrl(episode, url);
        }

        public static void launchCast(AdPlaybackManager holder, Episode2 episode, String url) {
            holder.castUrl(episode, url);
        }

        public static void loadEpisodeStream(AdPlaybackManager holder, Episode2 episode, String url) {
            holder.playUrl(episode, url);
        }

        public static void playEpisode(AdPlaybackManager holder, Episode2 episode, String url) {
            holder.playUrl(episode, url);
        }

        public static void startStream(AdPlaybackManager holder, Episode2 episode, String url) {
            holder.playUrl(episode, url);
        }

        /**
         * Static form of resolve(); it starts hosted-link extraction for the row.
         */
        public static void resolveStream(AdPlaybackManager holder, Episode2 episode) {
            holder.resolve(episode);
        }
    }
}
