/*
 * Lists a season's episodes as RecyclerView rows and routes each row's taps into the play,
 * download and menu flows. One constructor serves the details screen and one the episodes
 * fragment; only the first has a media repository. The first bind loads the chosen ad network
 * once, and detaching clears that flag. A play tap passes EpisodeAdapterHolder.playEpisode's
 * premium and ad gates, startEpisode picks a video, and StreamChoiceListener takes over. Downloads
 * go through openEpisode's link list and the extractor callbacks at the end, which either offer
 * several qualities or download the only one.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DiffUtil;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.binding.StreamItemBinding;
import app.comment.ui.CommentAdapter;
import app.core.DialogHelper;
import app.core.ImageLoader;
import config.AppConfig;
import content.MediaInfo2;
import content.MediaItem;
import episodes.Episode;
import extractor.BottomSheetDialog2;
import managers.AuthManager;
import managers.TokenManager;
import playback.PlaybackRequest;
import quality.QualityOption;
import repository.MediaRepository;
import streams.StreamLink;
import viewmodel.ItemRepository;

/**
 * The episodes of an anime's season, a page at a time: each row shows the episode and its resume
 * progress, plays it (behind the premium and watch-ads checks, on the server, quality and player
 * the user picks), downloads it, and opens its menu (comments, play, report). The holders and
 * callbacks below are reached under several names by the click and ad listeners of this package.
 */
public class EpisodeAdapter extends x4.BaseListAdapter<Episode, EpisodeAdapter.EpisodeAdapterHolder> {

    public final Context context;
    /** The app's settings store, under each name the listeners use. */
    public final AppConfig settingsManager;
    public final AppConfig configManager;
    public final AppConfig configProvider;
    public final AppConfig appConfig;
    public final AppConfig settings;
    public final AppConfig preferences;
    public final AppConfig accountManager;
    public final AuthManager authManager;
    public final TokenManager tokenManager;
    /** The repository of history, resume positions, comments and reports (also repository). */
    public final ItemRepository episodesRepository;
    public final ItemRepository repository;
    public final ItemRepository itemRepository;
    public final MediaRepository mediaRepository;
    /**
     * These identify the anime and season for titles, the player request and history; seasonNumber
     * is text and is joined into titles as written.
     */
    public final String animeId;
    public final String seasonId;
    public final String seasonNumber;
    public final String seasonName;
    public final String seriesName;
    /**
     * premium is compared with 0 and 1 in playEpisode; the value 1 marks an anime for premium
     * users.
     */
    public final int premium;
    public final String posterPath;
    public final MediaItem media;
    /** The anime's studio (its last company), kept with the downloads. */
    public final String companyName;
    public final String imdbId;
    /**
     * Holds the history saves started in startPlayer; onDetachedFromRecyclerView calls d() on it.
     */
    public final ji.a_2 disposables = new ji.a_2();

    public CommentAdapter commentAdapter;
    /**
     * Each ad stays null until its network's load succeeds, and a failed AdMob load sets its field
     * back to null.
     */
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public RewardedVideo appnextAd;
    /** The link extractor of the last stream played (extractor) and of the last download. */
    public BottomSheetDialog2 extractor;
    public BottomSheetDialog2 bottomSheetDialog;
    /**
     * adsInitialized makes loadAds run once per attachment; webViewLoaded makes the timed web view
     * load its page once per countdown.
     */
    public boolean adsInitialized;
    public boolean webViewLoaded;
    /**
     * The running web-view countdown, cancelled and cleared in its onFinish.
     */
    public android.os.CountDownTimer countDownTimer;

    /**
     * Both callbacks compare only episode ids, so an item with the same id counts as unchanged.
     */
    static final DiffUtil.ItemCallback<Episode> DIFF = new DiffUtil.ItemCallback<Episode>() {
        @Override
        public boolean areItemsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            // getId() must not return null, because equals is called on it.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Episode oldItem, @NonNull Episode newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /** The anime details screen's list (AnimeSpinnerListener). */
    public EpisodeAdapter(String animeId, String seasonNumber, String seasonId, String seasonName, AppConfig preferences,
                          MediaRepository mediaRepository, AppConfig settingsManager, TokenManager tokenManager, String name,
                          int premium, AuthManager authManager, Context context, String posterPath, MediaItem media,
                          String companyName, String imdbId) {
        super(DIFF);
        this.animeId = animeId;
        this.seasonNumber = seasonNumber;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.settingsManager = settingsManager;
        this.configManager = settingsManager;
        this.configProvider = settingsManager;
        this.appConfig = settingsManager;
        this.settings = settingsManager;
        // This list takes preferences as its own argument, while the fragment constructor reuses
        // settingsManager for it.
        this.preferences = preferences;
        this.mediaRepository = mediaRepository;
        this.tokenManager = tokenManager;
        this.seriesName = name;
        this.premium = premium;
        this.authManager = authManager;
        this.context = context;
        this.posterPath = posterPath;
        this.media = media;
        this.companyName = companyName;
        this.imdbId = imdbId;
        // The screen's repository of history, resume positions and comments.
        this.episodesRepository = context instanceof AnimeDetailsActivity ? ((AnimeDetailsActivity) context).itemRepository : null;
        this.repository = episodesRepository;
        this.itemRepository = episodesRepository;
        this.accountManager = settingsManager;
    }

    /** The episodes fragment's list (EpisodesFragment). */
    public EpisodeAdapter(String animeId, String seasonId, String seasonNumber, String seasonName, SharedPreferences sharedPreferences,
                          AuthManager authManager, AppConfig settingsManager, ItemRepository episodesRepository, String name,
                          int premium, TokenManager tokenManager, Context context, String posterPath, MediaItem media,
                          String companyName, String imdbId) {
        super(DIFF);
        this.animeId = animeId;
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.seasonName = seasonName;
        this.authManager = authManager;
        this.settingsManager = settingsManager;
        this.configManager = settingsManager;
        this.configProvider = settingsManager;
        this.appConfig = settingsManager;
        this.settings = settingsManager;
        this.preferences = settingsManager;
        this.episodesRepository = episodesRepository;
        this.repository = episodesRepository;
        this.itemRepository = episodesRepository;
        this.accountManager = settingsManager;
        // This list has no media repository, so when offline resume is off onBindViewHolder
        // fetches no resume position.
        this.mediaRepository = null;
        this.seriesName = name;
        this.premium = premium;
        this.tokenManager = tokenManager;
        this.context = context;
        this.posterPath = posterPath;
        this.media = media;
        this.companyName = companyName;
        this.imdbId = imdbId;
    }

    @NonNull
    @Override
    public EpisodeAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EpisodeAdapterHolder(this, StreamItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeAdapterHolder holder, int position) {
        Episode episode = getItem(position);
        // A null item leaves the row as it was last bound.
        if (episode == null) {
            return;
        }
        // A missing still is replaced by the settings' default image, written into the episode
        // itself so later uses see it too.
        if (episode.getStillPath() == null) {
            episode.setStillPath(settingsManager.getSettings().getDefaultEpisodeImage());
        }
        // The first bind loads ads, and the flag stops later binds from loading again until the
        // list is detached.
        if (!adsInitialized) {
            loadAds();
            adsInitialized = true;
        }
        StreamItemBinding b = holder.binding;
        ImageLoader.loadImage(context, b.episodeImage, episode.getStillPath());
        b.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        b.episodeOverview.setText(episode.getOverview());
        // The progress views are reset to hidden on every bind because holders are reused.
        b.progressBar.setVisibility(View.GONE);
        b.progressText.setVisibility(View.GONE);
        // The resume position of the episode: kept on the device, or asked of the server.
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            // A reused holder still observes the previous episode's data; removing that observer
            // first stops two episodes from updating one row.
            if (holder.statusData != null) {
                holder.statusData.removeObserver(holder.statusObserver);
            }
            // The context is used as the lifecycle owner, so this branch needs the context to be
            // an AnimeDetailsActivity and the repository to be set.
            holder.statusData = episodesRepository.observeStatus(episode.getId());
            holder.statusObserver = new LiveDataObserver(0, holder, episode);
            holder.statusData.observe((AnimeDetailsActivity) context, holder.statusObserver);
        } else if (mediaRepository != null) {
            // Asks by episode id with the settings' api key; DownloadProgressObserver2 receives
            // the row and episode along with the result.
            mediaRepository.getRemoteResume(String.valueOf(episode.getId()), settingsManager.getSettings().apiKey)
                    .g(yi.a_2.b).e(hi.b_2.a()).c(new DownloadProgressObserver2(holder, episode));
        }
        // With downloads off only the icon changes; the click listener is still attached, and
        // DownloadClickListener2 makes the download checks.
        if (settingsManager.getSettings().getEnableDownload() == 0) {
            b.downloadButton.setImageResource(R.drawable.ic_notavailable);
        }
        // The listeners are rebuilt on each bind with this position, so a reused row acts on its
        // current episode.
        b.downloadButton.setOnClickListener(new DownloadClickListener2(holder, episode, position));
        b.moreButton.setOnClickListener(new ItemMenuClickListener(holder, episode, position, 0));
        b.episodeCard.setOnClickListener(new PlayEpisodeClickListener(holder, episode, position, 0));
    }

    /** The rewarded ad of the network the settings name, loaded once for the list. */
    void loadAds() {
        // Only Appnext, AppLovin and AdMob load anything here; any other network name leaves all
        // the ad fields null.
        String network = settingsManager.getSettings().getAdNetwork();
        if (context.getString(R.string.appnext).equals(network)) {
            appnextAd = new RewardedVideo(context, settingsManager.getSettings().getAppnextPlacementId());
            appnextAd.loadAd();
        } else if (context.getString(R.string.applovin).equals(network)) {
            // MaxRewardedAd is given the context as an activity, so on this network the context
            // must be an AnimeDetailsActivity.
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) context);
            maxRewardedAd.loadAd();
        } else if (context.getString(R.string.admob).equals(network)) {
            RewardedAd.load(context, settingsManager.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(),
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError error) {
                            rewardedAd = null;
                        }
                    });
            // AdMob also loads an interstitial besides the rewarded ad.
            loadInterstitialAd();
        }
    }

    /** The AdMob interstitial shown between episodes, loaded again once one is dismissed. */
    public void loadInterstitialAd() {
        // A loaded interstitial is kept, so repeated calls don't replace it; after a failed load
        // the field is null and the next call tries again.
        if (interstitialAd != null) {
            return;
        }
        InterstitialAd.load(context, settingsManager.getSettings().getAdmobInterstitialUnitId(), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        interstitialAd = null;
                    }
                });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        disposables.d();
        // Clearing the flag lets the next bind after reattaching load the ads again.
        adsInitialized = false;
    }

    /** "Anime : S01E3 : Name", the title an episode's download and history carry. */
    String titleOf(Episode episode) {
        // Example: seriesName "Show", seasonNumber "1", and episode 3 named "Start" give "Show :
        // S01E3 : Start".
        return seriesName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
    }

    // ---- downloads ----

    /**
     * The episode's download links to choose from (its videos when the settings keep no separate
     * downloads); the pick goes to StreamOptionClickListener2, kind 0.
     */
    public static void openEpisode(EpisodeAdapter adapter, Episode episode) {
        // separateDownload 1 reads the episode's download list; any other value reuses its videos.
        List<StreamLink> links = adapter.settingsManager.getSettings().getSeparateDownload() == 1 ? episode.getDownloads() : episode.getVideos();
        // A null or empty list shows the no-download dialog and stops here.
        if (links == null || links.isEmpty()) {
            DialogHelper.showNoDownloadDialog(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
            return;
        }
        CharSequence[] names = new CharSequence[links.size()];
        // Labels keep the list order, so server "A" with lang "EN" reads "A - EN" and the tapped
        // index is an index into links.
        for (int i = 0; i < links.size(); i++) {
            names[i] = links.get(i).getServer() + " - " + links.get(i).getLang();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_qualities);
        builder.setCancelable(true);
        // The listener gets the same list, so the tapped index picks the matching link.
        builder.setItems(names, new StreamOptionClickListener2(0, adapter, links, episode));
        builder.show();
    }

    /** The same, after a rewarded ad that unlocked the download. */
    public static void openEpisodeDirectly(EpisodeAdapter adapter, Episode episode) {
        openEpisode(adapter, episode);
    }

    /**
     * Reached after a rewarded ad, and, like fallbackPlay below, it only offers the download link
     * list.
     */
    public static void handleRewardedEpisode(EpisodeAdapter adapter, Episode episode) {
        openEpisode(adapter, episode);
    }

    public static void fallbackPlay(EpisodeAdapter adapter, Episode episode) {
        openEpisode(adapter, episode);
    }

    /** Downloads the link with the download manager app (ADM). */
    public void startDownload(Episode episode, String url, StreamLink link) {
        ImageLoader.startDownload(context, url, media, settingsManager, episode, true);
    }

    /** Downloads the link with 1DM. */
    public void startDirectDownload(Episode episode, String url, StreamLink link) {
        ImageLoader.downloadWith1Dm(context, url, media, settingsManager, episode, true);
    }

    /** A quality picked for a download (StreamSelectListener). */
    public void onQualitySelected(Episode episode, String url, StreamLink link) {
        startDownload(episode, url, link);
    }

    /** A quality picked for a direct download (SourceSelectListener). */
    public void onLinkChosen(Episode episode, String url, StreamLink link) {
        startDirectDownload(episode, url, link);
    }

    /** Plays a link in the built-in player (the player sheet's own entry). */
    public void playEpisode(Episode episode, String url, StreamLink link) {
        // Position 0 goes into the history entry because no row position is known here.
        EpisodeViewHolder.startPlayer(this, 0, episode, link, url);
    }

    // ---- holders ----

    /** Only read, as the other lists' holders do. */
    public static final class ViewHolder {
        /**
         * A static field shared by every instance; nothing here writes it.
         */
        public static int mode;

        private ViewHolder() {
        }
    }

    /**
     * A row of the list. The listeners reach the adapter as adapter, this$0, outer and owner; the
     * rows are EpisodeAdapterHolders, which is the same holder under its other name.
     */
    public static class EpisodeViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int DEFAULT_VALUE = 0;
        public final EpisodeAdapter adapter;
        public final EpisodeAdapter this$0;
        public final EpisodeAdapter outer;
        public final EpisodeAdapter owner;
        public final StreamItemBinding binding;
        /** The status data this row observes and its observer, replaced on each bind. */
        androidx.lifecycle.LiveData<downloads.DownloadProgress> statusData;
        LiveDataObserver statusObserver;

        EpisodeViewHolder(EpisodeAdapter adapter, StreamItemBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.this$0 = adapter;
            this.outer = adapter;
            this.owner = adapter;
            this.binding = binding;
        }

        /**
         * Plays the url of an episode's link in the built-in player, and adds the anime to the
         * device's watch history (mediaId the anime, with the episode, season and position).
         */
        static void startPlayer(EpisodeAdapter a, int position, Episode episode, StreamLink link, String url) {
            // The header and user agent are written into the shared settings only when present, so
            // a link without them leaves earlier values in place.
            if (link.getHeader() != null && !link.getHeader().isEmpty()) {
                a.settingsManager.getSettings().setHeader(link.getHeader());
            }
            if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
                a.settingsManager.getSettings().setUserAgent(link.getUserAgent());
            }
            String title = a.titleOf(episode);
            // A null vote becomes 0; a text that is not a number makes Float.parseFloat throw
            // NumberFormatException.
            float vote = episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage());
            Intent intent = new Intent(a.context, EasyPlexMainPlayer.class);
            // The request carries the anime, season and episode ids, the link's HLS, DRM and
            // skip-intro data, and the row position; it is stored under easyplex_media_key, with
            // the anime under movie.
            intent.putExtra("easyplex_media_key", PlaybackRequest.create(a.animeId, null, link.getServer(), "anime", title, url,
                    episode.getStillPath(), null, episode.getId(), a.seasonNumber, String.valueOf(episode.getId()), a.seasonId,
                    episode.getName(), a.seasonNumber, position, String.valueOf(episode.getId()), a.premium, link.getHls(),
                    a.imdbId, a.posterPath, episode.getSkipIntroEnabled(), episode.getSkipIntroDuration(), null, a.seriesName,
                    vote, link.getDrmUuid(), link.getDrmLicenseUri(), link.getDrm()));
            intent.putExtra("movie", a.media);
            // Playback starts first, and the history entry below is then built from the same
            // title, still image and url.
            a.context.startActivity(intent);

            // The anime id fills id, mediaId and serieId, while the episode's id, number and name
            // go in the episode fields.
            MediaInfo2 history = new MediaInfo2(a.animeId, a.animeId, a.posterPath, title, episode.getStillPath(), url);
            // userId is set only when the signed-in user has an id.
            if (a.authManager.getUserInfo().getId() != null) {
                history.userId = String.valueOf(a.authManager.getUserInfo().getId());
            }
            history.setVoteAverage(vote);
            history.mediaType = "anime";
            history.setMediaId(a.animeId);
            history.serieId = a.animeId;
            history.serieName = a.seriesName;
            history.seasonId = a.seasonId;
            history.seasonNumber = a.seasonNumber;
            history.seasonName = a.seasonName;
            history.episodeId = String.valueOf(episode.getId());
            history.episodeTmdb = String.valueOf(episode.getId());
            history.episodeNumber = episode.getEpisodeNumber();
            history.episodeName = episode.getName();
            history.position = position;
            history.setExternalId(a.imdbId);
            history.setPremium(a.premium);
            // The details-screen constructor leaves the repository null when the context is not an
            // AnimeDetailsActivity, and then no history is saved.
            if (a.episodesRepository != null) {
                ItemRepository repository = a.episodesRepository;
                // The save is wrapped as a deferred action and kept in disposables.
                a.disposables.b(new oi.a_2(() -> repository.saveHistory(history)).d(yi.a_2.b).a());
            }
        }

        /** Casts the url of an episode to the connected device. */
        static void cast(EpisodeAdapter a, Episode episode, CastSession session, String url) {
            // The cast item uses titleOf as its title and the episode name as its subtitle, and is
            // sent as a buffered stream.
            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, a.titleOf(episode));
            metadata.putString(MediaMetadata.KEY_SUBTITLE, episode.getName());
            MediaInfo info = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
            RemoteMediaClient client = session.getRemoteMediaClient();
            // Without a remote media client the call only logs, and nothing is cast.
            if (client == null) {
                dt.a_2.a("TAG").i("cast: null RemoteMediaClient");
                return;
            }
            // Loads a one-item queue that starts at item 0 and position 0 and plays at once.
            client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(info).setAutoplay(true).build()}, 0, 0, null);
        }

        /**
         * Passes the quality of an extracted stream to whoever asked for it (LinkCallback); the
         * row's resolver callbacks (StreamProgressInfo) are such callbacks.
         */
        public abstract class LinkCallback implements BottomSheetDialog2.QualityCallback {
            /**
             * this$1 keeps the row that created the callback.
             */
            public final EpisodeViewHolder this$1 = EpisodeViewHolder.this;
        }

        /** Observes an episode's resume position (EpisodeObserver). */
        public final class EpisodeObserver {
            public final EpisodeViewHolder holder = EpisodeViewHolder.this;
        }
    }

    public static final class EpisodeAdapterHolder extends EpisodeViewHolder {
        public static final int STATE = 0;
        public static final int ID = 0;
        public static final int viewType = 0;

        EpisodeAdapterHolder(EpisodeAdapter adapter, StreamItemBinding binding) {
            super(adapter, binding);
        }

        /**
         * A tap on an episode: no video shows the no-stream message; otherwise the anime's premium
         * flag, the episode's, the watch-ads setting and the user's premium state (s0_2.c) decide
         * between playing, the timed web view, the subscribe (watch an ad) dialog and the premium
         * message, as on the series screen.
         */
        public void playEpisode(Episode episode, int position) {
            EpisodeAdapter a = adapter;
            // premiumUser is compared with 1 and 0 below; any other value fails both tests.
            int premiumUser = com.applovin.exoplayer2.a.s0_2.c(a.authManager);
            // An episode without videos stops here, whatever its premium state.
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                DialogHelper.showNoStreamEpisodeDialog(a.context);
            } else if (a.premium == 1 && premiumUser == 1) {
                startEpisode(episode, position);
            } else if (episode.getPremium() != null && episode.getPremium() == 1) {
                showSubscribeDialog(episode, position, true);
            } else if (a.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && a.premium != 1 && premiumUser == 0) {
                if (a.settingsManager.getSettings().getEnableWebview() == 1) {
                    showWebView(episode, position);
                } else {
                    showSubscribeDialog(episode, position, true);
                }
            } else if (a.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && a.premium == 0) {
                startEpisode(episode, position);
            } else if (premiumUser == 1 && a.premium == 0) {
                startEpisode(episode, position);
            } else {
                DialogHelper.showPremiumRequired(a.context);
            }
        }

        /** The download icon: the settings' and the episode's download switches, then the links. */
        public void onEpisodeSelected(Episode episode, int position) {
            // Runs the row's download listener directly with a null view, so it makes the same
            // checks as a tap.
            new DownloadClickListener2(this, episode, position).onClick(null);
        }

        /** Offers the episode's download links (after the download checks). */
        public void startDownload(Episode episode, int position) {
            EpisodeAdapter.openEpisode(adapter, episode);
        }

        /** Subscribe or watch an ad to unlock (play, or download when play is false). */
        void showSubscribeDialog(Episode episode, int position, boolean play) {
            Dialog dialog = new Dialog(adapter.context);
            WindowManager.LayoutParams lp = androidx.appcompat.app.m_2.c(0,
                    androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_subscribe, false));
            com.applovin.exoplayer2.a.q0_2.p(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The play flag goes into RewardedAdClickListener, so the same dialog unlocks either
            // playback or a download.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this, episode, position, play, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DetailsClickListener(1, adapter.context, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 0));
            dialog.show();
            // The layout params are applied after show, to the window of the shown dialog.
            dialog.getWindow().setAttributes(lp);
        }

        /** The settings' web page, shown for ten seconds before the episode plays. */
        void showWebView(Episode episode, int position) {
            EpisodeAdapter a = adapter;
            Dialog dialog = com.applovin.exoplayer2.a.q0_2.f(a.context, 1, R.layout.episode_webview, false);
            WindowManager.LayoutParams lp = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
            com.applovin.exoplayer2.a.q0_2.p(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // Ten seconds in one-second ticks: the first tick loads the page, and webViewLoaded
            // makes the later ticks skip that.
            a.countDownTimer = new android.os.CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!a.webViewLoaded) {
                        android.webkit.WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.setWebViewClient(new android.webkit.WebViewClient());
                        String page = a.settingsManager.getSettings().getWebviewUrl();
                        // A null or empty settings url falls back to AppConfig.downloadBaseUrl
                        // with "webview" appended.
                        webView.loadUrl(page != null && !page.isEmpty() ? page : app.core.AppConfig.downloadBaseUrl + "webview");
                        a.webViewLoaded = true;
                    }
                }

                @Override
                public void onFinish() {
                    // When the time runs out the dialog closes, the episode starts, and the flag
                    // and timer are reset for the next episode.
                    dialog.dismiss();
                    startEpisode(episode, position);
                    a.webViewLoaded = false;
                    if (a.countDownTimer != null) {
                        a.countDownTimer.cancel();
                        a.countDownTimer = null;
                    }
                }
            }.start();
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }

        /**
         * Plays an unlocked episode: with server selection on, each video is offered as
         * "server - lang"; otherwise the first video is taken. The pick goes to StreamChoiceListener
         * (embed, extractor, cast, player sheet or the built-in player).
         */
        public void startEpisode(Episode episode, int position) {
            CastSession castSession = com.applovin.exoplayer2.e.e.g_2.b(adapter.context);
            // One listener serves both paths, with its position and kind 0 fixed before any choice
            // is made.
            StreamChoiceListener choice = new StreamChoiceListener(position, 0, this, episode, castSession);
            // With server selection 1 the user picks; the labels follow the video order, so the
            // tapped index picks the video.
            if (adapter.settingsManager.getSettings().getServerDialogSelection() == 1) {
                CharSequence[] names = new CharSequence[episode.getVideos().size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = episode.getVideos().get(i).getServer() + " - " + episode.getVideos().get(i).getLang();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(names, choice);
                builder.show();
            } else {
                // Without selection this acts as if entry 0 were tapped, with no dialog to pass.
                choice.onClick(null, 0);
            }
        }

        /** The names the ad listeners use for startEpisode once their ad has been watched. */
        public void openEpisode(Episode episode, int position) {
            startEpisode(episode, position);
        }

        public void onRewardGranted(Episode episode, int position) {
            startEpisode(episode, position);
        }

        public void handleRewardedStream(Episode episode, int position) {
            startEpisode(episode, position);
        }

        public void handleEpisodeStream(Episode episode, int position) {
            startEpisode(episode, position);
        }

        /** Plays a link in the built-in player; the names the stream and quality listeners use. */
        public void playStream(int position, Episode episode, StreamLink link, String url) {
            EpisodeViewHolder.startPlayer(adapter, position, episode, link, url);
        }

        public void playEpisode(int position, Episode episode, StreamLink link, String url) {
            playStream(position, episode, link, url);
        }

        public void playSource(int position, Episode episode, StreamLink link, String url) {
            playStream(position, episode, link, url);
        }

        public void selectStream(int position, Episode episode, StreamLink link, String url) {
            playStream(position, episode, link, url);
        }

        /** The quality picked in the player sheet's built-in row (ServerOptionClickListener). */
        public void onQualitySelected(int position, Episode episode, StreamLink link, String url) {
            playStream(position, episode, link, url);
        }

        public void startStream(int position, Episode episode, StreamLink link, String url) {
            playStream(position, episode, link, url);
        }

        public void onStreamSelected(int position, Episode episode, StreamLink link, String url) {
            playStream(position, episode, link, url);
        }

        /** Casts a link to the connected device; the names the listeners use. */
        public void castStream(Episode episode, CastSession session, String url) {
            EpisodeViewHolder.cast(adapter, episode, session, url);
        }

        public void castEpisode(Episode episode, CastSession session, String url) {
            castStream(episode, session, url);
        }

        public void playOnCast(Episode episode, CastSession session, String url) {
            castStream(episode, session, url);
        }

        /** The qualities an extractor found for an episode's stream, offered for casting. */
        public final class StreamProgressInfo extends LinkCallback {
            /**
             * holder and owner both point at the row that created this callback.
             */
            public final EpisodeAdapterHolder holder = EpisodeAdapterHolder.this;
            public final EpisodeAdapterHolder owner = EpisodeAdapterHolder.this;
            final Episode episode;
            final int position;

            public StreamProgressInfo(Episode episode, int position) {
                this.episode = episode;
                this.position = position;
            }

            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
                CharSequence[] labels = new CharSequence[qualities.size()];
                for (int i = 0; i < labels.length; i++) {
                    labels[i] = qualities.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new CastDialogClickListener(this, episode, qualities, position));
                builder.show();
            }

            @Override
            public void onError() {
                // On failure only a short toast is shown.
                android.widget.Toast.makeText(adapter.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The qualities an extractor found for a download link: several are offered (the pick comes
     * back to onQualitySelected), one is downloaded at once.
     */
    public static class QualityLoader implements BottomSheetDialog2.QualityCallback {
        public final EpisodeAdapter callback;
        final Episode episode;
        final List<StreamLink> links;
        final int index;

        public QualityLoader(EpisodeAdapter adapter, Episode episode, List<StreamLink> links, int index) {
            this.callback = adapter;
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            // multipleQualities decides between a pick list and downloading entry 0 at once; in
            // the single case qualities must hold at least one entry.
            if (multipleQualities) {
                builder(callback, qualities).setItems(labels(qualities), new StreamSelectListener(this, episode, qualities, links, index)).show();
            } else {
                // index selects the link this loader was created for, so the download keeps that
                // link's details.
                callback.onQualitySelected(episode, qualities.get(0).url, links.get(index));
            }
        }

        @Override
        public void onError() {
            // On failure only a short toast is shown, and no download starts.
            android.widget.Toast.makeText(callback.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** QualityLoader for download mode 1 (StreamOptionClickListener2). */
    public static final class DownloadCallback extends QualityLoader {
        public DownloadCallback(EpisodeAdapter adapter, Episode episode, List<StreamLink> links, int index) {
            super(adapter, episode, links, index);
        }
    }

    /** The same for direct downloads: the pick comes back to onLinkChosen. */
    public static class Holder implements BottomSheetDialog2.QualityCallback {
        /**
         * val$d is the adapter whose onLinkChosen receives the result.
         */
        public final EpisodeAdapter val$d;
        final Episode episode;
        final List<StreamLink> links;
        final int index;

        public Holder(EpisodeAdapter adapter, Episode episode, List<StreamLink> links, int index) {
            this.val$d = adapter;
            this.episode = episode;
            this.links = links;
            this.index = index;
        }

        @Override
        public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            // Makes the same choice as QualityLoader, but ends in onLinkChosen, the
            // direct-download path.
            if (multipleQualities) {
                builder(val$d, qualities).setItems(labels(qualities), new SourceSelectListener(this, episode, qualities, links, index)).show();
            } else {
                val$d.onLinkChosen(episode, qualities.get(0).url, links.get(index));
            }
        }

        @Override
        public void onError() {
            android.widget.Toast.makeText(val$d.context, "Error", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** Holder for the other download mode (StreamOptionClickListener2). */
    public static final class DirectDownloadCallback extends Holder {
        public DirectDownloadCallback(EpisodeAdapter adapter, Episode episode, List<StreamLink> links, int index) {
            super(adapter, episode, links, index);
        }
    }

    /**
     * Shared dialog setup for both loaders: themed, titled and cancelable, with the items added by
     * the caller.
     */
    static AlertDialog.Builder builder(EpisodeAdapter adapter, List<QualityOption> qualities) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.MyAlertDialogTheme);
        builder.setTitle(adapter.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        return builder;
    }

    static CharSequence[] labels(List<QualityOption> qualities) {
        // Labels keep the list order, so a tapped index maps straight back to qualities.
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = qualities.get(i).label;
        }
        return labels;
    }
}
