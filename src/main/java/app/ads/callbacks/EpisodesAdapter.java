/*
 * Lists a season's episodes inside the player and starts the one chosen. submitList stores the
 * season list, and getItemCount copies it into items. onBindViewHolder reads items to fill each
 * row and to attach a status observer or a details request. While adLoaded is false, it also sets
 * up the configured interstitial network. EpisodeViewHolder.onEpisodeClick either opens a server
 * dialog or takes stream 0 to an embed activity, a quality resolver, or direct play. playEpisode
 * sends a PlaybackRequest to EasyPlexMainPlayer and rebuilds downloadItem.
 */
package app.ads.callbacks;

import androidx.appcompat.app.AlertDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;

import java.util.List;

import app.binding.ProgressBinding;
import app.ui.callbacks2.InitializationCallback;
import content.MediaInfo2;
import playermodel.PlayerUiModel;
import app.core.ImageLoader;
import app.ui.dialogs.ItemMenuClickListener;
import app.ui.dialogs.MultiObserver;
import episodes.Episode;
import extractor.BottomSheetDialog2;
import config.AppConfig;
import playback.PlaybackRequest;
import viewmodel.ItemRepository;

/**
 * Uses the raw RecyclerView.Adapter type, so the callbacks cast the holder; onCreateViewHolder
 * only ever returns an EpisodeViewHolder, which keeps those casts valid.
 */
public final class EpisodesAdapter extends RecyclerView.Adapter {
    public final AdsCallback activity;
    /**
     * False until a bind sets up the ad network; both detach callbacks set it back to false, so
     * the next bind sets up again.
     */
    public boolean adLoaded = false;
    public final String animeId;
    public final String animeImage;
    public final String animeTitle;
    public final Context context;
    /**
     * Read only in playEpisode, where a non-null user id is copied into downloadItem.
     */
    public final managers.AuthManager settings;
    /**
     * Replaced by a new MediaInfo2 in each playEpisode call, so it holds the episode started last.
     */
    public MediaInfo2 downloadItem;
    public final ItemRepository episodesViewModel;
    /**
     * Created and loaded only when the AppLovin branch of the setup runs; set to null on either
     * detach.
     */
    public MaxInterstitialAd interstitialAd;
    public List<Episode> items;
    /** The season's episodes as the season list sets them (taken as items when the list counts). */
    public List<Episode> episodes;
    /**
     * Same object as appConfig; every settings read in this class goes through this field.
     */
    public final AppConfig providerSettings;
    /** The settings store under the name the Unity ad listener reads. */
    public final AppConfig appConfig;
    public final String seasonNumber;
    public final managers.TokenManager adSettings;
    public final ji.a_2 disposables = new ji.a_2();

    /**
     * context is stored as given but later cast to EasyPlexMainPlayer, and adsCallback is cast to
     * that activity too.
     */
    public EpisodesAdapter(String animeId, String seasonNumber, String animeTitle, String animeImage, AdsCallback adsCallback, managers.AuthManager adConfigHolder, AppConfig appConfig, managers.TokenManager adManager, ItemRepository episodeViewModel, EasyPlexMainPlayer context) {
        this.animeId = animeId;
        this.seasonNumber = seasonNumber;
        this.animeTitle = animeTitle;
        this.animeImage = animeImage;
        this.activity = adsCallback;
        this.settings = adConfigHolder;
        this.providerSettings = appConfig;
        this.appConfig = appConfig;
        this.adSettings = adManager;
        this.episodesViewModel = episodeViewModel;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Runs on every count query, so the list last given to submitList becomes items before
        // rows bind. For example, after submitList with 10 episodes this returns 10 and items is
        // that list. With both lists null the count is 0.
        if (episodes != null) {
            items = episodes;
        }
        List<Episode> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) viewHolder;
        Episode episode = this.items.get(position);
        ProgressBinding progressBinding = episodeViewHolder.binding;
        ImageLoader.loadImage(this.context, progressBinding.episodeImage, episode.getStillPath());
        // The configured interstitial network is set up once until the adapter is detached again.
        if (!this.adLoaded) {
            // Only the first matching branch runs, and AppLovin, IronSource and Appodeal also need
            // their key or unit id. For example, with AppLovin as the network but no interstitial
            // unit id, this branch is skipped and the later checks run instead.
            if (this.context.getString(R.string.applovin).equals(this.providerSettings.getSettings().getAdNetwork()) && this.providerSettings.getSettings().getApplovinInterstitialUnitId() != null) {
                // Built with the activity, so the context must be EasyPlexMainPlayer; the ad is
                // loaded at once and kept in interstitialAd.
                this.interstitialAd = new MaxInterstitialAd(this.providerSettings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) this.context);
                this.interstitialAd.loadAd();
            } else if (this.context.getString(R.string.appnext).equals(this.providerSettings.getSettings().getAdNetwork())) {
                Appnext.init(this.context);
            } else if (this.context.getString(R.string.ironsource).equals(this.providerSettings.getSettings().getAdNetwork()) && this.providerSettings.getSettings().getIronsourceAppKey() != null) {
                IronSource.init((EasyPlexMainPlayer) this.context, this.providerSettings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            } else if (this.context.getString(R.string.appodeal).equals(this.providerSettings.getSettings().getAdNetwork()) && this.providerSettings.getSettings().getAppodealAppKey() != null) {
                // Pairs with Appodeal.destroy(Appodeal.INTERSTITIAL) in both detach callbacks.
                Appodeal.initialize((EasyPlexMainPlayer) this.context, this.providerSettings.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new InitializationCallback(1));
            } else if (com.applovin.exoplayer2.a.q0_2.r(this.providerSettings, this.context.getString(R.string.unityads))) {
                UnityAds.load(this.providerSettings.getSettings().getUnityInterstitialPlacementId(), new UnityLoadListener());
            }
            // Set even when no branch matched, so setup is not tried again on later binds until a
            // detach resets it.
            this.adLoaded = true;
        }
        progressBinding.episodeTitle.setText(episode.getName());
        progressBinding.episodeNumber.setText(episode.getEpisodeNumber() + " -");
        progressBinding.episodeOverview.setText(episode.getOverview());
        if (this.providerSettings.getSettings().getResumeOffline() == 1) {
            // Rows are recycled, so the observer for the episode this holder showed before is
            // removed first; otherwise the row would still react to that older episode's status.
            if (episodeViewHolder.statusData != null) {
                episodeViewHolder.statusData.removeObserver(episodeViewHolder.statusObserver);
            }
            episodeViewHolder.statusData = this.episodesViewModel.observeStatus(episode.getId());
            episodeViewHolder.statusObserver = new MultiObserver(3, episodeViewHolder, episode);
            // Observes with the activity as lifecycle owner, so updates stop once that activity is
            // destroyed.
            episodeViewHolder.statusData.observe((EasyPlexMainPlayer) this.context, episodeViewHolder.statusObserver);
        } else {
            // Without offline resume, details are requested by episode id with the settings'
            // apiKey, and the result goes to a DownloadProgressSubscriber for this row and
            // episode.
            this.episodesViewModel.findDetails(String.valueOf(episode.getId()), this.providerSettings.getSettings().apiKey).g(yi.a_2.b).e(hi.b_2.a()).c(new DownloadProgressSubscriber(episodeViewHolder, episode));
        }
        // position is the adapter position at bind time and is passed on as the episode's position.
        progressBinding.episodeCard.setOnClickListener(new ItemMenuClickListener(episodeViewHolder, episode, position, 1));
    }

    /** Shows a season's episodes as they come (ObserverDispatcher 12). */
    public final void submitList(x4.a0_2 list) {
        this.episodes = list;
        // notifyDataSetChanged makes RecyclerView query getItemCount again, which is where
        // episodes is copied into items.
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new EpisodeViewHolder((ProgressBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_player_episodes, viewGroup, false, null));
    }

    /**
     * Called when the adapter leaves its RecyclerView; after it, the next bind sets up the network
     * again and creates a new MaxInterstitialAd.
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.adLoaded = false;
        this.interstitialAd = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    /**
     * Fires whenever a single row leaves the window, for example when it scrolls off screen, so
     * the ad setup in onBindViewHolder also runs again on the next bind.
     */
    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        super.onViewDetachedFromWindow((EpisodeViewHolder) viewHolder);
        this.adLoaded = false;
        this.interstitialAd = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    /**
     * Holder for one episode row. onEpisodeClick chooses the stream and playEpisode(int, Episode,
     * StreamLink, String) starts it; both read the enclosing adapter's season, anime and settings
     * fields.
     */
    public final class EpisodeViewHolder extends AdEpisodesAdapter.EpisodeViewHolder {
        /** The adapter, under the name the history writer (o_2 9) reads. */
        public final EpisodesAdapter outer = EpisodesAdapter.this;
        
        public final ProgressBinding binding;
        /** The status data this row observes and its observer, replaced on each bind. */
        private LiveData statusData;
        private Observer statusObserver;
        public static final int DEFAULT_VALUE = 0;
        /** The enclosing adapter, read by the stream and ad listeners. */
        public final EpisodesAdapter adapter = EpisodesAdapter.this;
        /** The same adapter, as the row's click and progress listeners name it. */
        public final EpisodesAdapter owner = EpisodesAdapter.this;
        /** Read (only to load the class) by the listeners this row starts. */
        public static int REQUEST_CODE;
        public static int TYPE;

        public EpisodeViewHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void playEpisode(Episode episode, int position, Context context) {
            onEpisodeClick(episode, position, context);
        }

        /**
         * Before any stream is chosen, the episode list is hidden and the player saves its watch
         * position and progress, so the current episode's place is stored before another one
         * starts. The AdsCallback and the context argument must both be EasyPlexMainPlayer.
         */
        @SuppressLint("StaticFieldLeak")
        public final void onEpisodeClick(Episode episode, int position, Context context) {
            ((EasyPlexMainPlayer) EpisodesAdapter.this.activity).binding.episodesLayout.setVisibility(View.GONE);
            ((EasyPlexMainPlayer) context).saveWatchPosition();
            ((EasyPlexMainPlayer) context).savePlaybackProgress();
            EpisodesAdapter episodesAdapter = EpisodesAdapter.this;
            // With server selection on, the user picks a video, and the return skips the stream-0
            // path below.
            if (episodesAdapter.providerSettings.getSettings().getServerDialogSelection() == 1) {
                // One label per video, in the videos' order, with server first and then language;
                // for example, server S1 in language EN shows as S1 - EN.
                String[] labels = new String[episode.getVideos().size()];
                for (int i2 = 0; i2 < episode.getVideos().size(); i2++) {
                    labels[i2] = episode.getVideos().get(i2).getServer() + " - " + episode.getVideos().get(i2).getLang();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(labels, new StreamOptionClickListener(this, episode, context, position, 0));
                builder.show();
                return;
            }
            // Otherwise stream 0 is used, so the episode needs at least one video.
            String link = episode.getVideos().get(0).getLink();
            // The embed flag is checked first, so a video with both flags set to 1 opens
            // EmbedActivity and never goes through the quality resolver.
            if (episode.getVideos().get(0).getEmbed() == 1) {
                Intent intent = new Intent(episodesAdapter.context, EmbedActivity.class);
                intent.putExtra("link", link);
                episodesAdapter.context.startActivity(intent);
            } else if (episode.getVideos().get(0).getSupportedHosts() == 1) {
                BottomSheetDialog2 bottomSheetDialog = new BottomSheetDialog2(context);
                // hostsKey and baseUrl are static on BottomSheetDialog2, so they are set before
                // resolve and also carry over to any dialog built later.
                if (episodesAdapter.providerSettings.getSettings().getExtractorKey() != null && !android.support.v4.media.a_2.q(episodesAdapter.providerSettings)) {
                    BottomSheetDialog2.hostsKey = episodesAdapter.providerSettings.getSettings().getExtractorKey();
                }
                BottomSheetDialog2.baseUrl = app.core.AppConfig.downloadBaseUrl;
                // Set before resolve, so the result for this episode, position and row reaches
                // DirectQualityListener.
                bottomSheetDialog.callback = new DirectQualityListener(position, context, episode, this);
                bottomSheetDialog.resolve(episode.getVideos().get(0).getLink());
            } else {
                // When the video is neither embedded nor on a supported host, stream 0's link is
                // played as it is, and stream 0 is also the DRM source.
                playEpisode(position, episode, episode.getVideos().get(0), episode.getVideos().get(0).getLink());
            }
        }

        /**
         * Builds the playback request for the episode at position with url, starts it, then
         * records the episode in downloadItem. Server and HLS always come from stream 0, while DRM
         * data comes from episodeStream.
         */
        public final void playEpisode(int position, Episode episode, streams.StreamLink episodeStream, String url) {
            Integer episodeKey = android.support.v4.media.b_2.h(episode);
            String name = episode.getName();
            String episodeId = String.valueOf(episode.getId());
            String episodeIdValue = String.valueOf(episode.getId());
            String stillPath = episode.getStillPath();
            String server = episode.getVideos().get(0).getServer();
            EpisodesAdapter episodesAdapter = EpisodesAdapter.this;
            // For example, seasonNumber 2, episode number 5 and name Pilot give S02E5 : Pilot; the
            // S0 prefix is fixed and the episode number is not padded.
            String title = "S0" + episodesAdapter.seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            int hls = episode.getVideos().get(0).getHls();
            // A missing or empty vote average counts as 0; other text must be numeric.
            float voteAverage = TextUtils.isEmpty(episode.getVoteAverage()) ? 0f : Float.parseFloat(episode.getVoteAverage());
            int drm = episodeStream.getDrm();
            String drmUuid = episodeStream.getDrmUuid();
            String drmLicense = episodeStream.getDrmLicense();
            Context context = episodesAdapter.context;
            // Arguments are positional. The episode id is passed as both episodeIdValue and
            // episodeId, and the activity's controller, cast to PlayerUiModel, supplies premium,
            // backdrop, genre, current season and show name.
            PlaybackRequest request = PlaybackRequest.create(episodesAdapter.animeId, null, server, "anime", title, url, stillPath, null, episodeKey, episodesAdapter.seasonNumber, episodeIdValue, episodesAdapter.animeTitle, name, episodesAdapter.animeImage, position, episodeId,
                    ((PlayerUiModel) ((EasyPlexMainPlayer) context).getController()).getPremium(), hls, ((PlayerUiModel) ((EasyPlexMainPlayer) context).getController()).getBackdropPath(),
                    ((PlayerUiModel) ((EasyPlexMainPlayer) context).getController()).getGenre(), episode.getPremium(), episode.getSkipIntroDuration(),
                    ((PlayerUiModel) ((EasyPlexMainPlayer) context).getController()).getCurrentSeason(), ((PlayerUiModel) ((EasyPlexMainPlayer) context).getController()).getShowName(),
                    voteAverage, drmUuid, drmLicense, drm);
            ((EasyPlexMainPlayer) context).play(request);
            EpisodesAdapter.this.downloadItem = new MediaInfo2(episodesAdapter.animeId, episodesAdapter.animeId, stillPath, title, "", "");
            EpisodesAdapter.this.downloadItem.setVoteAverage(voteAverage);
            EpisodesAdapter.this.downloadItem.serieName = ((PlayerUiModel) ((EasyPlexMainPlayer) context).getController()).getShowName();
            EpisodesAdapter.this.downloadItem.setGenre(((PlayerUiModel) ((EasyPlexMainPlayer) context).getController()).getGenre());
            EpisodesAdapter.this.downloadItem.setTitle(title);
            EpisodesAdapter.this.downloadItem.setPosterPath(episode.getStillPath());
            EpisodesAdapter.this.downloadItem.episodeNumber = episode.getEpisodeNumber();
            // Overwrites the show name set a few lines above, so serieName ends up as animeTitle.
            EpisodesAdapter.this.downloadItem.serieName = episodesAdapter.animeTitle;
            EpisodesAdapter.this.downloadItem.mediaType = "anime";
            EpisodesAdapter.this.downloadItem.setMediaId(episodesAdapter.animeId);
            EpisodesAdapter.this.downloadItem.position = position;
            EpisodesAdapter.this.downloadItem.episodeId = String.valueOf(episode.getId());
            EpisodesAdapter.this.downloadItem.episodeName = episode.getName();
            EpisodesAdapter.this.downloadItem.currentEpisodeId = String.valueOf(episode.getId());
            EpisodesAdapter.this.downloadItem.serieId = episodesAdapter.animeId;
            EpisodesAdapter.this.downloadItem.seasonNumber = episodesAdapter.seasonNumber;
            EpisodesAdapter.this.downloadItem.tvShowPoster = episodesAdapter.animeImage;
            EpisodesAdapter.this.downloadItem.setBackdropPath(((PlayerUiModel) ((EasyPlexMainPlayer) context).getController()).getBackdropPath());
            EpisodesAdapter.this.downloadItem.setExternalId(((PlayerUiModel) ((EasyPlexMainPlayer) context).getController()).getExternalId());
            // The user id is copied only when present; otherwise userId keeps whatever the
            // MediaInfo2 constructor left.
            if (EpisodesAdapter.this.settings.getUserInfo().getId() != null) {
                EpisodesAdapter.this.downloadItem.userId = String.valueOf(EpisodesAdapter.this.settings.getUserInfo().getId());
            }
            // Started last, once downloadItem is complete; its handle is added to the adapter's
            // disposables.
            com.applovin.exoplayer2.a.o_2 action = new com.applovin.exoplayer2.a.o_2(this, 9);
            ni.c_2 disposable = new oi.a_2(action).d(yi.a_2.b).a();
            episodesAdapter.disposables.b(disposable);
        }
    }
}
