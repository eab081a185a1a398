/*
 * Shows a list of Episode2 rows and turns a tap on a row into playback. Binding fills each row's
 * image and a title such as "Show : S01E3 : Pilot", and the first bind may also initialize
 * Appodeal and request a rewarded ad. EpisodeViewHolder picks the path for a play: an embed page,
 * a resolver sheet, a Cast queue menu, a player-choice sheet or the built-in player. startPlayer
 * and playEpisode launch EasyPlexMainPlayer, then rebuild the adapter's shared mediaInfo record
 * and start a background task whose subscription is kept in disposables. selectedName, mediaInfo
 * and rewardedAd are adapter state shared by all holders.
 */
package app.ui.callbacks2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import x4.BaseListAdapter;
import app.binding.ItemEpisodesBinding;
import app.ui.dialogs.ActionClickListener;
import app.ui.dialogs.AdChoiceClickListener;
import app.ui.dialogs.ChoiceClickListener2;
import app.ui.dialogs.DialogActionListener2;
import app.ui.dialogs.DismissClickListener3;
import app.ui.dialogs.SettingsDismissClickListener;
import app.ui.dialogs.WatchAdsClickListener;
import app.ui.handlers.ClickListener;
import app.ui.dialogs.DialogActionClickListener;
import content.MediaInfo2;
import episodes.Episode2;
import logging.Logger;
import playback.PlaybackRequest;
import config.AppConfig;
import queue.QueueManager;
import extractor.BottomSheetDialog2;
import servers.ResolverDefaults;
import viewmodel.ItemRepository;
import viewmodel.SearchRequestHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class EpisodesAdapter extends EpisodeListAdapter {
    /**
     * Rows count as the same item when their ids are equal, and as unchanged when the whole
     * Episode2 is equal. An episode whose fields change while its id stays the same is therefore
     * reported as changed, not as removed and inserted.
     */
    public static final DiffUtil.ItemCallback<Episode2> diffCallback = new DiffUtil.ItemCallback<Episode2>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(Episode2 oldItem, @NotNull Episode2 newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(Episode2 oldItem, Episode2 newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };
    /**
     * Describes the episode last sent to the built-in player; startPlayer and playEpisode each
     * replace it with a new record after launching.
     */
    public MediaInfo2 mediaInfo;
    /**
     * The name of the episode last acted on. Each play path sets it first, and both player
     * launches pass it in the request and copy it into mediaInfo.mediaName.
     */
    public String selectedName;
    /**
     * Null until a load succeeds, and set back to null after a failed load.
     */
    public RewardedAd rewardedAd;
    /**
     * Collects the subscriptions of the background tasks started after each player launch.
     */
    public final ji.a_2 disposables = new ji.a_2();
    /**
     * Set to true on the first bind whether or not Appodeal was initialized, so the first-bind
     * setup runs only once per adapter.
     */
    public boolean appodealInitialized = false;
    public final Context context;
    public final ItemRepository dataSource;
    public final managers.AuthManager preferences;
    public final managers.TokenManager remoteConfig;
    public final AppConfig appConfig;
    /** The same settings store, as the episode sheets' rows read it. */
    public final AppConfig settingsManager;
    /** The settings store again, as the player sheets' rows read it. */
    public final AppConfig settings;
    /**
     * A fourth name for the same AppConfig that the constructor receives.
     */
    public final AppConfig configProvider;
    public final SearchRequestHolder interactor;
    /** The id of the episode whose server was picked last (StreamChoiceListener 1). */
    public Integer selectedId;

    /**
     * All four config fields point to the one AppConfig. attach is then handed the same context,
     * repository, managers, config and request holder.
     */
    public EpisodesAdapter(androidx.fragment.app.FragmentActivity context, SearchRequestHolder interactor, ItemRepository dataSource, managers.AuthManager preferences, AppConfig appConfig, managers.TokenManager remoteConfig) {
        super(diffCallback);
        this.context = context;
        this.dataSource = dataSource;
        this.preferences = preferences;
        this.remoteConfig = remoteConfig;
        this.appConfig = appConfig;
        this.settingsManager = appConfig;
        this.settings = appConfig;
        this.configProvider = appConfig;
        this.interactor = interactor;
        attach(context, dataSource, preferences, appConfig, remoteConfig, interactor);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EpisodeViewHolder episodeViewHolder = (EpisodeViewHolder) holder;
        Episode2 episode2 = (Episode2) this.getItem(position);
        // This runs inside the first bind because it needs a holder to call loadRewardedAd on.
        if (!this.appodealInitialized) {
            // Appodeal is initialized for rewarded video only when the q0_2.r check on the config
            // with "Appodeal" passes and an app key is set.
            if (com.applovin.exoplayer2.a.q0_2.r(this.appConfig, "Appodeal") && this.appConfig.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((BaseActivity) this.context, this.appConfig.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO, new InitCallback(0));
            }
            this.appodealInitialized = true;
            episodeViewHolder.loadRewardedAd();
        }
        com.bumptech.glide.l_2 requestBuilder = com.bumptech.glide.Glide.with(this.context).i().M(episode2.getStillPath()).l().i(vb.l_2.DEFAULT).Q(cc.g_2.fade())
                .t(R.color.app_background);
        ItemEpisodesBinding itemEpisodesBinding = episodeViewHolder.binding;
        requestBuilder.K(itemEpisodesBinding.episodeImage);
        itemEpisodesBinding.itemCard.setOnClickListener(new ClickListener(4, episodeViewHolder, episode2));
        // Example: season 1, episode 3 named "Pilot" of the series "Show" gives "S01E3 : Pilot"
        // and the title "Show : S01E3 : Pilot"; the "S0" is literal text.
        CharSequence episodeLabel = "S0" + episode2.getSeasonNumber() + "E" + episode2.getEpisodeNumber() + " : " + episode2.getEpisodeName();
        CharSequence title = episode2.getSerieName() + " : " + episodeLabel;
        itemEpisodesBinding.episodeTitle.setText(title);
        // Only the play button listener receives the row position; the card listener gets just the
        // holder and the episode.
        itemEpisodesBinding.playButton.setOnClickListener(new EpisodeItemClickListener(episodeViewHolder, episode2, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        ItemEpisodesBinding itemEpisodesBinding = (ItemEpisodesBinding) DataBindingUtil.inflate(layoutInflater, R.layout.item_episodes_genres,
                viewGroup, false, null);
        return new EpisodeViewHolder(itemEpisodesBinding);
    }

    /**
     * Holds one row's binding and carries the playback paths; its instance methods reach the
     * adapter's shared state through EpisodesAdapter.this.
     */
    public final class EpisodeViewHolder extends EpisodeListAdapter.EpisodeViewHolder {
        public final ItemEpisodesBinding binding;
        public static final int TYPE = 0;
        /**
         * adapter, this$0 and owner are three names for the same enclosing adapter.
         */
        public final EpisodesAdapter adapter = EpisodesAdapter.this;
        public final EpisodesAdapter this$0 = EpisodesAdapter.this;
        /** The adapter, under the name the Cast queue menu (l_2 1) reads. */
        public final EpisodesAdapter owner = EpisodesAdapter.this;

        public EpisodeViewHolder(ItemEpisodesBinding itemEpisodesBinding) {
            super(itemEpisodesBinding.getRoot());
            this.binding = itemEpisodesBinding;
        }

        /**
         * Static, so it reaches the adapter through the holder's outer(). It launches the built-in
         * player for the given link with media type "anime" and start position 0, then records the
         * episode in mediaInfo using its still image.
         */
        public static void startPlayer(EpisodeViewHolder episodeViewHolder, Episode2 episode, String link) {
            EpisodesAdapter adapter = episodeViewHolder.outer();
            adapter.selectedName = episode.getName();
            String mediaSource = episode.getMediaSource();
            int seasonId = episode.getSeasonId();
            String episodeNumber = String.valueOf(episode.getEpisodeNumber());
            String episodeId = String.valueOf(episode.getEpisodeId());
            String episodeTitle = episode.getEpisodeName();
            String stillPath = episode.getStillPath();
            String title = episode.getTitle();
            String episodeName = "S0" + episode.getSeasonNumber() + "E" + episode.getEpisodeNumber() + " : " + episode.getEpisodeName();
            float voteAverage = episode.getVoteAverage();
            Context context = adapter.context;
            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            // Quality, host and server codes are unboxed with intValue, so each must be non-null.
            // The episode number is parsed back from its own text form.
            intent.putExtra("easyplex_media_key",
                    PlaybackRequest.create(String.valueOf(episode.getId()), null, title, "anime", episodeName, link, stillPath, null,
                    Integer.valueOf(Integer.parseInt(episodeNumber)), String.valueOf(episode.getSeasonNumber()), episodeId, String.valueOf(seasonId), episodeTitle,
                    episode.getSeasonName(), Integer.valueOf(0), String.valueOf(episode.getEpisodeId()), episode.getBackdropPath(), episode.getQualityCode().intValue(), mediaSource, episode.getPosterPath(),
                    episode.getHostCode().intValue(), episode.getServerCode().intValue(), adapter.selectedName, episode.getSerieName(), voteAverage, episode.getStreamHeaders(), episode.getStreamUserAgent(), episode.getStreamReferer()));
            // The player starts before mediaInfo is rebuilt, so the intent carries only the
            // request built above.
            context.startActivity(intent);
            // A new record replaces the previous one; the last two constructor arguments are fixed
            // empty strings.
            adapter.mediaInfo = new MediaInfo2(String.valueOf(episode.getId()), String.valueOf(episode.getId()), episode.getStillPath(), episodeName, "", "");
            managers.AuthManager preferences = adapter.preferences;
            // userId is set only when the current user has an id; otherwise it keeps whatever
            // value the new record starts with.
            if (preferences.getUser().getId() != null) {
                adapter.mediaInfo.userId = String.valueOf(preferences.getUser().getId());
            }
            adapter.mediaInfo.setVoteAverage(voteAverage);
            adapter.mediaInfo.serieName = episode.getSerieName();
            adapter.mediaInfo.setPosterPath(episode.getPosterPath());
            adapter.mediaInfo.setTitle(episodeName);
            adapter.mediaInfo.setStillPath(episode.getStillPath());
            adapter.mediaInfo.episodeNumber = String.valueOf(episode.getEpisodeNumber());
            adapter.mediaInfo.seasonId = String.valueOf(seasonId);
            adapter.mediaInfo.seasonIndex = seasonId;
            adapter.mediaInfo.mediaType = "anime";
            adapter.mediaInfo.setMediaId(String.valueOf(episode.getId()));
            adapter.mediaInfo.position = 0;
            adapter.mediaInfo.episodeId = episodeId;
            adapter.mediaInfo.episodeName = episode.getEpisodeName();
            adapter.mediaInfo.currentEpisodeId = episodeId;
            adapter.mediaInfo.serieId = String.valueOf(episode.getId());
            adapter.mediaInfo.seasonNumber = String.valueOf(episode.getSeasonNumber());
            adapter.mediaInfo.seasonId = String.valueOf(seasonId);
            adapter.mediaInfo.seasonName = episode.getSeasonName();
            adapter.mediaInfo.setMediaSource(mediaSource);
            adapter.mediaInfo.setBackdropPath(episode.getBackdropPath());
            adapter.mediaInfo.mediaName = adapter.selectedName;
            // The follow-up task is built with this holder and runs on yi.a_2.IO; its subscription
            // is kept in disposables.
            ji.b_2 subscription = new oi.a_2(new com.appodeal.ads.services.adjust.d_2(episodeViewHolder, 3)).runOn(yi.a_2.IO).subscribe();
            adapter.disposables.add(subscription);
        }

        /**
         * Resolves the episode's link with a new BottomSheetDialog2 after attaching an
         * EpisodeResolveCallback for this holder and episode.
         */
        public static void loadSubtitles(EpisodeViewHolder episodeViewHolder, Episode2 episode) {
            EpisodesAdapter adapter = episodeViewHolder.outer();
            BottomSheetDialog2 bottomSheetDialog2 = new BottomSheetDialog2(adapter.context);
            AppConfig appConfig = adapter.appConfig;
            // resolverKey and resolverBase are static, so every BottomSheetDialog2 shares them and
            // they must be set before resolve. When the configured key is null, or the a_2.q check
            // passes, the key from an earlier call stays in place.
            if (appConfig.getSettings().getResolverKey() != null && !android.support.v4.media.a_2.q(appConfig)) {
                BottomSheetDialog2.resolverKey = appConfig.getSettings().getResolverKey();
            }
            BottomSheetDialog2.resolverBase = ResolverDefaults.BASE;
            bottomSheetDialog2.callback = new EpisodeResolveCallback(episodeViewHolder, episode);
            bottomSheetDialog2.resolve(episode.getLink());
        }

        /**
         * Requests a rewarded ad with the configured unit id only when none is held; the load
         * callback stores the ad on success or clears the field on failure.
         */
        public final void loadRewardedAd() {
            EpisodesAdapter adapter = EpisodesAdapter.this;
            if (adapter.rewardedAd == null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                RewardedAd.load(adapter.context, adapter.appConfig.getSettings().getRewardedUnitId(), adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        EpisodesAdapter.this.rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        EpisodesAdapter.this.rewardedAd = rewardedAd;
                    }
                });
            }
        }

        /**
         * Chooses how to play a tapped episode, checking in this order: embed flag "1",
         * resolverType 1, a connected cast session, playerChoice 1, and finally direct playback.
         */
        public final void handleEpisodeClick(Episode2 episode2, int position) {
            EpisodesAdapter adapter = EpisodesAdapter.this;
            adapter.selectedName = episode2.getName();
            Context context = adapter.context;
            // An embed episode opens its raw link in EmbedActivity under the "link" extra and
            // skips every other check.
            if (episode2.getEmbed().equals("1")) {
                String link = episode2.getLink();
                Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", link);
                context.startActivity(intent);
            } else if (episode2.getResolverType() == 1) {
                BottomSheetDialog2 bottomSheetDialog2 = new BottomSheetDialog2(context);
                bottomSheetDialog2.callback = new Callback(this, episode2);
                bottomSheetDialog2.resolve(episode2.getLink());
            } else {
                Session session = com.applovin.exoplayer2.e.e.g_2.b(context);
                // With a connected session, the episode is offered to the Cast queue instead of
                // being played on the device.
                if (session != null && session.isConnected()) {
                    CastSession castSession = com.applovin.exoplayer2.e.e.g_2.b(context);
                    String title = "S0" + episode2.getSeasonNumber() + "E" + episode2.getEpisodeNumber() + " : " + episode2.getEpisodeName();
                    // The metadata uses the movie type, the same "S0" label as the row title, the
                    // series name as subtitle and the poster as its only image.
                    MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
                    mediaMetadata.putString(MediaMetadata.KEY_TITLE, title);
                    mediaMetadata.putString(MediaMetadata.KEY_SUBTITLE, episode2.getSerieName());
                    mediaMetadata.addImage(new WebImage(Uri.parse(episode2.getPosterPath())));
                    ArrayList<MediaTrack> mediaTracks = new ArrayList<>();
                    // The track list is empty, so no text tracks reach the receiver.
                    MediaInfo mediaInfo = new MediaInfo.Builder(episode2.getLink()).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(mediaMetadata)
                            .setMediaTracks(mediaTracks).build();
                    RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
                    // Without a remote media client the tap only logs a message, and nothing
                    // plays.
                    if (remoteMediaClient == null) {
                        Logger.tag("TAG").info("showQueuePopup(): null RemoteMediaClient");
                    } else {
                        QueueManager queueManager = QueueManager.getInstance(context);
                        androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(context, binding.menuAnchor);
                        // The full queue menu is used only when the queue is attached and not
                        // empty; otherwise the detached menu is shown.
                        popupMenu.getMenuInflater().inflate(!queueManager.detached && queueManager.getCount() != 0 ? R.menu.popup_add_to_queue
                                : R.menu.detached_popup_add_to_queue, popupMenu.getMenu());
                        // Menu picks go to the l_2 listener of kind 1, which gets this holder, the
                        // built MediaInfo and the client.
                        popupMenu.setOnMenuItemClickListener(new com.applovin.impl.mediation.debugger.ui.a.l_2(1, this, mediaInfo, remoteMediaClient));
                        popupMenu.show();
                    }
                } else if (adapter.appConfig.getSettings().getPlayerChoice() == 1) {
                    Dialog dialog = com.applovin.exoplayer2.a.q0_2.f(context, 1, R.layout.dialog_bottom_stream, false);
                    WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                    com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // The vlc row hands the unresolved link to ImageLoader.playInVlc and then
                    // hides the sheet rather than dismissing it.
                    vlc.setOnClickListener(v -> { app.core.ImageLoader.playInVlc(context, episode2.getLink(), episode2, adapter.appConfig); dialog.hide(); });
                    mxPlayer.setOnClickListener(new AdChoiceClickListener(this, episode2, dialog, 2));
                    webCast.setOnClickListener(new DialogActionClickListener(1, this, episode2, dialog));
                    // The built-in player entry is the only one that receives the row position.
                    easyplexPlayer.setOnClickListener(new DialogActionListener2(this, episode2, position, dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 4));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // Plays the episode's own link at the row position without resolving it.
                    this.playEpisode(position, episode2, episode2.getLink());
                }
            }
        }

        /**
         * Sets selectedName, then requests the episode's show data by episode id and the
         * configured apiKey on yi.a_2.IO. The EpisodeSelectListener receives the response together
         * with the episode and the link read before the request.
         */
        public final void fetchLinks(Episode2 episode) {
            String link = episode.getLink();
            EpisodesAdapter adapter = EpisodesAdapter.this;
            adapter.selectedName = episode.getName();
            String episodeId = String.valueOf(episode.getEpisodeId());
            String apiKey = adapter.appConfig.getSettings().apiKey;
            android.support.v4.media.e_2.i(adapter.dataSource.api.getSeriesEpisodeShow(episodeId, apiKey).runOn(yi.a_2.IO))
                    .subscribe(new EpisodeSelectListener(this, episode, link));
        }

        /**
         * Shows a subscribe dialog with three actions: watching ads, going pro and closing. n and
         * string are not read here; they pass unchanged to WatchAdsClickListener along with the
         * episode.
         */
        public final void showSubscribeDialog(int n, Episode2 episode2, String string) {
            Dialog dialog = new Dialog(EpisodesAdapter.this.context);
            WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                    androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_subscribe, false));
            com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
            // -2 is WRAP_CONTENT, so the dialog keeps its layout's own size.
            layoutParams.width = -2;
            layoutParams.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new WatchAdsClickListener(this, episode2, n, string, dialog, 2));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener(2, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissClickListener(dialog, 3));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }

        /**
         * Plays in the built-in player with media type "1". Unlike startPlayer, the ids come from
         * getEpisodeRef and getSeasonRef, the position is the given one, and the record uses the
         * poster image.
         */
        public final void playEpisode(int position, Episode2 episode2, String link) {
            // episodeRef and seasonRef come from getEpisodeId and getSeasonId, the same getters
            // startPlayer uses.
            String mediaSource = episode2.getMediaSource();
            int seasonRef = episode2.getSeasonId();
            String episodeNumber = String.valueOf(episode2.getEpisodeNumber());
            String episodeRef = String.valueOf(episode2.getEpisodeId());
            String episodeTitle = episode2.getEpisodeName();
            String stillPath = episode2.getStillPath();
            String title = episode2.getTitle();
            String episodeName = "S0" + episode2.getSeasonNumber() + "E" + episode2.getEpisodeNumber() + " : " + episode2.getEpisodeName();
            float vote = episode2.getVoteAverage();
            EpisodesAdapter adapter = EpisodesAdapter.this;
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key",
                    PlaybackRequest.create(String.valueOf(episode2.getId()), null, title, "1", episodeName, link, stillPath, null,
                    Integer.valueOf(Integer.parseInt(episodeNumber)), String.valueOf(episode2.getSeasonNumber()), String.valueOf(episode2.getEpisodeId()),
                    String.valueOf(episode2.getSeasonId()), episodeTitle, episode2.getSeasonName(), Integer.valueOf(0), String.valueOf(episode2.getEpisodeId()), episode2.getBackdropPath(),
                    episode2.getQualityCode().intValue(), mediaSource, episode2.getPosterPath(), episode2.getHostCode().intValue(), episode2.getServerCode().intValue(), adapter.selectedName, episode2.getSerieName(), vote, episode2.getStreamHeaders(),
                    episode2.getStreamUserAgent(), episode2.getStreamReferer()));
            // As in startPlayer, the activity starts before mediaInfo is replaced.
            adapter.context.startActivity(intent);
            // The record's image is the poster path, while the request above still carries the
            // still path.
            adapter.mediaInfo = new MediaInfo2(String.valueOf(episode2.getId()), String.valueOf(episode2.getId()), episode2.getPosterPath(), episodeName, "", "");
            managers.AuthManager preferences = adapter.preferences;
            if (preferences.getUser().getId() != null) {
                adapter.mediaInfo.userId = String.valueOf(preferences.getUser().getId());
            }
            adapter.mediaInfo.serieName = episode2.getSerieName();
            adapter.mediaInfo.setPosterPath(episode2.getPosterPath());
            adapter.mediaInfo.setTitle(episodeName);
            adapter.mediaInfo.setStillPath(episode2.getStillPath());
            adapter.mediaInfo.episodeNumber = String.valueOf(episode2.getEpisodeNumber());
            adapter.mediaInfo.seasonId = String.valueOf(seasonRef);
            adapter.mediaInfo.seasonIndex = seasonRef;
            // The given row position is stored here, where startPlayer always stores 0.
            adapter.mediaInfo.position = position;
            adapter.mediaInfo.mediaType = "1";
            adapter.mediaInfo.setMediaId(String.valueOf(episode2.getId()));
            adapter.mediaInfo.episodeId = episodeRef;
            adapter.mediaInfo.episodeName = episode2.getEpisodeName();
            adapter.mediaInfo.currentEpisodeId = episodeRef;
            adapter.mediaInfo.serieId = String.valueOf(episode2.getId());
            adapter.mediaInfo.seasonNumber = String.valueOf(episode2.getSeasonNumber());
            adapter.mediaInfo.seasonId = String.valueOf(episode2.getSeasonId());
            adapter.mediaInfo.seasonName = episode2.getSeasonName();
            adapter.mediaInfo.setMediaSource(mediaSource);
            adapter.mediaInfo.setBackdropPath(episode2.getBackdropPath());
            adapter.mediaInfo.setVoteAverage(episode2.getVoteAverage());
            adapter.mediaInfo.mediaName = adapter.selectedName;
            // The follow-up task is built with this holder, and its subscription joins
            // disposables.
            ji.b_2 subscription = new oi.a_2(new com.appodeal.ads.unified.tasks.a_2(this, 1)).runOn(yi.a_2.IO).subscribe();
            adapter.disposables.add(subscription);
        }

        /**
         * Gives the static startPlayer and loadSubtitles a way to reach the adapter, since a
         * static method has no EpisodesAdapter.this.
         */
        private EpisodesAdapter outer() {
            return EpisodesAdapter.this;
        }
    }
}
