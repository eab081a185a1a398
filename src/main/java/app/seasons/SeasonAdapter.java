/*
 * Binds a season's episodes to RecyclerView rows and routes each row's actions to playback,
 * casting and download. onBindViewHolder fills a row, runs the rewarded-ad setup once until a
 * detach resets adsInitialized, observes or fetches each episode's stream status, and wires the
 * stream, download and card clicks to listener classes. Playback goes through
 * EpisodeHolder.handleEpisodeClick, which gates by premium and ad settings, then
 * showStreamOptions, which casts, opens an embed, resolves qualities through BottomSheetDialog2 or
 * calls playInPlayer. Downloads go through onEpisodeClicked and showQualityPicker to
 * showDownloadDialog and startDownload. The adapter-wide fields currentItem, queueItem, webLoaded
 * and countDownTimer are shared by all rows.
 */
package app.seasons;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import app.ui.callbacks2.ActionClickListener;
import app.ui.callbacks2.AdPlaybackClickListener;
import app.ui.callbacks2.DialogActionClickListener;
import app.ui.callbacks2.DialogActionListener;
import app.ui.callbacks2.EpisodeItemClickListener;
import app.ui.callbacks2.MultiActionClickListener2;
import app.ui.callbacks2.OptionClickListener;
import activation.ActivationState;
import app.binding.RowSeasonsBinding;
import queue.QueueManager;
import app.comment.ui.CommentAdapter;
import config.AppConfig;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.ui.listeners2.AddDownloadFragment;
import downloads.InitParams;
import downloadsettings.SettingsRepository;
import content.DownloadItem;
import content.MediaInfo2;
import content.MediaItem;
import extractor.BottomSheetDialog2;
import quality.QualityOption;
import app.ui.dialogs.ActionClickListener3;
import app.ui.dialogs.DismissClickListener;
import app.ui.dialogs.DismissClickListener3;
import app.ui.dialogs.DownloadClickListener;
import app.ui.dialogs.MultiClickListener;
import app.ui.dialogs.MultiEventListener;
import app.ui.dialogs.ObserverDispatcher2;
import app.ui.dialogs.SettingsDismissListener;
import episodes.Episode;
import streams.StreamLink;
import app.ui.callbacks.MultiActionClickListener;
import playback.PlaybackRequest;
import repositories.RepositoryFactory;
import viewmodel.ItemRepository;
import app.ads.callbacks.ServerChoiceClickListener;
import app.ads.callbacks.StreamOptionClickListener;
import app.ads.callbacks.UnityLoadListener;
import app.ads.callbacks.VungleLoadListener;

public final class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.EpisodeHolder> {

    /**
     * Read in onBindViewHolder under the ActivationState key; the stored value decides whether the
     * host activity is finished.
     */
    public final SharedPreferences preferences;
    /**
     * Passed to s0_2.c in handleEpisodeClick, where a result of 1 or 0 gates the stream options,
     * and asked for the user id in playInPlayer.
     */
    public final managers.AuthManager adConfigHolder;
    public final String sourceKey;
    public final String accountId;
    /**
     * Kept as a string and placed after "S0" in every label, so "1" gives "S01" and "12" gives
     * "S012".
     */
    public final String seasonNumber;
    public final String seriesSlug;
    public final String seriesName;
    /**
     * Compared with 0 and 1 in handleEpisodeClick, and copied onto both the download item and the
     * queue item.
     */
    public final int sourceMode;
    public final String posterUrl;
    public final String language;
    /**
     * startDownload and playInPlayer pass their subscriptions to its b method, and
     * onDetachedFromRecyclerView calls its d method.
     */
    public final ji.a_2 disposables = new ji.a_2();
    public final AppConfig configProvider;
    public final managers.TokenManager adManager;
    public final ItemRepository episodesRepository;
    /**
     * The SerieDetailsActivity given to the constructor. Several methods cast it back to
     * SerieDetailsActivity or FragmentActivity, so the adapter depends on being hosted by that
     * activity.
     */
    public final Context context;
    public final String referer;
    public final MediaItem movieRef;
    /**
     * Adapter-wide flag for the ad countdown in handleEpisodeClick. It turns true once a tick has
     * loaded the WebView page, so later ticks skip reloading, and it is cleared when the countdown
     * finishes.
     */
    public boolean webLoaded = false;
    /**
     * Rebuilt on every bind and again in startDownload, so it holds whichever came later: the last
     * row bound or the last episode sent to download.
     */
    public DownloadItem currentItem;
    public List<Episode> episodes;
    /**
     * Filled by playInPlayer for the episode just launched in the player.
     */
    public MediaInfo2 queueItem;
    public MaxRewardedAd maxRewardedAd;
    // Appnext Member Variables
    public RewardedVideo rewardedVideo;
    // AdMob
    public RewardedAd rewardedAd;
    /**
     * Guards the one-time ad setup in onBindViewHolder. Both detach callbacks reset it, so the
     * setup, the activation check and loadRewardedAd run again on the next bind.
     */
    public boolean adsInitialized = false;
    /**
     * Replaced by a new BottomSheetDialog2 each time showStreamOptions resolves a supported-host
     * link.
     */
    public BottomSheetDialog2 streamFinder;
    public CommentAdapter adTracker;
    /**
     * The running ten-second ad countdown started in handleEpisodeClick; null before the first
     * start and again after onFinish.
     */
    public android.os.CountDownTimer countDownTimer;
    /** The settings store, under the names the episode listeners read it by. */
    public final AppConfig settingsManager;
    public final AppConfig settings;
    /** The episodes' repository, under the name the comment listeners read it by. */
    public final ItemRepository repository;
    /** The title that the ADM and 1DM downloads are filed under: the series. */
    public final MediaItem downloadDao;

    /**
     * Stores every argument. settingsManager and settings both alias configProvider, repository
     * aliases episodesRepository, and downloadDao aliases movieRef, so each alias points at the
     * same object as its source.
     */
    public SeasonAdapter(String accountId, String seasonNumber, String seriesSlug,
                         String sourceKey, SharedPreferences preferences,
                         managers.AuthManager adConfigHolder, AppConfig configProvider,
                         ItemRepository episodesRepository, String seriesName,
                         int sourceMode, managers.TokenManager adManager, SerieDetailsActivity activity,
                         String posterUrl, MediaItem movieRef, String language,
                         String referer) {
        this.accountId = accountId;
        this.seasonNumber = seasonNumber;
        this.seriesSlug = seriesSlug;
        this.preferences = preferences;
        this.adConfigHolder = adConfigHolder;
        this.configProvider = configProvider;
        this.sourceKey = sourceKey;
        this.seriesName = seriesName;
        this.sourceMode = sourceMode;
        this.adManager = adManager;
        this.episodesRepository = episodesRepository;
        this.posterUrl = posterUrl;
        this.context = activity;
        this.movieRef = movieRef;
        this.language = language;
        this.referer = referer;
        this.settingsManager = configProvider;
        this.settings = configProvider;
        this.repository = episodesRepository;
        this.downloadDao = movieRef;
    }

    /** The season's episodes, loaded for the season this adapter was made for: the list shows them. */
    public void setEpisodes(List<Episode> episodes, SerieDetailsActivity activity, String seasonId, String seasonName) {
        this.episodes = episodes;
        // Redraws all rows, so each visible row reruns its bind-time work, including the status
        // observation.
        notifyDataSetChanged();
    }

    /** Downloads the episode's link in the app (the "with app" row of the download dialog). */
    public void playEpisodeLink(Episode episode, String url, StreamLink link) {
        startDownload(episode, url, link);
    }

    /** The link picked for a download: the in-app download starts with it. */
    public void onLinkSelected(Episode episode, String url, StreamLink link) {
        startDownload(episode, url, link);
    }

    // ------------------------------------------------------------------
    // View holder
    // ------------------------------------------------------------------

    @NonNull
    @Override
    public EpisodeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        RowSeasonsBinding binding = RowSeasonsBinding.inflate(inflater, parent, false);
        return new EpisodeHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeHolder holder, int position) {
        Episode episode = episodes.get(position);
        String episodePoster = episode.getStillPath();
        // A missing still image is replaced on the Episode object itself with the configured
        // default. Every later read then sees that default, including the image load and the
        // DownloadItem below.
        if (episodePoster == null) episode.setStillPath(configProvider.getSettings().getDefaultEpisodeImage());

        // Runs once per attach cycle, not once per row. The first bind compares the configured ad
        // network with string resources, and only the first matching branch sets up its rewarded
        // ad.
        if (!adsInitialized) {
            String adNetwork = configProvider.getSettings().getAdNetwork();
            if (context.getString(R.string.appnext).equals(adNetwork)) {
                rewardedVideo = new RewardedVideo(context, configProvider.getSettings().getAppnextPlacementId());
                rewardedVideo.loadAd();
            } else if (context.getString(R.string.vungle).equals(adNetwork)) {
                Vungle.loadAd(configProvider.getSettings().getVungleRewardPlacementId(), new VungleLoadListener());
            } else if (context.getString(R.string.applovin).equals(adNetwork)) {
                maxRewardedAd = MaxRewardedAd.getInstance(configProvider.getSettings().getApplovinRewardUnitId(),
                        (SerieDetailsActivity) context);
                maxRewardedAd.loadAd();
            } else if (com.applovin.exoplayer2.a.q0_2.r(configProvider, context.getString(R.string.appnext))) {
                Appnext.init(context);
            } else if (com.applovin.exoplayer2.a.q0_2.r(configProvider, context.getString(R.string.appodeal))) {
                // The Appodeal branch initializes only when an app key is set. Without a key
                // nothing is set up, but adsInitialized still becomes true.
                if (configProvider.getSettings().getAppodealAppKey() != null) {
                    Appodeal.initialize((SerieDetailsActivity) context,
                            configProvider.getSettings().getAppodealAppKey(), Appodeal.REWARDED_VIDEO, new AppodealInitListener());
                }
            } else if (com.applovin.exoplayer2.a.q0_2.r(configProvider, context.getString(R.string.unityads))) {
                UnityAds.load(configProvider.getSettings().getUnityRewardPlacementId(), new UnityLoadListener());
            }
            // Marking the setup done here keeps later binds in the same cycle out of this block.
            adsInitialized = true;

            String activated = ActivationState.key();
            String activatedState = ActivationState.defaultValue();
            String downloadURL = preferences.getString(activated, activatedState);

            // If the value stored under ActivationState's key is still the default, the host
            // activity is finished. A missing key counts too, since getString then returns the
            // default.
            if (downloadURL.equals(ActivationState.defaultValue())) {
                ((SerieDetailsActivity) context).finish();
            }

            // loadRewardedAd skips the request when an ad is already held.
            loadRewardedAd();
        }

        // Example: series "Show", season "1", episode 3 named "Pilot" gives the title "Show :
        // S01E3 : Pilot". The still image fills both image fields.
        currentItem = new DownloadItem(
                String.valueOf(episode.getId()),
                String.valueOf(episode.getId()),
                episode.getStillPath(),
                seriesName + " : S0" + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName(),
                episode.getStillPath());

        RowSeasonsBinding b = holder.binding;
        ImageLoader.loadImage(context, b.episodeImage, episode.getStillPath());
        b.episodeTitle.setText(episode.getEpisodeNumber() + " - " + episode.getName());
        b.episodeOverview.setText(episode.getOverview());

        // A recycled holder may still observe the episode it showed before. Removing that observer
        // first keeps an old episode's status updates away from this row.
        if (holder.statusData != null) {
            holder.statusData.removeObserver(holder.statusObserver);
            holder.statusData = null;
            holder.statusObserver = null;
        }
        // With resumeOffline set to 1, the row watches the episode's status as LiveData bound to
        // the host activity's lifecycle. Any other value fetches the details once through
        // findDetails with the API key and hands them to EpisodeStreamConsumer.
        if (configProvider.getSettings().getResumeOffline() == 1) {
            holder.statusObserver = new ObserverDispatcher2(6, holder, episode);
            holder.statusData = episodesRepository.observeStatus(episode.getId());
            holder.statusData.observe(
                    (SerieDetailsActivity) context,
                    holder.statusObserver
            );
        } else {
            episodesRepository.findDetails(String.valueOf(episode.getId()), configProvider.getSettings().apiKey)
                    .g(yi.a_2.b)
                    .e(hi.b_2.a())
                    .c(new EpisodeStreamConsumer(holder, episode));
        }

        b.episodeStream.setOnClickListener(new StreamAvailabilityClickListener(holder, episode, position));
        // Only the icon changes when downloads are disabled; the click listener below is attached
        // in both cases.
        if (configProvider.getSettings().getEnableDownload() == 0) {
            b.downloadButton.setImageResource(R.drawable.ic_notavailable);
        }
        b.downloadButton.setOnClickListener(new DownloadClickListener(holder, episode, position, 1));
        b.episodeCard.setOnClickListener(new EpisodeItemClickListener(holder, episode, position, 2));
    }

    @Override
    public int getItemCount() {
        // Zero until setEpisodes supplies a list, so the RecyclerView can attach before any data
        // arrives.
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Calls d on disposables and resets adsInitialized, so a reattached adapter redoes the ad
        // setup on its next bind.
        disposables.d();
        adsInitialized = false;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull EpisodeHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Any row leaving the window resets the flag, so the next bind of any row reruns the whole
        // ad setup, activation check included.
        adsInitialized = false;
    }


    /**
     * Download entry point. With separateDownload set to 1 it offers the episode's download links,
     * otherwise its stream links; a null or empty list shows a no-download message instead of the
     * picker. Example: separateDownload 0 with two videos opens showQualityPicker over those two
     * links.
     */
    public static void onEpisodeClicked(SeasonAdapter adapter, Episode episode) {
        int separateDownload = adapter.configProvider.getSettings().getSeparateDownload();
        if (separateDownload == 1) {
            if (episode.getDownloads() == null || episode.getDownloads().isEmpty()) {
                DialogHelper.showNoDownloadDialog(adapter.context, adapter.context.getString(R.string.about_no_stream_download));
            } else {
                adapter.showQualityPicker(episode, episode.getDownloads());
            }
        } else {
            if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
                String message = adapter.context.getString(R.string.about_no_stream_download);
                // The no-videos case builds its own wrap-content dialog from
                // dialog_about_no_download_episode and puts the same no-stream message into
                // download_message. bt_getcode gets a DismissClickListener that holds this dialog.
                Dialog dialog = com.applovin.exoplayer2.a.q0_2.f(adapter.context, 1,
                        R.layout.dialog_about_no_download_episode, true);
                WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0, dialog.getWindow());
                com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                TextView textView = dialog.findViewById(R.id.download_message);
                textView.setText(message);

                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissClickListener(dialog, 19));
                androidx.appcompat.widget.j1_2.m(dialog, 22, dialog.findViewById(R.id.bt_close), layoutParams);
            } else {
                adapter.showQualityPicker(episode, episode.getVideos());
            }
        }
    }

    // ---- Load AdMob rewarded ad ----

    public void loadRewardedAd() {
        // A load starts only while no ad is held. Success stores the ad, and failure sets the
        // field back to null so the next call tries again.
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(context,
                    configProvider.getSettings().getRewardedUnitId(),
                    adRequest,
                    new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            rewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(@NonNull RewardedAd ad) {
                            rewardedAd = ad;
                        }
                    });
        }
    }

    // ---- Download options dialog ----

    public void showDownloadDialog(Episode episode, String url, StreamLink link) {
        // Bottom-anchored, full-size sheet with three rows. The withApp row's listener also gets
        // the StreamLink; the other two rows get only the URL, the episode and the dialog.
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams layoutParams =
                androidx.appcompat.app.m_2.c(0,
                        androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_download_options, false));
        com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);

        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
        LinearLayout withApp = dialog.findViewById(R.id.withApp);
        LinearLayout with1DM = dialog.findViewById(R.id.with1DM);

        withAdm.setOnClickListener(new ActionClickListener(this, url, episode, dialog, 3));
        with1DM.setOnClickListener(new AdPlaybackClickListener(this, url, episode, dialog, 6));
        withApp.setOnClickListener(new DialogActionListener(this, episode, url, link, dialog));

        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
        com.applovin.exoplayer2.a.r0_2.f(dialog, 19, dialog.findViewById(R.id.bt_close), layoutParams);
    }

    // ---- In-app download (AddDownloadFragment) ----

    public void startDownload(Episode episode, String url, StreamLink link) {
        // The episode label. Example: season "1", episode 3, "Pilot" gives "S01E3 : Pilot".
        String episodeLabel = "S0" + seasonNumber + "E" + episode.getEpisodeNumber()
                + " : " + episode.getName();
        FragmentActivity hostActivity = (FragmentActivity) context;
        FragmentManager hostFragmentManager = hostActivity.getSupportFragmentManager();

        // If an add_download_dialog fragment is already showing, no second one is created, but
        // currentItem is still rebuilt below.
        AddDownloadFragment downloadDialog = (AddDownloadFragment)
                hostFragmentManager.findFragmentByTag("add_download_dialog");

        if (downloadDialog == null) {
            InitParams initParams;
            // Parameters passed in the host activity's intent under init_params take precedence.
            // The episode only fills fields that are still null, and a fresh InitParams is used
            // when none came in.
            Intent intent = hostActivity.getIntent();
            if (intent != null) {
                initParams = intent.getParcelableExtra("init_params");
            } else {
                initParams = null;
            }
            if (initParams == null) initParams = new InitParams();

            String localizedName = "S0" + seasonNumber + "E" + episode.getEpisodeNumber()
                    + " : " + episode.getName();
            // The file name joins with "_" instead of " : ", and the fileName default below
            // removes every character other than letters, digits, '_' and '-'. Example: season
            // "1", episode 3, "The Pilot!" gives "S01E3_The Pilot!" and then "S01E3_ThePilot".
            String fileName = "S0" + seasonNumber + "E" + episode.getEpisodeNumber()
                    + "_" + episode.getName();
            SettingsRepository settingsRepository = RepositoryFactory.getSettingsRepository(context);
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

            if (initParams.url == null) initParams.url = url;
            if (initParams.fileName == null) initParams.fileName = fileName.replaceAll("[^a-zA-Z0-9_-]", "");
            if (initParams.type == null) initParams.type = "1";
            // User agent and header are copied only when non-empty; an empty value leaves the
            // field null.
            if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()
                    && initParams.userAgent == null) initParams.userAgent = link.getUserAgent();
            if (link.getHeader() != null && !link.getHeader().isEmpty()
                    && initParams.header == null) initParams.header = link.getHeader();
            if (initParams.mediaId == null) initParams.mediaId = String.valueOf(episode.getId());
            // Joins the series name from movieRef with the episode label, for example "Show :
            // S01E3 : Pilot".
            if (initParams.mediaName == null) initParams.mediaName = movieRef.getName() + " : " + localizedName;
            if (initParams.mediaBackdrop == null) initParams.mediaBackdrop = episode.getStillPath();
            // The folder comes from the settings repository. When the preferences are unset, retry
            // defaults to true, replace-file and unmetered-only to false, and the piece count to
            // 1.
            if (initParams.dirPath == null) initParams.dirPath = Uri.parse(settingsRepository.getDownloadDir());
            if (initParams.retry == null) initParams.retry = sp.getBoolean(
                    context.getString(R.string.add_download_retry_flag), true);
            if (initParams.replaceFile == null) initParams.replaceFile = sp.getBoolean(
                    context.getString(R.string.add_download_replace_file_flag), false);
            if (initParams.unmeteredConnectionsOnly == null) initParams.unmeteredConnectionsOnly = sp.getBoolean(
                    context.getString(R.string.add_download_unmetered_only_flag), false);
            if (initParams.numPieces == null) initParams.numPieces = sp.getInt(
                    context.getString(R.string.add_download_num_pieces), 1);

            downloadDialog = AddDownloadFragment.newInstance(initParams);
            downloadDialog.show(hostFragmentManager, "add_download_dialog");
        }

        // Populate download item
        currentItem = new DownloadItem(
                String.valueOf(episode.getId()),
                String.valueOf(episode.getId()),
                episode.getStillPath(),
                episodeLabel,
                "");
        currentItem.setMediaId(String.valueOf(episode.getId()));
        currentItem.setPosterPath(posterUrl);
        currentItem.setTitle(episodeLabel);
        currentItem.setName(episodeLabel);
        currentItem.setBackdropPath(episode.getStillPath());
        currentItem.episodeNumber = episode.getEpisodeNumber();
        currentItem.seriesSlug = seriesSlug;
        // A new download starts with no saved playback position.
        currentItem.resumePosition = 0;
        currentItem.mediaType = "1";
        // accountId fills both the account and parentId, while the episode id fills mediaId,
        // episodeId and episodeTmdb.
        currentItem.setAccountId(accountId);
        currentItem.episodeId = String.valueOf(episode.getId());
        currentItem.episodeName = episode.getName();
        currentItem.episodeTmdb = String.valueOf(episode.getId());
        currentItem.parentId = accountId;
        currentItem.seriesName = seriesName;
        currentItem.setOverview(episode.getOverview());
        currentItem.seasonNumber = seasonNumber;
        currentItem.seriesSlug = seriesSlug;
        currentItem.sourceKey = sourceKey;
        currentItem.setReferer(referer);
        currentItem.setSourceMode(sourceMode);
        currentItem.setAirDate(episode.getAirDate());
        currentItem.setIntroStart(episode.getSkipIntroEnabled());
        currentItem.setIntroEnd(episode.getSkipIntroDuration());
        currentItem.language = language;
        // This later write replaces the episode overview set above, so the item carries the series
        // overview from movieRef.
        currentItem.setOverview(movieRef.getOverview());

        // A MultiEventListener built with this adapter and code 9 is wrapped in oi.a_2, and the
        // returned handle joins the others in disposables.
        ni.c_2 disposable = new oi.a_2(new MultiEventListener(this, 9)).d(yi.a_2.b).a();
        disposables.b(disposable);
    }

    @SuppressLint("StaticFieldLeak")
    public void showQualityPicker(Episode episode, List<StreamLink> links) {
        // Each link is labelled "server - lang" in list order, so the chosen index maps back to
        // the same StreamLink in OptionClickListener's list. Example: servers A and B in English
        // give "A - en" and "B - en". An empty list opens a dialog with no rows.
        String[] items = new String[links.size()];
        for (int i = 0; i < links.size(); i++) {
            items[i] = links.get(i).getServer() + " - " + links.get(i).getLang();
        }
        AlertDialog.Builder builder =
                new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_quality);
        builder.setCancelable(true);
        builder.setItems(items, new OptionClickListener(3, this, links, episode));
        builder.show();
    }

    /**
     * Turns a vote string into the float used by the player request and the queue item. Null,
     * empty or blank gives 0, "7.5" gives 7.5, and text that is not a number makes
     * Float.parseFloat throw NumberFormatException.
     */
    private static float parseVote(String value) {
        if (value == null || value.trim().isEmpty()) return 0f;
        return Float.parseFloat(value);
    }

    /**
     * Holds one row's binding and its status subscription, and carries the play, cast and
     * subscribe flows that need both the row and the adapter's state.
     */
    public final class EpisodeHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public final RowSeasonsBinding binding;
        /** The status data this row observes and its observer, removed when the row is rebound. */
        @SuppressWarnings("rawtypes")
        androidx.lifecycle.LiveData statusData;
        ObserverDispatcher2 statusObserver;

        /** Values the episode's listeners read from this class; none of them changes. */
        public static int initState;
        public static int ID;
        public static int TYPE;
        public static int VIEW_TYPE;
        public static int counter;
        /** The adapter, under each name that the episode's listeners reach it by. */
        public final SeasonAdapter seasonAdapter = SeasonAdapter.this;
        public final SeasonAdapter adapter = SeasonAdapter.this;
        public final SeasonAdapter outer = SeasonAdapter.this;
        public final SeasonAdapter owner = SeasonAdapter.this;
        public final SeasonAdapter this$0 = SeasonAdapter.this;

        public EpisodeHolder(RowSeasonsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** A quality picked for the episode: it plays in the built-in player. */
        public void onStreamSelected(int position, Episode episode, StreamLink streamLink, String url) {
            playInPlayer(position, episode, streamLink, url);
        }

        /**
         * The callback that gets the qualities resolved for this holder's episode. The listeners
         * of its dialogs reach it under several names (each a class below), and reach the holder
         * from it under several field names.
         */
        public abstract class QualityCallback implements BottomSheetDialog2.QualityCallback {
            public final EpisodeHolder holder = EpisodeHolder.this;
            public final EpisodeHolder episodeHolder = EpisodeHolder.this;
            // Each subclass below declares this$1 again, so that javac names its own link to the
            // holder otherwise and the two don't clash.
            public final EpisodeHolder this$1 = EpisodeHolder.this;
            public final EpisodeHolder outer = EpisodeHolder.this;
        }

        public abstract class QualityListener extends QualityCallback {
            public final EpisodeHolder this$1 = EpisodeHolder.this;
        }

        public abstract class EpisodeQualityCallback extends QualityListener {
            public final EpisodeHolder this$1 = EpisodeHolder.this;
        }

        public abstract class EpisodeQualityHandler extends EpisodeQualityCallback {
            public final EpisodeHolder this$1 = EpisodeHolder.this;
        }

        public abstract class EpisodeClickHandler extends EpisodeQualityHandler {
            public final EpisodeHolder this$1 = EpisodeHolder.this;
        }

        public abstract class EpisodeHolderClickListener extends EpisodeClickHandler {
            public final EpisodeHolder this$1 = EpisodeHolder.this;
        }

        public abstract class ClickHandler extends EpisodeHolderClickListener {
            public final EpisodeHolder this$1 = EpisodeHolder.this;
        }

        /**
         * Decides whether a click may play. With no videos it shows the no-stream dialog. With
         * sourceMode 1 and s0_2.c(adConfigHolder) equal to 1, it asks adManager for a token and
         * opens the stream options. Otherwise a premium episode opens the options only when that
         * value is 1 and offers the subscribe dialog when it isn't; free episodes follow the
         * ad-unlock rules below.
         */
        public void handleEpisodeClick(Episode episode, int position) {
            if (episode.getVideos() != null && !episode.getVideos().isEmpty()) {
                if (sourceMode == 1 && com.applovin.exoplayer2.a.s0_2.c(adConfigHolder) == 1) {
                    adManager.getToken();
                    showStreamOptions(episode, position);
                } else {
                    if (episode.getPremium() == 1) {
                        if (com.applovin.exoplayer2.a.s0_2.c(adConfigHolder) == 1) {
                            adManager.getToken();
                            showStreamOptions(episode, position);
                        } else {
                            EpisodeHolder.this.showSubscribeDialog(position, episode, true);
                        }
                    } else if (configProvider.getSettings().getWatchAdsToUnlock() == 1
                            && sourceMode != 1
                            && com.applovin.exoplayer2.a.s0_2.c(adConfigHolder) == 0) {
                        // The ad-unlock path applies only when watchAdsToUnlock is 1, sourceMode
                        // is not 1 and the s0_2.c value is 0. With the WebView enabled the user
                        // waits through a countdown; otherwise the subscribe dialog is offered.
                        if (configProvider.getSettings().getEnableWebview() == 1) {
                            final Dialog adDialog = com.applovin.exoplayer2.a.q0_2.f(context, 1,
                                    R.layout.episode_webview, false);
                            WindowManager.LayoutParams lp = androidx.appcompat.app.m_2.c(0, adDialog.getWindow());
                            com.applovin.exoplayer2.a.q0_2.p(adDialog, lp);
                            lp.gravity = Gravity.BOTTOM;
                            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                            // 10000 ms in 1000 ms steps gives about ten ticks and then onFinish.
                            // Only the first tick loads the page, because webLoaded then turns
                            // true. onFinish dismisses the dialog, opens the stream options, and
                            // resets the flag and the timer field so the next click starts fresh.
                            countDownTimer = new android.os.CountDownTimer(10000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    if (!EpisodeHolder.this.outer().webLoaded) {
                                        WebView webView = adDialog.findViewById(R.id.webViewVideoBeforeAds);
                                        webView.getSettings().setJavaScriptEnabled(true);
                                        webView.setWebViewClient(new WebViewClient());
                                        WebSettings webSettings = webView.getSettings();
                                        webSettings.setSupportMultipleWindows(false);
                                        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
                                        // A configured webview URL is used when present; when it
                                        // is null or empty, the page is downloadBaseUrl followed
                                        // by "webview".
                                        if (EpisodeHolder.this.outer().configProvider.getSettings().getWebviewUrl() != null
                                                && !EpisodeHolder.this.outer().configProvider.getSettings().getWebviewUrl().isEmpty()) {
                                            webView.loadUrl(EpisodeHolder.this.outer().configProvider.getSettings().getWebviewUrl());
                                        } else {
                                            webView.loadUrl(app.core.AppConfig.downloadBaseUrl + "webview");
                                        }
                                        EpisodeHolder.this.outer().webLoaded = true;
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    adDialog.dismiss();
                                    EpisodeHolder.this.showStreamOptions(episode, position);
                                    EpisodeHolder.this.outer().webLoaded = false;
                                    if (EpisodeHolder.this.outer().countDownTimer != null) {
                                        EpisodeHolder.this.outer().countDownTimer.cancel();
                                        EpisodeHolder.this.outer().countDownTimer = null;
                                    }
                                }
                            }.start();
                            adDialog.show();
                            adDialog.getWindow().setAttributes(lp);
                        } else {
                            EpisodeHolder.this.showSubscribeDialog(position, episode, true);
                        }
                    } else if (configProvider.getSettings().getWatchAdsToUnlock() == 0 && sourceMode == 0) {
                        showStreamOptions(episode, position);
                    } else if (com.applovin.exoplayer2.a.s0_2.c(adConfigHolder) == 1 && sourceMode == 0) {
                        showStreamOptions(episode, position);
                    } else {
                        DialogHelper.showPremiumRequired(context);
                    }
                }
            } else {
                DialogHelper.showNoStreamEpisodeDialog(context);
            }
        }

        /** Shows the add-to-queue popup for casting the episode stream. */
        public void queueToCast(Episode episode, CastSession castSession, String streamUrl) {
            String subtitle = episode.getName();
            String imageUrl = episode.getStillPath();
            // Cast title example: "Show : S01E3 : Pilot", with the episode name as subtitle and
            // the still image as artwork.
            String title = seriesName + " : S0" + seasonNumber + "E"
                    + episode.getEpisodeNumber() + " : " + episode.getName();

            MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            metadata.putString(MediaMetadata.KEY_TITLE, title);
            metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
            metadata.addImage(new WebImage(Uri.parse(imageUrl)));

            ArrayList<MediaTrack> mediaTracks = new ArrayList<>();
            // Sent as a buffered stream with an empty track list.
            MediaInfo mediaInfo = new MediaInfo.Builder(streamUrl)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setMetadata(metadata)
                    .setMediaTracks(mediaTracks)
                    .build();

            RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
            // Without a remote media client, the popup is skipped after a log line.
            if (remoteMediaClient == null) {
                dt.a_2.a("TAG").i("showQueuePopup(): null RemoteMediaClient");
                return;
            }

            QueueManager queueManager = QueueManager.getInstance(context);
            PopupMenu popupMenu = new PopupMenu(
                    context, binding.menuAnchor);
            // A detached or empty queue gets the detached menu; otherwise the normal add-to-queue
            // menu is shown. The chosen item goes to the m_2 listener built with code 5, the
            // MediaInfo and the client.
            int menuRes = queueManager.detached || queueManager.getCount() == 0
                    ? R.menu.detached_popup_add_to_queue
                    : R.menu.popup_add_to_queue;
            popupMenu.getMenuInflater().inflate(menuRes, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new com.applovin.impl.mediation.debugger.ui.a.m_2(
                    5, this, mediaInfo, remoteMediaClient));
            popupMenu.show();
        }

        /** Launch the built-in player activity for the selected stream. */
        public void playInPlayer(int position, Episode episode,
                                 StreamLink streamLink, String streamUrl) {
            // Header and user agent go into the shared settings object only when non-empty, so an
            // empty value keeps whatever an earlier stream set.
            if (streamLink.getHeader() != null && !streamLink.getHeader().isEmpty()) {
                configProvider.getSettings().setHeader(streamLink.getHeader());
            }
            if (streamLink.getUserAgent() != null && !streamLink.getUserAgent().isEmpty()) {
                configProvider.getSettings().setUserAgent(streamLink.getUserAgent());
            }

            Integer tmdbId = android.support.v4.media.b_2.h(episode);
            String episodeName = episode.getName();
            String episodeId = String.valueOf(episode.getId());
            String episodeIdCopy = String.valueOf(episode.getId());
            String episodePoster = episode.getStillPath();
            String title = "S0" + seasonNumber + "E" + episode.getEpisodeNumber()
                    + " : " + episode.getName();
            String type = "1";

            Intent intent = new Intent(context, EasyPlexMainPlayer.class);
            // The player gets one PlaybackRequest plus the series MediaItem under "movie". The
            // request carries the ids, a label such as "S01E3 : Pilot", the stream URL, the link's
            // HLS and DRM fields, the intro-skip values and the parsed vote.
            intent.putExtra("easyplex_media_key",
                    PlaybackRequest.create(
                            accountId, null, null, type, title, streamUrl,
                            episodePoster, null, tmdbId, seasonNumber, episodeIdCopy,
                            seriesSlug, episodeName, sourceKey, position,
                            episodeId, sourceMode, streamLink.getHls(), referer,
                            posterUrl, episode.getSkipIntroEnabled(), episode.getSkipIntroDuration(), language,
                            seriesName, parseVote(episode.getVoteAverage()),
                            streamLink.getDrmUuid(), streamLink.getDrmLicenseUri(), streamLink.getDrm()));
            intent.putExtra("movie", movieRef);
            context.startActivity(intent);

            // accountId serves as the item's id, media id and series id. The user id is set only
            // when the user info has one.
            queueItem = new MediaInfo2(accountId, accountId,
                    posterUrl, title, "", "");
            if (adConfigHolder.getUserInfo().getId() != null) {
                queueItem.userId = String.valueOf(adConfigHolder.getUserInfo().getId());
            }
            queueItem.setVoteAverage(parseVote(episode.getVoteAverage()));
            queueItem.serieName = seriesName;
            queueItem.setPosterPath(posterUrl);
            queueItem.setTitle(title);
            queueItem.setBackdropPath(episode.getStillPath());
            queueItem.episodeNumber = episode.getEpisodeNumber();
            queueItem.seriesSlug = seriesSlug;
            queueItem.mediaType = type;
            queueItem.setMediaId(accountId);
            queueItem.position = position;
            queueItem.episodeId = String.valueOf(episode.getId());
            queueItem.episodeName = episode.getName();
            queueItem.episodeTmdb = String.valueOf(episode.getId());
            queueItem.serieId = accountId;
            queueItem.seasonNumber = seasonNumber;
            queueItem.sourceKey = sourceKey;
            queueItem.setReferer(referer);
            queueItem.setSourceMode(sourceMode);

            // The holder is passed with code 12 to a listener wrapped in oi.a_2, and the handle
            // joins disposables as in startDownload.
            ni.c_2 disposable = new oi.a_2(new com.appodeal.ads.adapters.admob.rewarded_video.a_2(this, 12))
                    .d(yi.a_2.b)
                    .a();
            disposables.b(disposable);
        }

        /** Show dialog asking user to watch ads or go Pro. */
        public void showSubscribeDialog(int position, Episode episode, boolean showQueue) {
            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams lp = androidx.appcompat.app.m_2.c(0,
                    androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_subscribe, false));
            com.applovin.exoplayer2.a.q0_2.p(dialog, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;

            // The watch-ads row gets a WebCastClickListener carrying the episode, position and
            // showQueue flag; go-pro gets ActionClickListener3 with code 15; bt_close gets
            // DismissClickListener3.
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new WebCastClickListener(
                            this, episode, position, showQueue, dialog));

            dialog.findViewById(R.id.text_view_go_pro)
                    .setOnClickListener(new ActionClickListener3(
                            15, this, dialog));

            dialog.findViewById(R.id.bt_close)
                    .setOnClickListener(new DismissClickListener3(dialog, 9));

            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }

        /**
         * Main stream-option router for an episode.
         * Tries CastSession -> Cast, else launches internal or external players.
         *
         * @param episode  the episode to play
         * @param position index within the season list
         */
        @SuppressLint("StaticFieldLeak")
        public void showStreamOptions(Episode episode, int position) {
            // Attempt to get a current CastSession
            CastSession castSession = CastContext.getSharedInstance().getSessionManager().getCurrentCastSession();

            // Server selection 1 lists every video as "server - lang" and hands the pick, with the
            // cast session, to StreamOptionClickListener. Any other value uses only the first
            // video, so getVideos() must be non-empty; handleEpisodeClick checks this before each
            // call it makes.
            if (configProvider.getSettings().getServerDialogSelection() == 1) {
                CharSequence[] qualityLabels = new CharSequence[episode.getVideos().size()];
                IntStream.range(0, episode.getVideos().size())
                        .forEach(i -> qualityLabels[i] = episode.getVideos().get(i).getServer()
                                + " - " + episode.getVideos().get(i).getLang());

                AlertDialog.Builder builder =
                        new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(qualityLabels, new StreamOptionClickListener(
                        this, episode, castSession, position, 1));
                builder.show();
            } else {
                // The first video's header and user agent go into the static app.core.AppConfig
                // fields. They are set only when non-empty, so an earlier value stays otherwise.
                if (episode.getVideos().get(0).getHeader() != null
                        && !episode.getVideos().get(0).getHeader().isEmpty()) {
                    app.core.AppConfig.searchQuery = episode.getVideos().get(0).getHeader();
                }
                if (episode.getVideos().get(0).getUserAgent() != null
                        && !episode.getVideos().get(0).getUserAgent().isEmpty()) {
                    app.core.AppConfig.appName = episode.getVideos().get(0).getUserAgent();
                }

                // The first video is handled in priority order: embed 1 opens EmbedActivity with
                // the link; otherwise supportedHosts 1 resolves the link through
                // BottomSheetDialog2; otherwise a connected cast session is used, then the player
                // chooser, then direct play.
                if (episode.getVideos().get(0).getEmbed() == 1) {
                    Intent embedIntent = new Intent(context, EmbedActivity.class);
                    embedIntent.putExtra("link", episode.getVideos().get(0).getLink());
                    context.startActivity(embedIntent);
                } else if (episode.getVideos().get(0).getSupportedHosts() == 1) {
                    // Resolve direct stream URL via stream finder
                    streamFinder = new BottomSheetDialog2(context);
                    // apiKey and baseUrl are static on BottomSheetDialog2 and shared by every
                    // instance. apiKey is reassigned only under this condition, so an earlier
                    // value can remain.
                    if (configProvider.getSettings().getExtractorKey() != null
                            && !android.support.v4.media.a_2.q(configProvider)) {
                        BottomSheetDialog2.apiKey =
                                androidx.appcompat.widget.j1_2.e(configProvider, streamFinder);
                    }
                    BottomSheetDialog2.baseUrl = app.core.AppConfig.downloadBaseUrl;
                    streamFinder.listener = new ClickHandler() {
                        public final EpisodeHolder this$1 = EpisodeHolder.this;

                        @Override
                        public void onQualitiesLoaded(ArrayList<QualityOption> qualities,
                                                      boolean isM3U8) {
                            // true lists the quality labels for ServerChoiceClickListener, and a
                            // null list only toasts "NULL". false either shows the player sheet
                            // when the chooser is on or plays the first quality.
                            if (isM3U8) {
                                if (qualities != null) {
                                    CharSequence[] labels = new CharSequence[qualities.size()];
                                    IntStream.range(0, qualities.size())
                                            .forEach(i -> labels[i] = qualities.get(i).label);

                                    AlertDialog.Builder builder =
                                            new AlertDialog.Builder(
                                                    EpisodeHolder.this.outer().context,
                                                    R.style.MyAlertDialogTheme);
                                    builder.setTitle(EpisodeHolder.this.outer().context
                                            .getString(R.string.select_qualities));
                                    builder.setCancelable(true);
                                    builder.setItems(labels,
                                            new ServerChoiceClickListener(
                                                    this, episode, qualities,
                                                    position, 1));
                                    builder.show();
                                } else {
                                    Toast.makeText(EpisodeHolder.this.outer().context,
                                            "NULL", Toast.LENGTH_SHORT).show();
                                }
                            } else if (EpisodeHolder.this.outer().configProvider
                                    .getSettings().getShowPlayerChooser() == 1) {
                                // Player sheet for the resolved qualities: each row's listener
                                // receives the whole quality list, and the built-in player row
                                // also gets the position.
                                Dialog optionDialog = new Dialog(EpisodeHolder.this.outer().context);
                                WindowManager.LayoutParams lp =
                                        androidx.appcompat.app.m_2.c(0,
                                                androidx.appcompat.widget.i1_2.d(optionDialog, 1,
                                                        R.layout.dialog_bottom_stream, false));
                                com.applovin.exoplayer2.a.q0_2.p(optionDialog, lp);
                                lp.gravity = Gravity.BOTTOM;
                                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                                lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                                LinearLayout vlc = optionDialog.findViewById(R.id.vlc);
                                LinearLayout mx = optionDialog.findViewById(R.id.mxPlayer);
                                LinearLayout easy = optionDialog.findViewById(R.id.easyplexPlayer);
                                LinearLayout webCast = optionDialog.findViewById(R.id.webCast);
                                vlc.setOnClickListener(new ActionClickListener(this, qualities, episode, optionDialog, 4));
                                mx.setOnClickListener(new AdPlaybackClickListener(this, qualities, episode, optionDialog, 7));
                                webCast.setOnClickListener(new MultiActionClickListener2(this, qualities, episode, optionDialog, 4));
                                easy.setOnClickListener(new DialogActionClickListener(this, episode, position, qualities, optionDialog));

                                optionDialog.show();
                                optionDialog.getWindow().setAttributes(lp);
                                optionDialog.findViewById(R.id.bt_close)
                                        .setOnClickListener(new DismissClickListener(optionDialog, 11));
                                optionDialog.show();
                                optionDialog.getWindow().setAttributes(lp);
                            } else {
                                // Plays the first quality's URL, with the first video's StreamLink
                                // supplying the header, DRM and HLS fields.
                                String streamUrl = qualities.get(0).url;
                                EpisodeHolder.this.playInPlayer(position, episode, episode.getVideos().get(0), streamUrl);
                            }
                        }

                        @Override
                        public void onError() {
                            Toast.makeText(EpisodeHolder.this.outer().context,
                                    "Error", Toast.LENGTH_SHORT).show();
                        }
                    };
                    streamFinder.find(episode.getVideos().get(0).getLink());

                } else {
                    // A connected cast session sends the raw link to the queue popup instead of to
                    // a local player.
                    if (castSession != null && castSession.isConnected()) {
                        queueToCast(episode, castSession,
                                episode.getVideos().get(0).getLink());
                    } else if (configProvider.getSettings().getShowPlayerChooser() == 1) {
                        Dialog dialog = com.applovin.exoplayer2.a.q0_2.f(context, 1,
                                R.layout.dialog_bottom_stream, false);
                        WindowManager.LayoutParams lp = androidx.appcompat.app.m_2.c(
                                0, dialog.getWindow());
                        com.applovin.exoplayer2.a.q0_2.p(dialog, lp);
                        lp.gravity = Gravity.BOTTOM;
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                        LinearLayout vlc = dialog.findViewById(R.id.vlc);
                        LinearLayout mx = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easy = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog.findViewById(R.id.webCast);

                        vlc.setOnClickListener(new VlcClickListener2(0, this, episode, dialog));
                        mx.setOnClickListener(new MultiActionClickListener(3, this, episode, dialog));
                        webCast.setOnClickListener(new MultiClickListener(3, this, episode, dialog));
                        easy.setOnClickListener(new ShowOptionListener(position, 0, dialog, episode, this));

                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                        dialog.findViewById(R.id.bt_close)
                                .setOnClickListener(new SettingsDismissListener(dialog, 10));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                    } else {
                        // With no chooser, the first video's link plays directly in the built-in
                        // player.
                        String url = episode.getVideos().get(0).getLink();
                        playInPlayer(position, episode, episode.getVideos().get(0), url);
                    }
                }
            }
        }

        /**
         * Lets the anonymous timer and quality callbacks reach adapter fields such as webLoaded,
         * configProvider and context.
         */
        final SeasonAdapter outer() {
            return SeasonAdapter.this;
        }
    }
}
