/*
 * Runs the player for movies, series episodes and anime episodes. A picked episode is gated on
 * premium and watch-ad settings, turned into a PlaybackRequest and handed to playMedia or
 * reloadMedia, which load it into the injected PlayerController and its PlaybackTimeline.
 * playMedia also starts a resume lookup, an automatic subtitle search and a history write, while
 * reloadMedia only swaps the media, so subtitle replies and onResume restart through it. State is
 * shared through the PlayerUiModel from getUiState, the currentMedia, playbackMedia and
 * playbackRecord fields and the disposables bag, and both load methods rely on setupPlayer having
 * wired the controller.
 */
package com.prinerex.ui.player.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.j1_2;
import androidx.databinding.k_2;
import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.widget.j1_2;
import com.applovin.exoplayer2.a.s0_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.prinerex.EasyPlexApp;
import com.prinerex.R;
import com.prinerex.ui.viewmodels.PlayerViewModel;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import org.jetbrains.annotations.NotNull;

import anime.AnimeInfo;
import bindings.ActivityPlayerBinding;
import bindings.PlayerControllerBinding;
import callbacks.AnimeSubtitleCallback;
import clicklisteners.WatchAdClickListener;
import app.media.model.Company;
import controller.PlayerController;
import controllerview.FadeOutListener;
import controllerview.NetworkChangeListener;
import controls.PlayerControlsCallback;
import controls.PlayerEventListener;
import controls.PlayerUiState;
import content.MediaItem;
import content.MediaInfo2;
import environment.EnvironmentCheck;
import streams.StreamLink;
import extractor.BottomSheetDialog2;
import quality.QualityOption;
import factories.PlaybackRequestFactory;
import factories.PlayerDataSourceFactory;
import options.LoaderConfig;
import playback.MediaSourceHolder;
import playback.PlaybackTimeline;
import playerbase.AnimeQualityClickListener;
import app.ads.BasePlayerActivity;
import app.ads.EpisodeQualityClickListener;
import app.ads.IdMatchPredicate;
import app.ads.ItemIdPredicate;
import app.ads.NameMatchPredicate;
import playerbase.PlayerDatabaseAction;
import app.ads.PlayerDialogClickListener2;
import app.ads.QualitySelectionHandler;
import playercontrol.PlayerPauser;
import playermodel.PlayerUiModel;
import playerdata.SettingsCache;
import app.ads.callbacks.EpisodeAdapter;
import app.ads.callbacks.EpisodesAdapter;
import app.ads.callbacks.GenresAdapter;
import app.ads.callbacks.ItemListAdapter;
import app.ads.callbacks.LiveTvAdapter;
import app.ads.callbacks.MediaListAdapter;
import app.ads.callbacks.MovieListAdapter;
import app.ads.callbacks.QualityListAdapter;
import app.ads.callbacks.MovieListAdapter2;
import playersettings.BottomSheetTrackSelector;
import playersettings.SpeedOptionsBuilder;
import repository.MediaRepository;
import repository.MoviesRepository;
import downloads.DownloadProgress;
import playback.PlaybackRequest;
import runnables.AnimeSubtitleRunnable;
import statemachine.PlayerEvent;
import statemachine.PlayerState;
import states.ExoPlayerState;
import states.WebPlayerState;
import app.model.ServerInfo;
import app.model.SubtitleInfo;
import trackdialog.TrackDialogClickListener;
import tracks.TrackSelectorHolder;
import app.core.AppConfig;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.ads.PlayerStateObserver;
import app.core.SubtitleDownloadTask;
import javax.inject.Inject;

/**
 * Main player activity for movies ("0"), series episodes ("1") and anime episodes ("anime").
 */
public class EasyPlexMainPlayer extends BasePlayerActivity implements PlayerControlsCallback, com.google.android.exoplayer2.source.ads.AdsLoader.EventListener, DialogInterface.OnDismissListener {

    /**
     * Given its value, 0, in the static initializer rather than at the declaration.
     */
    public static final int PLACEHOLDER_INDEX;
    /** The same value under the name ActionClickListener2 8 reads (reading it loads the class). */
    public static final int INIT_STATE = 0;
    public String pendingLink;
    public MovieListAdapter movieListAdapter;
    /** The side list of titles a player list observer shows (callbacks DispatchingObserver 8). */
    public x4.BaseListAdapter adsHelper;
    /**
     * Created and asked to load in onCreate only when the settings carry a non-empty AppLovin
     * interstitial unit id; otherwise it stays null, so any reader must check it first.
     */
    public MaxInterstitialAd interstitialAd;
    public MovieListAdapter2 relatedMoviesAdapter;
    public QualityListAdapter qualityListAdapter;
    /**
     * routeEpisodePlayback and onBackPressed cancel it and then set it to null, so the null check
     * before each cancel skips a timer that was already stopped.
     */
    public CountDownTimer countDownTimer;
    public GenresAdapter genresAdapter;
    /**
     * Assigned inside the same expression that hands a request to playMedia or reloadMedia, so it
     * names the request those play and subtitle paths last gave the controller; onResume and
     * setupPlayer work with playbackMedia instead.
     */
    public PlaybackRequest currentMedia;
    public ItemListAdapter itemListAdapter;
    /**
     * Holds the link of the last entry in a movie's subtitle list after startMoviePlayback or
     * playMovie loops over it; with an empty list it keeps the value from an earlier title, and
     * that link goes into the new request.
     */
    public String subtitleUrl;
    public ItemListAdapter serverListAdapter;
    /**
     * Both are built in onCreate, the behavior from binding.bottomSheet; onBackPressed nulls the
     * behavior and cancels the dialog before nulling it.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetDialog bottomSheetDialog;
    public InterstitialAd admobInterstitialAd;
    /**
     * Holds the link extractor (BottomSheetDialog2) made each time a stream needs extraction; it
     * is replaced on every such stream and set to null in onBackPressed, and no subtitle is loaded
     * through it here.
     */
    public BottomSheetDialog2 subtitleLoader;
    /**
     * The watch-history record being assembled; recordHistory, saveMediaInfo2 and
     * playEpisodeSource each replace it with a new MediaInfo2, fill it and then schedule a
     * PlayerDatabaseAction of kind 1 with this activity.
     */
    public MediaInfo2 playbackRecord;
    @Inject
    public PlayerController playerController;
    /**
     * Resume row built by savePlaybackProgress when offline resume is on, right before a
     * PlayerDatabaseAction of kind 0 is scheduled with this activity.
     */
    public DownloadProgress progressRecord;
    @Inject
    public PlaybackTimeline positionTimeline;
    /**
     * The "from_download" intent extra read in onCreate; savePlaybackProgress writes the history
     * record through saveMediaInfo2 only when it is non-null, non-empty and not "yes".
     */
    public String fromDownloadExtra;
    @Inject
    public viewmodel.ItemRepository repository;
    public SettingsCache settingsCache;
    /**
     * playerFactory, dataSourceFactory and trackSelector are copied into playerController by
     * setupPlayer, so the controller gets whatever these fields hold at that moment.
     */
    public PlaybackRequestFactory playerFactory;
    public PlayerDataSourceFactory dataSourceFactory;
    public TrackSelectorHolder trackSelector;
    /**
     * Filled in setupPlayer with this activity as both its activity and its listener, plus the
     * settings cache and event listener, then given to the controller; onBackPressed sets the
     * field to null.
     */
    @Inject
    public MediaSourceHolder mediaSourceHolder;
    /**
     * Copied into the media source holder in setupPlayer.
     */
    public PlayerEventListener eventListener;
    @Inject
    public SpeedOptionsBuilder speedOptionsBuilder;
    /**
     * Built with this activity; the two routing methods call its pause only in the branch for a
     * premium model with session value 1, just before the episode starts.
     */
    public PlayerPauser playerPauser = new PlayerPauser(this);
    public LiveTvAdapter liveTvAdapter;
    public EpisodeAdapter episodeAdapter;
    public SharedPreferences.Editor prefsEditor;
    public PlayerUiModel uiModel;
    @Inject
    public MediaRepository mediaRepository;
    public MoviesRepository moviesRepository;
    public MediaListAdapter mediaListAdapter;
    public EpisodesAdapter episodesAdapter;
    /**
     * Reset to false by startMoviePlayback each time a movie is picked.
     */
    public boolean ignoreAutoPlay = false;
    /**
     * Collects the subscriptions of the database writes, both history records and local resume
     * rows; onBackPressed calls clear on it. Remote resume saves and resume lookups are not added
     * to it.
     */
    public final ji.a_2 disposables = new ji.a_2();
    /**
     * createControllerView sets it to true unless playerStatus is "1"; onCreate pushes its
     * negation into the model's controlsHidden.
     */
    public boolean showControls = false;
    public int adCounter = 0;
    /**
     * Subtitle callbacks call hideSubtitleLoading through this reference; onBackPressed sets it to
     * null.
     */
    public EasyPlexMainPlayer activityRef = this;
    public final androidx.lifecycle.MutableLiveData<String> languageLiveData = new androidx.lifecycle.MutableLiveData<>();
    public final LoaderConfig.Settings primaryLoaderSettings;
    public final LoaderConfig.Settings secondaryLoaderSettings;

    static {
        PLACEHOLDER_INDEX = 0;
    }

    /**
     * Builds the two final loader settings, each builder given one number for its size, minimum
     * and maximum and enabled set: 6 for the primary settings, 4 for the secondary ones.
     */
    public EasyPlexMainPlayer() {
        new androidx.lifecycle.MutableLiveData<>();
        LoaderConfig.Settings.Builder primaryBuilder = new LoaderConfig.Settings.Builder();
        primaryBuilder.enabled = true;
        primaryBuilder.setSize(6);
        primaryBuilder.minSize = 6;
        primaryBuilder.maxSize = 6;
        primaryLoaderSettings = primaryBuilder.build();
        LoaderConfig.Settings.Builder secondaryBuilder = new LoaderConfig.Settings.Builder();
        secondaryBuilder.enabled = true;
        secondaryBuilder.setSize(4);
        secondaryBuilder.minSize = 4;
        secondaryBuilder.maxSize = 4;
        secondaryLoaderSettings = secondaryBuilder.build();
    }

    /**
     * Decides whether a picked series episode may start. Without videos a no-stream dialog shows.
     * Otherwise, with P the model's premium value, S the value s0_2.c returns for session and W
     * the watch-ads-to-unlock setting: P=1 and S=1 pauses and plays; W=1, P≠1, S=0 offers the
     * unlock dialog; W=0, P=0 plays; S=1, P=0 plays; anything else shows the premium dialog. For
     * example P=1, S=0, W=0 fails every test and reaches the premium dialog. Dialogs are skipped
     * while the activity finishes.
     */
    public static void routeEpisodePlayback(EasyPlexMainPlayer player, AnimeInfo animeInfo, int position) {
        // getVideos() must be non-null and non-empty at this position, and position must be a
        // valid index into the episode list, since get throws IndexOutOfBoundsException otherwise.
        if (animeInfo.getEpisodes().get(position).getVideos() != null && !animeInfo.getEpisodes().get(position).getVideos().isEmpty()) {
            if (((PlayerUiModel) player.getUiState()).getPremium().intValue() == 1 && s0_2.c(player.session) == 1) {
                player.playerPauser.pause();
                player.playEpisodeSource(animeInfo, position);
            } else if (player.settings.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerUiModel) player.getUiState()).getPremium().intValue() != 1 && s0_2.c(player.session) == 0) {
                // Reached with P=1 only when S is not 1; W=1 with P=0 and S=0 lands here, so that
                // user sees the watch-ad offer instead of playback.
                player.showWatchToUnlockDialog(animeInfo, position);
            } else if (player.settings.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerUiModel) player.getUiState()).getPremium().intValue() == 0) {
                player.playEpisodeSource(animeInfo, position);
            } else if (s0_2.c(player.session) == 1 && ((PlayerUiModel) player.getUiState()).getPremium().intValue() == 0) {
                // Tested after the W=0 branch, so it plays an episode for P=0 and S=1 even when
                // W=1, a case the W=1 branch above rejected because S was not 0.
                player.playEpisodeSource(animeInfo, position);
            } else if (!player.isFinishing()) {
                // Fallback for every combination the four tests reject, including P=1 with S other
                // than 1.
                DialogHelper.showPremiumDialog(player);
            }
        } else if (!player.isFinishing()) {
            DialogHelper.showNoStreamDialog(player);
        }
        // Runs after every branch, the dialog ones included, so a running countdown is stopped
        // whether or not the episode starts; nulling the field lets the check skip it next time.
        CountDownTimer timer = player.countDownTimer;
        if (timer != null) {
            timer.cancel();
            player.countDownTimer = null;
        }
    }

    /**
     * Same gate and the same unlock dialog as routeEpisodePlayback, but the episode starts through
     * playAnimeSource and countDownTimer is not touched.
     */
    public static void routeAnimeEpisodePlayback(EasyPlexMainPlayer player, AnimeInfo animeInfo, int position) {
        if (animeInfo.getEpisodes().get(position).getVideos() != null && !animeInfo.getEpisodes().get(position).getVideos().isEmpty()) {
            if (((PlayerUiModel) player.getUiState()).getPremium().intValue() == 1 && s0_2.c(player.session) == 1) {
                player.playerPauser.pause();
                player.playAnimeSource(animeInfo, position);
            } else if (player.settings.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerUiModel) player.getUiState()).getPremium().intValue() != 1 && s0_2.c(player.session) == 0) {
                player.showWatchToUnlockDialog(animeInfo, position);
            } else if (player.settings.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerUiModel) player.getUiState()).getPremium().intValue() == 0) {
                player.playAnimeSource(animeInfo, position);
            } else if (s0_2.c(player.session) == 1 && ((PlayerUiModel) player.getUiState()).getPremium().intValue() == 0) {
                player.playAnimeSource(animeInfo, position);
            } else if (!player.isFinishing()) {
                DialogHelper.showPremiumDialog(player);
            }
        } else if (!player.isFinishing()) {
            DialogHelper.showNoStreamDialog(player);
        }
    }

    /**
     * Starts a picked movie. The progress and history of the media now in the UI model are saved
     * first, before anything new is loaded. With server dialog selection set to 1, every video is
     * listed as "server - lang" and PlayerDialogClickListener2 (kind 0) handles the pick;
     * otherwise the first video decides: embed videos open EmbedActivity with the link, extractor
     * hosts go through BottomSheetDialog2 with QualitySelectionHandler, and the rest play directly
     * as type "0".
     */
    public static void startMoviePlayback(EasyPlexMainPlayer player, MediaItem mediaItem) {
        player.ignoreAutoPlay = false;
        player.savePlaybackProgress();
        player.recordHistory();
        // The loading view is hidden whichever path follows, since a dialog or another activity
        // may come next instead of playback.
        if (player.binding.loadingView.getVisibility() == View.VISIBLE) {
            player.binding.loadingView.setVisibility(View.GONE);
        }
        // Multi qualities dialog
        if (player.settings.getSettings().getServerDialogSelection() == 1) {
            // One label per video in getVideos() order, e.g. server "S1" with lang "EN" gives "S1
            // - EN"; an empty video list gives a dialog with no items.
            String[] labels = new String[mediaItem.getVideos().size()];
            for (int i = 0; i < mediaItem.getVideos().size(); i++) {
                labels[i] = mediaItem.getVideos().get(i).getServer() + " - " + mediaItem.getVideos().get(i).getLang();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
            builder.setTitle(player.getString(R.string.select_qualities));
            // The dialog is cancelable, so dismissing it leaves nothing new playing and the
            // loading view already hidden.
            builder.setCancelable(true);
            builder.setItems(labels, new PlayerDialogClickListener2(player, mediaItem, 0));
            builder.show();
        } else {
            // Only the first video is used here; an empty video list throws
            // IndexOutOfBoundsException at this get.
            String link = mediaItem.getVideos().get(0).getLink();
            String server = mediaItem.getVideos().get(0).getServer();
            int hls = mediaItem.getVideos().get(0).getHls();
            // Keeps the link of the last subtitle only; with an empty list subtitleUrl keeps its
            // earlier value.
            Iterator<ServerInfo> iterator = mediaItem.getSubtitles().iterator();
            while (iterator.hasNext()) {
                player.subtitleUrl = iterator.next().getLink();
            }
            // Embed source
            if (mediaItem.getVideos().get(0).getEmbed() == 1) {
                // Embed links leave this activity for EmbedActivity with the link as its "link"
                // extra; the player here receives no request.
                Intent intent = new Intent(player, EmbedActivity.class);
                intent.putExtra("link", link);
                player.startActivity(intent);
            } else if (mediaItem.getVideos().get(0).getSupportedHosts() == 1) {
                player.subtitleLoader = new BottomSheetDialog2(player);
                // The static extractorConfig is rebuilt only when the settings carry a non-empty
                // extractor key, otherwise the value left by an earlier extraction stays; the
                // static extractorKey is set from AppConfig every time, so all BottomSheetDialog2
                // instances share both.
                if (player.settings.getSettings().getExtractorKey() != null && !player.settings.getSettings().getExtractorKey().isEmpty()) {
                    BottomSheetDialog2 loader = player.subtitleLoader;
                    BottomSheetDialog2.extractorConfig = j1_2.e(player.settings, loader);
                }
                BottomSheetDialog2.extractorKey = AppConfig.extractorKey;
                BottomSheetDialog2 loader = player.subtitleLoader;
                // The listener is set before extract is called, so the extracted qualities reach
                // QualitySelectionHandler together with this movie, its server and its hls flag.
                loader.listener = new QualitySelectionHandler(player, mediaItem, server, hls);
                loader.extract(link);
            } else {
                // The movie id fills both id slots and every episode slot stays null; the
                // skip-intro values come from the UI model, whereas playMovie takes them from
                // mediaItem.
                player.playMedia(player.currentMedia = PlaybackRequest.create(String.valueOf(mediaItem.getId()), String.valueOf(mediaItem.getId()), server, "0", mediaItem.getTitle(), link,
                        mediaItem.getBackdropPath(), null, null, null, null, null, null, null, null, null, null, hls, mediaItem.getImdbExternalId(), mediaItem.getPosterPath(),
                        ((PlayerUiModel) player.getUiState()).skipIntroEnabled.c, ((PlayerUiModel) player.getUiState()).skipIntroDuration.c, player.subtitleUrl, null, mediaItem.getVoteAverage(),
                        mediaItem.getVideos().get(0).getDrmUuid(), mediaItem.getVideos().get(0).getDrmLicenseUri(), mediaItem.getVideos().get(0).getDrm()));
            }
        }
    }

    /**
     * Starts one episode of a series as type "1". It saves the current progress, patches a missing
     * still image with the default episode image and a missing vote average with "0" on the
     * episode object, then uses the first video. The title reads "S0" + season + "E" + number + "
     * : " + name, e.g. season "2", episode 5 and name "Pilot" give "S02E5 : Pilot". Extractor
     * hosts resolve the link first and play from the callback; other links play at once and a
     * history record is written.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playEpisodeSource(AnimeInfo animeInfo, int position) {
        // Saved before anything is replaced, so the position recorded belongs to the media still
        // loaded.
        savePlaybackProgress();
        if (binding.loadingView.getVisibility() == View.VISIBLE) {
            binding.loadingView.setVisibility(View.GONE);
        }
        // The shared episode object is changed in place, so later reads of the same AnimeInfo,
        // including the history record below, see the default image.
        if (animeInfo.getEpisodes().get(position).getStillPath() == null || animeInfo.getEpisodes().get(position).getStillPath().isEmpty()) {
            animeInfo.getEpisodes().get(position).setStillPath(settings.getSettings().getDefaultEpisodeImage());
        }
        // Float.parseFloat on the vote average further down needs a numeric string. Here a null
        // average becomes "0".
        if (animeInfo.getEpisodes().get(position).getVoteAverage() == null || animeInfo.getEpisodes().get(position).getVoteAverage().isEmpty()) {
            animeInfo.getEpisodes().get(position).setVoteAverage(String.valueOf(0));
        }
        // The values read here are captured by the extractor callback below, so its request is
        // built from the episode as it was when picked.
        String seasonId = animeInfo.getEpisodes().get(position).getSeasonId();
        String server = animeInfo.getEpisodes().get(position).getVideos().get(0).getServer();
        String episodeTitle = "S0" + ((PlayerUiModel) getUiState()).getSeasonNumber() + "E" + animeInfo.getEpisodes().get(position).getEpisodeNumber() + " : " + animeInfo.getEpisodes().get(position).getName();
        String link = animeInfo.getEpisodes().get(position).getVideos().get(0).getLink();
        String episodeId = String.valueOf(animeInfo.getEpisodes().get(position).getId());
        int hls = animeInfo.getEpisodes().get(position).getVideos().get(0).getHls();
        Integer episodeTmdbId = android.support.v4.media.b_2.h(animeInfo.getEpisodes().get(position));
        int skipIntroEnabled = animeInfo.getEpisodes().get(position).getSkipIntroEnabled();
        int skipIntroDuration = animeInfo.getEpisodes().get(position).getSkipIntroDuration();
        int drm = animeInfo.getEpisodes().get(position).getVideos().get(0).getDrm();
        String drmUuid = animeInfo.getEpisodes().get(position).getVideos().get(0).getDrmUuid();
        String drmLicenseUri = animeInfo.getEpisodes().get(position).getVideos().get(0).getDrmLicenseUri();
        // A value of 1 sends the link through BottomSheetDialog2.extract first; only the callback
        // below turns the extracted result into playback.
        if (animeInfo.getEpisodes().get(position).getVideos().get(0).getSupportedHosts() == 1) {
            subtitleLoader = new BottomSheetDialog2(this);
            if (settings.getSettings().getExtractorKey() != null && !settings.getSettings().getExtractorKey().isEmpty()) {
                BottomSheetDialog2 loader = subtitleLoader;
                // Same static extractor setup as in startMoviePlayback: the config changes only
                // with a non-empty extractor key, while the key is set every time.
                BottomSheetDialog2.extractorConfig = j1_2.e(settings, loader);
            }
            BottomSheetDialog2.extractorKey = AppConfig.extractorKey;
            BottomSheetDialog2 loader = subtitleLoader;
            loader.listener = new EpisodeQualityDialog() {
                @Override
                public final void onQualitiesLoaded(ArrayList<QualityOption> list, boolean multipleQualities) {
                    EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                    // With several qualities the user picks one; EpisodeQualityClickListener
                    // receives this callback, the server, type "1", the title, the whole list and
                    // the episode data to build the request.
                    if (multipleQualities) {
                        if (list != null) {
                            CharSequence[] qualities = new CharSequence[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                qualities[i] = list.get(i).label;
                            }
                            // The dialog is skipped while the activity finishes, so nothing is
                            // shown on a closing window.
                            if (!player.isFinishing()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                                builder.setTitle(player.getString(R.string.select_qualities));
                                builder.setCancelable(true);
                                builder.setItems(qualities, new EpisodeQualityClickListener(this, server, "1", episodeTitle, list, animeInfo, position, seasonId,
                                        hls, skipIntroEnabled, skipIntroDuration, drmUuid, drmLicenseUri, drm));
                                builder.show();
                            }
                        } else {
                            // A null list with multipleQualities true only shows a "NULL" toast,
                            // and nothing plays.
                            Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Single quality: the first entry's url plays, so the list must hold at
                        // least one entry.
                        String mediaId = ((PlayerUiModel) player.getUiState()).getMediaId();
                        String url = list.get(0).url;
                        List<episodes.Episode> episodes = animeInfo.getEpisodes();
                        // This request passes the episode's getId() where the direct path passes
                        // episodeTmdbId, and, unlike the direct path, no history record is written
                        // after it.
                        player.playMedia(player.currentMedia = PlaybackRequest.create(mediaId, null, server, "1", episodeTitle, url, episodes.get(position).getStillPath(), null,
                                animeInfo.getEpisodes().get(position).getId(), ((PlayerUiModel) player.getUiState()).getSeasonNumber(),
                                String.valueOf(animeInfo.getEpisodes().get(position).getId()), seasonId, animeInfo.getEpisodes().get(position).getName(),
                                ((PlayerUiModel) player.getUiState()).getSeasonNumber(), position, String.valueOf(animeInfo.getEpisodes().get(position).getId()),
                                ((PlayerUiModel) player.getUiState()).getPremium(), hls, ((PlayerUiModel) player.getUiState()).getImdbId(), ((PlayerUiModel) player.getUiState()).getPosterPath(), skipIntroEnabled,
                                skipIntroDuration, ((PlayerUiModel) player.getUiState()).getExternalSubtitle(), ((PlayerUiModel) player.getUiState()).getMediaGenre(),
                                Float.parseFloat(animeInfo.getEpisodes().get(position).getVoteAverage()), drmUuid, drmLicenseUri, drm));
                    }
                }

                @Override
                public final void onError() {
                    // An extraction failure only shows an "Error" toast; nothing plays and no
                    // record is written.
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            loader.extract(link);
        } else {
            // Direct link: plays at once, and the history record below is then filled from the
            // same episode and UI model.
            playMedia(currentMedia = PlaybackRequest.create(((PlayerUiModel) getUiState()).getMediaId(), null, server, "1", episodeTitle, link, animeInfo.getEpisodes().get(position).getStillPath(), null, episodeTmdbId,
                    ((PlayerUiModel) getUiState()).getSeasonNumber(), String.valueOf(animeInfo.getEpisodes().get(position).getId()), seasonId, animeInfo.getEpisodes().get(position).getName(),
                    ((PlayerUiModel) getUiState()).getSeasonNumber(), position, String.valueOf(animeInfo.getEpisodes().get(position).getId()), ((PlayerUiModel) getUiState()).getPremium(), hls,
                    ((PlayerUiModel) getUiState()).getImdbId(), ((PlayerUiModel) getUiState()).getPosterPath(), skipIntroEnabled, skipIntroDuration, ((PlayerUiModel) getUiState()).getExternalSubtitle(), ((PlayerUiModel) getUiState()).getMediaGenre(),
                    Float.parseFloat(animeInfo.getEpisodes().get(position).getVoteAverage()), drmUuid, drmLicenseUri, drm));
            (playbackRecord = new MediaInfo2(((PlayerUiModel) getUiState()).getMediaId(), ((PlayerUiModel) getUiState()).getMediaId(), animeInfo.getEpisodes().get(position).getStillPath(), episodeTitle, "", ""))
                    .setVoteAverage(Float.parseFloat(animeInfo.getEpisodes().get(position).getVoteAverage()));
            // The record is keyed by the media id in both id slots, uses the episode title and
            // still image, and takes genre, poster and vote average from the same sources as the
            // request above.
            playbackRecord.setGenre(((PlayerUiModel) getUiState()).getMediaGenre());
            playbackRecord.setPosterPath(((PlayerUiModel) getUiState()).getPosterPath());
            playbackRecord.setTitle(episodeTitle);
            playbackRecord.setStillPath(animeInfo.getEpisodes().get(position).getStillPath());
            // String.valueOf turns a null episodeTmdbId into the text "null" rather than a null
            // field.
            playbackRecord.episodeTmdb = String.valueOf(episodeTmdbId);
            MediaInfo2 history = playbackRecord;
            history.seasonId = seasonId;
            // Type "1" together with the season, episode and serie ids lets the history row point
            // back to this exact episode; episodeId and currentEpisodeId both hold the episode's
            // getId() as text.
            history.mediaType = "1";
            history.setMediaId(((PlayerUiModel) getUiState()).getMediaId());
            MediaInfo2 history1 = playbackRecord;
            history1.position = position;
            history1.episodeId = episodeId;
            history1.episodeName = animeInfo.getEpisodes().get(position).getName();
            MediaInfo2 history2 = playbackRecord;
            history2.currentEpisodeId = episodeId;
            history2.serieId = ((PlayerUiModel) getUiState()).getMediaId();
            playbackRecord.seasonName = ((PlayerUiModel) getUiState()).getSeasonTitle();
            playbackRecord.seasonNumber = ((PlayerUiModel) getUiState()).getSeasonNumber();
            playbackRecord.setExternalId(((PlayerUiModel) getUiState()).getImdbId());
            playbackRecord.setPremium(((PlayerUiModel) getUiState()).getPremium());
            // Every history write in this class uses kind 1 with this activity; the subscription
            // joins disposables so onBackPressed's clear call reaches it.
            PlayerDatabaseAction action = new PlayerDatabaseAction(this, 1);
            ni.c_2 subscription = new oi.a_2(action).subscribeOn(yi.a_2.io).subscribe();
            disposables.add(subscription);
        }
    }

    /**
     * Writes a history record for the media the UI model describes, with fields chosen by type
     * "0", "1" or "anime"; any other type writes nothing. Movies put the media id in both id slots
     * with the poster as image; series and anime put the episode id second, the backdrop as image
     * and the video uri last. startMoviePlayback and saveWatchPosition call it before a new media
     * loads, so the record describes the outgoing one.
     */
    public final void recordHistory() {
        String mediaType = ((PlayerUiModel) getUiState()).getMediaType();
        boolean isMovie = "0".equals(mediaType);
        ji.a_2 bag = disposables;
        if (isMovie) {
            // getBackdrop goes through String.valueOf, so a null backdrop is stored as the text
            // "null".
            MediaInfo2 history = new MediaInfo2(((PlayerUiModel) getUiState()).getMediaId(), ((PlayerUiModel) getUiState()).getMediaId(), ((PlayerUiModel) getUiState()).getPosterPath(), ((PlayerUiModel) getUiState()).getTitle(),
                    String.valueOf(((PlayerUiModel) getUiState()).getBackdrop()), null);
            playbackRecord = history;
            history.mediaType = "0";
            history.setPosterPath(((PlayerUiModel) getUiState()).getPosterPath());
            playbackRecord.setExternalId(((PlayerUiModel) getUiState()).getImdbId());
            playbackRecord.setPremium(((PlayerUiModel) getUiState()).getPremium());
            PlayerDatabaseAction action = new PlayerDatabaseAction(this, 1);
            // Each branch ends with the same kind-1 database action, added to the bag taken from
            // disposables at the top.
            bag.add(new oi.a_2(action).subscribeOn(yi.a_2.io).subscribe());
        } else if ("1".equals(mediaType)) {
            (playbackRecord = new MediaInfo2(((PlayerUiModel) getUiState()).getMediaId(), String.valueOf(((PlayerUiModel) getUiState()).getEpisodeId()),
                    String.valueOf(((PlayerUiModel) getUiState()).getBackdrop()), ((PlayerUiModel) getUiState()).getTitle(), String.valueOf(((PlayerUiModel) getUiState()).getBackdrop()),
                    String.valueOf(((PlayerUiModel) getUiState()).getVideoUri()))).episodeTmdb = ((PlayerUiModel) getUiState()).getEpisodeTmdbId();
            playbackRecord.seasonId = ((PlayerUiModel) getUiState()).getSerieName();
            playbackRecord.position = ((PlayerUiModel) getUiState()).episodePosition.c;
            MediaInfo2 history = playbackRecord;
            history.mediaType = "1";
            history.setPosterPath(((PlayerUiModel) getUiState()).getPosterPath());
            // Series records keep the episode TMDB id as episodeId and getEpisodeId as
            // currentEpisodeId.
            playbackRecord.episodeId = ((PlayerUiModel) getUiState()).getEpisodeTmdbId();
            playbackRecord.episodeName = ((PlayerUiModel) getUiState()).getEpisodeName();
            playbackRecord.currentEpisodeId = ((PlayerUiModel) getUiState()).getEpisodeId();
            playbackRecord.serieId = ((PlayerUiModel) getUiState()).getMediaId();
            playbackRecord.seasonName = ((PlayerUiModel) getUiState()).seasonTitle.c;
            playbackRecord.seasonId = ((PlayerUiModel) getUiState()).getSeasonId();
            playbackRecord.seasonNumber = ((PlayerUiModel) getUiState()).getSeasonNumber();
            playbackRecord.setExternalId(((PlayerUiModel) getUiState()).getImdbId());
            playbackRecord.setGenre(((PlayerUiModel) getUiState()).getMediaGenre());
            playbackRecord.setPremium(((PlayerUiModel) getUiState()).getPremium());
            PlayerDatabaseAction action = new PlayerDatabaseAction(this, 1);
            bag.add(new oi.a_2(action).subscribeOn(yi.a_2.io).subscribe());
        } else if ("anime".equals(mediaType)) {
            (playbackRecord = new MediaInfo2(((PlayerUiModel) getUiState()).getMediaId(), String.valueOf(((PlayerUiModel) getUiState()).getEpisodeId()),
                    String.valueOf(((PlayerUiModel) getUiState()).getBackdrop()), ((PlayerUiModel) getUiState()).getTitle(), String.valueOf(((PlayerUiModel) getUiState()).getBackdrop()),
                    String.valueOf(((PlayerUiModel) getUiState()).getVideoUri()))).episodeTmdb = ((PlayerUiModel) getUiState()).getEpisodeTmdbId();
            playbackRecord.seasonId = ((PlayerUiModel) getUiState()).getSerieName();
            playbackRecord.position = ((PlayerUiModel) getUiState()).episodePosition.c;
            MediaInfo2 history = playbackRecord;
            history.mediaType = "anime";
            history.setPosterPath(((PlayerUiModel) getUiState()).getPosterPath());
            // Unlike the series branch, anime ids go through String.valueOf, so a null TMDB id or
            // episode id is stored as the text "null" rather than as null.
            playbackRecord.episodeId = String.valueOf(((PlayerUiModel) getUiState()).getEpisodeTmdbId());
            playbackRecord.episodeName = ((PlayerUiModel) getUiState()).getEpisodeName();
            playbackRecord.currentEpisodeId = String.valueOf(((PlayerUiModel) getUiState()).getEpisodeId());
            playbackRecord.serieId = ((PlayerUiModel) getUiState()).getMediaId();
            playbackRecord.seasonName = ((PlayerUiModel) getUiState()).seasonTitle.c;
            playbackRecord.seasonId = ((PlayerUiModel) getUiState()).getSeasonId();
            playbackRecord.setGenre(((PlayerUiModel) getUiState()).getMediaGenre());
            playbackRecord.seasonNumber = ((PlayerUiModel) getUiState()).getSeasonNumber();
            playbackRecord.setExternalId(((PlayerUiModel) getUiState()).getImdbId());
            playbackRecord.setPremium(((PlayerUiModel) getUiState()).getPremium());
            PlayerDatabaseAction action = new PlayerDatabaseAction(this, 1);
            bag.add(new oi.a_2(action).subscribeOn(yi.a_2.io).subscribe());
        }
    }

    /**
     * Resolves the saved position of the current anime episode and passes it to exoPlayer.g. With
     * offline resume on, the local row for the episode id is observed through PlayerStateObserver
     * kind 1 with this activity as lifecycle owner; otherwise the remote row is fetched and
     * handled here. For example a saved 1200000 with a duration of 1200000 gives 0, while 600000
     * is passed through.
     */
    public final void resumeAnimePosition() {
        if (settings.getSettings().getResumeOffline() == 1) {
            // Integer.parseInt requires a numeric episode id and throws NumberFormatException
            // otherwise.
            mediaRepository.getLocalResume(Integer.parseInt(((PlayerUiModel) getUiState()).getEpisodeId())).observe(this, new PlayerStateObserver(this, 1));
        } else {
            mediaRepository.getRemoteResume(((PlayerUiModel) getUiState()).getEpisodeId(), settings.getSettings().apiKey).subscribeOn(yi.a_2.io)
                    .observeOn(hi.b_2.get()).subscribe(new ii.j_2() {
                @Override
                public final void onNext(@NotNull Object value) {
                    DownloadProgress progress = (DownloadProgress) value;
                    String progressMediaId = progress.getMediaId();
                    BasePlayerActivity activity = EasyPlexMainPlayer.this;
                    // The remote value counts only when its media id equals this episode id and
                    // its device id equals this device's; a null media id, another episode or
                    // another device gives 0.
                    if (progressMediaId != null && progress.getMediaId().equals(((PlayerUiModel) activity.getUiState()).getEpisodeId()) && ImageLoader.getDeviceId(activity).equals(progress.getDeviceId())) {
                        // The int position is widened to long for the comparison, so only an exact
                        // match with the duration gives 0; a position a few milliseconds short is
                        // passed through.
                        if (progress.getPosition().intValue() == activity.exoPlayer.getDuration()) {
                            activity.exoPlayer.g(0L);
                        } else {
                            activity.exoPlayer.g(progress.getPosition().intValue());
                        }
                    } else {
                        activity.exoPlayer.g(0L);
                    }
                }

                @Override
                public final void onSubscribe(@NotNull ji.b_2 handle) {}

                @Override
                public final void onComplete() {}

                @Override
                @SuppressLint("ClickableViewAccessibility")
                public final void onError(@NotNull Throwable e) {
                    // A failed lookup also passes 0, the same as a mismatch.
                    EasyPlexMainPlayer.this.exoPlayer.g(0L);
                }
            });
        }
    }

    /**
     * Builds and schedules a fuller history record than recordHistory for type "0", "1" or
     * "anime": it adds the session user's id when present, the external subtitle and the vote
     * average, and uses the backdrop as poster path; only the movie branch also stores the
     * skip-intro settings. playMedia calls it after every start, onBackPressed on leaving, and
     * savePlaybackProgress when the from_download extra allows.
     */
    public final void saveMediaInfo2() {
        String mediaType = ((PlayerUiModel) getUiState()).getMediaType();
        boolean isMovie = "0".equals(mediaType);
        ji.a_2 bag = disposables;
        if (isMovie) {
            playbackRecord = new MediaInfo2(((PlayerUiModel) getUiState()).getMediaId(), ((PlayerUiModel) getUiState()).getMediaId(), String.valueOf(((PlayerUiModel) getUiState()).getBackdrop()),
                    ((PlayerUiModel) getUiState()).getTitle(), String.valueOf(((PlayerUiModel) getUiState()).getBackdrop()), "");
            // session.getUser() itself must be non-null; only its id is null-checked, and a
            // missing id leaves userId unset.
            if (session.getUser().getId() != null) {
                playbackRecord.userId = String.valueOf(session.getUser().getId());
            }
            playbackRecord.setMediaId(((PlayerUiModel) getUiState()).getMediaId());
            MediaInfo2 history = playbackRecord;
            history.mediaType = "0";
            // The backdrop, as text, is stored as the poster path, so a null backdrop gives the
            // text "null".
            history.setPosterPath(String.valueOf(((PlayerUiModel) getUiState()).getBackdrop()));
            playbackRecord.setExternalId(((PlayerUiModel) getUiState()).getImdbId());
            playbackRecord.setPremium(((PlayerUiModel) getUiState()).getPremium());
            playbackRecord.setSkipIntroEnabled(((PlayerUiModel) getUiState()).skipIntroEnabled.c);
            playbackRecord.setSkipIntroDuration(((PlayerUiModel) getUiState()).skipIntroDuration.c);
            playbackRecord.externalSubtitle = ((PlayerUiModel) getUiState()).getExternalSubtitle();
            playbackRecord.setVoteAverage(((PlayerUiModel) getUiState()).voteAverage.c);
            playbackRecord.externalSubtitle = ((PlayerUiModel) getUiState()).getExternalSubtitle();
            PlayerDatabaseAction action = new PlayerDatabaseAction(this, 1);
            bag.add(new oi.a_2(action).subscribeOn(yi.a_2.io).subscribe());
        } else if ("1".equals(mediaType)) {
            playbackRecord = new MediaInfo2(((PlayerUiModel) getUiState()).getMediaId(), ((PlayerUiModel) getUiState()).getMediaId(), String.valueOf(((PlayerUiModel) getUiState()).getBackdrop()),
                    ((PlayerUiModel) getUiState()).getTitle(), String.valueOf(((PlayerUiModel) getUiState()).getBackdrop()), String.valueOf(((PlayerUiModel) getUiState()).getVideoUri()));
            if (session.getUser().getId() != null) {
                playbackRecord.userId = String.valueOf(session.getUser().getId());
            }
            playbackRecord.setGenre(((PlayerUiModel) getUiState()).getMediaGenre());
            playbackRecord.episodeTmdb = ((PlayerUiModel) getUiState()).getEpisodeTmdbId();
            playbackRecord.seasonId = ((PlayerUiModel) getUiState()).getSerieName();
            playbackRecord.position = ((PlayerUiModel) getUiState()).episodePosition.c;
            MediaInfo2 history = playbackRecord;
            history.mediaType = "1";
            history.setMediaId(((PlayerUiModel) getUiState()).getMediaId());
            playbackRecord.setPosterPath(String.valueOf(((PlayerUiModel) getUiState()).getBackdrop()));
            playbackRecord.episodeId = ((PlayerUiModel) getUiState()).getEpisodeTmdbId();
            // Series records store the episode TMDB id in both episodeId and currentEpisodeId,
            // while the anime branch stores getEpisodeId as currentEpisodeId.
            playbackRecord.currentEpisodeId = ((PlayerUiModel) getUiState()).getEpisodeTmdbId();
            playbackRecord.episodeName = ((PlayerUiModel) getUiState()).getEpisodeName();
            playbackRecord.serieId = ((PlayerUiModel) getUiState()).getMediaId();
            playbackRecord.seasonName = ((PlayerUiModel) getUiState()).seasonTitle.c;
            playbackRecord.seasonId = ((PlayerUiModel) getUiState()).getSeasonId();
            playbackRecord.seasonNumber = ((PlayerUiModel) getUiState()).getSeasonNumber();
            playbackRecord.setExternalId(((PlayerUiModel) getUiState()).getImdbId());
            playbackRecord.setPremium(((PlayerUiModel) getUiState()).getPremium());
            playbackRecord.externalSubtitle = ((PlayerUiModel) getUiState()).getExternalSubtitle();
            playbackRecord.setVoteAverage(((PlayerUiModel) getUiState()).voteAverage.c);
            PlayerDatabaseAction action = new PlayerDatabaseAction(this, 1);
            bag.add(new oi.a_2(action).subscribeOn(yi.a_2.io).subscribe());
        } else if ("anime".equals(mediaType)) {
            // The anime record takes the episode id as its second constructor value, where the
            // series record uses the media id twice.
            playbackRecord = new MediaInfo2(((PlayerUiModel) getUiState()).getMediaId(), String.valueOf(((PlayerUiModel) getUiState()).getEpisodeId()),
                    String.valueOf(((PlayerUiModel) getUiState()).getBackdrop()), ((PlayerUiModel) getUiState()).getTitle(), String.valueOf(((PlayerUiModel) getUiState()).getBackdrop()),
                    String.valueOf(((PlayerUiModel) getUiState()).getVideoUri()));
            if (session.getUser().getId() != null) {
                playbackRecord.userId = String.valueOf(session.getUser().getId());
            }
            playbackRecord.setGenre(((PlayerUiModel) getUiState()).getMediaGenre());
            playbackRecord.episodeTmdb = ((PlayerUiModel) getUiState()).getEpisodeTmdbId();
            playbackRecord.seasonId = ((PlayerUiModel) getUiState()).getSerieName();
            playbackRecord.position = ((PlayerUiModel) getUiState()).episodePosition.c;
            MediaInfo2 history = playbackRecord;
            history.mediaType = "anime";
            history.setMediaId(((PlayerUiModel) getUiState()).getMediaId());
            playbackRecord.setPosterPath(String.valueOf(((PlayerUiModel) getUiState()).getBackdrop()));
            playbackRecord.episodeId = ((PlayerUiModel) getUiState()).getEpisodeTmdbId();
            playbackRecord.currentEpisodeId = ((PlayerUiModel) getUiState()).getEpisodeId();
            playbackRecord.episodeName = ((PlayerUiModel) getUiState()).getEpisodeName();
            playbackRecord.currentEpisodeId = ((PlayerUiModel) getUiState()).getEpisodeId();
            playbackRecord.serieId = ((PlayerUiModel) getUiState()).getMediaId();
            playbackRecord.seasonName = ((PlayerUiModel) getUiState()).seasonTitle.c;
            playbackRecord.seasonId = ((PlayerUiModel) getUiState()).getSeasonId();
            playbackRecord.seasonNumber = ((PlayerUiModel) getUiState()).getSeasonNumber();
            playbackRecord.setExternalId(((PlayerUiModel) getUiState()).getImdbId());
            playbackRecord.setPremium(((PlayerUiModel) getUiState()).getPremium());
            playbackRecord.externalSubtitle = ((PlayerUiModel) getUiState()).getExternalSubtitle();
            playbackRecord.setVoteAverage(((PlayerUiModel) getUiState()).voteAverage.c);
            PlayerDatabaseAction action = new PlayerDatabaseAction(this, 1);
            bag.add(new oi.a_2(action).subscribeOn(yi.a_2.io).subscribe());
        }
    }

    /**
     * Resolves the saved position of the current movie and passes it to exoPlayer.g. Offline
     * resume observes the local row for the media id through PlayerStateObserver kind 2; otherwise
     * the remote row is also matched on profile: profile 0 needs the same movie and this device,
     * any other profile needs its own id and the same movie. A saved position equal to the
     * duration, any mismatch, a null media id or an error gives 0.
     */
    public final void resumeMoviePosition() {
        if (settings.getSettings().getResumeOffline() == 1) {
            // The movie id is parsed with Integer.parseInt, so a non-numeric id throws
            // NumberFormatException.
            mediaRepository.getLocalResume(Integer.parseInt(((PlayerUiModel) getUiState()).getMediaId())).observe(this, new PlayerStateObserver(this, 2));
        } else {
            mediaRepository.getRemoteResume(((PlayerUiModel) getUiState()).getMediaId(), settings.getSettings().apiKey).subscribeOn(yi.a_2.io)
                    .observeOn(hi.b_2.get()).subscribe(new ii.j_2() {
                @Override
                public final void onNext(@NotNull Object value) {
                    DownloadProgress progress = (DownloadProgress) value;
                    String progressMediaId = progress.getMediaId();
                    BasePlayerActivity activity = EasyPlexMainPlayer.this;
                    if (progressMediaId != null) {
                        // Profile 0 is the device-bound case: a row for the same movie saved on
                        // another device gives 0.
                        if (activity.session.getProfile().getProfileId().intValue() == 0) {
                            if (progress.getMediaId().equals(((PlayerUiModel) activity.getUiState()).getMediaId()) && ImageLoader.getDeviceId(activity).equals(progress.getDeviceId())) {
                                if (progress.getPosition().intValue() == activity.exoPlayer.getDuration()) {
                                    activity.exoPlayer.g(0L);
                                } else {
                                    activity.exoPlayer.g(progress.getPosition().intValue());
                                }
                            } else {
                                activity.exoPlayer.g(0L);
                            }
                        } else if (activity.session.getProfile().getProfileId().intValue() == progress.getProfileId() && progress.getMediaId().equals(((PlayerUiModel) activity.getUiState()).getMediaId())) {
                            // For other profiles the record must match this profile and this
                            // movie, and the device is not checked. A saved position equal to the
                            // duration gives 0.
                            if (progress.getPosition().intValue() == activity.exoPlayer.getDuration()) {
                                activity.exoPlayer.g(0L);
                            } else {
                                activity.exoPlayer.g(progress.getPosition().intValue());
                            }
                        } else {
                            activity.exoPlayer.g(0L);
                        }
                    } else {
                        // A reply without a media id gives 0.
                        activity.exoPlayer.g(0L);
                    }
                }

                @Override
                public final void onSubscribe(@NotNull ji.b_2 handle) {}

                @Override
                public final void onComplete() {}

                @Override
                @SuppressLint("ClickableViewAccessibility")
                public final void onError(@NotNull Throwable e) {
                    EasyPlexMainPlayer.this.exoPlayer.g(0L);
                }
            });
        }
    }

    /**
     * Plays a movie's first video directly: no server dialog, extraction, progress save or history
     * write happens first, the skip-intro values come from mediaItem and the poster slot is null.
     * Vote average and DRM values come from the item and its first video, as in
     * startMoviePlayback.
     */
    public final void playMovie(MediaItem mediaItem) {
        if (binding.loadingView.getVisibility() == View.VISIBLE) {
            binding.loadingView.setVisibility(View.GONE);
        }
        // As in startMoviePlayback, only the last subtitle's link survives and an empty list keeps
        // the old subtitleUrl.
        Iterator<ServerInfo> iterator = mediaItem.getSubtitles().iterator();
        while (iterator.hasNext()) {
            subtitleUrl = iterator.next().getLink();
        }
        String backdrop = mediaItem.getBackdropPath();
        playMedia(currentMedia = PlaybackRequest.create(mediaItem.getId(), null, mediaItem.getVideos().get(0).getServer(), "0", mediaItem.getTitle(), mediaItem.getVideos().get(0).getLink(), backdrop,
                null, null, null, null, null, null, null, null, null, null, mediaItem.getVideos().get(0).getHls(), mediaItem.getImdbExternalId(), null,
                mediaItem.getSkipIntroEnabled(), mediaItem.getSkipIntroDuration(), subtitleUrl, null, mediaItem.getVoteAverage(), mediaItem.getVideos().get(0).getDrmUuid(), mediaItem.getVideos().get(0).getDrmLicenseUri(),
                mediaItem.getVideos().get(0).getDrm()));
    }

    /**
     * Same resolution as resumeAnimePosition for a series episode, keyed by the episode id; only
     * the local observer kind, 4, differs.
     */
    public final void resumeEpisodePosition() {
        if (settings.getSettings().getResumeOffline() == 1) {
            // Integer.parseInt requires a numeric episode id here too.
            mediaRepository.getLocalResume(Integer.parseInt(((PlayerUiModel) getUiState()).getEpisodeId())).observe(this, new PlayerStateObserver(this, 4));
        } else {
            mediaRepository.getRemoteResume(((PlayerUiModel) getUiState()).getEpisodeId(), settings.getSettings().apiKey).subscribeOn(yi.a_2.io)
                    .observeOn(hi.b_2.get()).subscribe(new ii.j_2() {
                @Override
                public final void onNext(@NotNull Object value) {
                    DownloadProgress progress = (DownloadProgress) value;
                    String progressMediaId = progress.getMediaId();
                    BasePlayerActivity activity = EasyPlexMainPlayer.this;
                    // Same rule: matching episode id and device id are required, and a position
                    // equal to the duration gives 0.
                    if (progressMediaId != null && progress.getMediaId().equals(((PlayerUiModel) activity.getUiState()).getEpisodeId()) && ImageLoader.getDeviceId(activity).equals(progress.getDeviceId())) {
                        if (progress.getPosition().intValue() == activity.exoPlayer.getDuration()) {
                            activity.exoPlayer.g(0L);
                        } else {
                            activity.exoPlayer.g(progress.getPosition().intValue());
                        }
                    } else {
                        activity.exoPlayer.g(0L);
                    }
                }

                @Override
                public final void onSubscribe(@NotNull ji.b_2 handle) {}

                @Override
                public final void onComplete() {}

                @Override
                @SuppressLint("ClickableViewAccessibility")
                public final void onError(@NotNull Throwable e) {
                    EasyPlexMainPlayer.this.exoPlayer.g(0L);
                }
            });
        }
    }

    /**
     * Offers the watch-to-unlock choice for an episode. Appodeal is initialised with the settings'
     * app key and the value 3 even when the dialog is then skipped because the activity is
     * finishing. The dialog has no title, cannot be cancelled by back or an outside tap, sits at
     * the bottom with wrap-content size, and its watch-ads view gets WatchAdClickListener kind 2
     * while the go-pro text gets kind 10, both given the episode, its position and the dialog.
     */
    public final void showWatchToUnlockDialog(AnimeInfo animeInfo, int position) {
        Appodeal.initialize(this, settings.getSettings().getAppodealAppKey(), 3);
        if (!isFinishing()) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.watch_to_unlock);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = m_2.c(0, dialog.getWindow());
            com.applovin.exoplayer2.a.q0_2.p(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.findViewById(R.id.view_watch_ads_to_play)
                    .setOnClickListener(new WatchAdClickListener(this, animeInfo, position, dialog, 2));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new WatchAdClickListener(this, animeInfo, position, dialog, 10));
            j1_2.m(dialog, 15, dialog.findViewById(R.id.bt_close), params);
        }
    }

    /**
     * Searches subtitles for the current media when auto subtitles are on, and does nothing
     * otherwise. With the "Opensubs" provider, movies are searched by IMDb id and every other type
     * by episode TMDB id, IMDb id and season. Other providers use the app's own API by type: movie
     * details for "0", getSeriesSubtitle for "1", getAnimeSubtitle for "anime". A zipped subtitle
     * is downloaded to subs.zip and applied by a delayed AnimeSubtitleRunnable; a plain one either
     * reloads the media with it or is handed to a runnable.
     */
    public final void loadSubtitles() {
        if (settings.getSettings().getAutoSubtitles() == 1) {
            // Read once when the search starts; the episode and API callbacks use this value,
            // while the movie Opensubs callback reads the preference again when its reply arrives.
            String subsDefaultLang = prefs.getString("subs_default_lang", "English");
            if (settings.getSettings().getSubtitleProvider().equals("Opensubs")) {
                // Every type other than "0", anime included, takes the episode search in the else
                // branch.
                if ("0".equals(((PlayerUiModel) getUiState()).getMediaType())) {
                    MediaRepository repo = mediaRepository;
                    String imdbId = ((PlayerUiModel) getUiState()).getImdbId();
                    repo.subtitlesService.searchByImdbId(imdbId).subscribeOn(yi.a_2.io).observeOn(hi.b_2.get()).subscribe(new SubtitleCallback() {
                        @Override
                        public final void onNext(Object value) {
                            List response = (List) value;
                            EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                            String lang = player.prefs.getString("subs_default_lang", "English");
                            ArrayList matches = new ArrayList<>();
                            for (SubtitleInfo subtitle : (List<SubtitleInfo>) response) {
                                // An entry passes only with a zip link, format "srt", hd "1", a
                                // file name and a language name equal to the saved default; e.g.
                                // with "English" saved, an English srt with hd "1" passes, while
                                // hd "0" or format "ass" does not. getLanguageName must be
                                // non-null once the earlier tests pass.
                                if (subtitle.getZipDownloadLink() != null && subtitle.getSubFormat() != null && !subtitle.getSubFormat().isEmpty() && subtitle.getSubFormat().equals("srt")
                                        && subtitle.getHd() != null && subtitle.getHd().equals("1") && subtitle.getFileName() != null
                                        && subtitle.getLanguageName().equals(lang)) {
                                    String language = subtitle.getLanguageName();
                                    String languageCode = subtitle.getReleaseName();
                                    String downloadLink = subtitle.getZipDownloadLink();
                                    String releaseName = subtitle.getFileName();
                                    // Each accepted entry adds two items, first a new SubtitleInfo
                                    // built from file name, release name, language and zip link,
                                    // then the entry itself, so matches.get(0) is the rebuilt copy
                                    // of the first match.
                                    matches.add(new SubtitleInfo(releaseName, languageCode, language, downloadLink));
                                    matches.add(subtitle);
                                }
                            }
                            if (!matches.isEmpty()) {
                                // Only the first match's zip link is downloaded, to subs.zip under
                                // the app's external files directory; AnimeSubtitleCallback kind 5
                                // receives this callback and all matches.
                                new SubtitleDownloadTask(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())
                                        + "/subs.zip", new AnimeSubtitleCallback(5, this, matches))
                                        .execute(new String[]{((SubtitleInfo) matches.get(0)).getZipDownloadLink()});
                                // The loading view is hidden as soon as the download starts, and
                                // AnimeSubtitleRunnable kind 5 is posted on the main looper 3000
                                // ms later with the same matches.
                                player.activityRef.hideSubtitleLoading();
                                new Handler(Looper.getMainLooper()).postDelayed(new AnimeSubtitleRunnable(5, this, matches), 3000L);
                            }
                        }

                        @Override
                        @SuppressLint("ClickableViewAccessibility")
                        public final void onError(@NotNull Throwable e) {
                            // This movie search is the only lookup here that reports an error to
                            // the user; the others have empty onError bodies.
                            Toast.makeText(EasyPlexMainPlayer.this, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public final void onSubscribe(@NotNull ji.b_2 handle) {}

                        @Override
                        public final void onComplete() {}
                    });
                } else {
                    MediaRepository repo = mediaRepository;
                    String episodeTmdbId = ((PlayerUiModel) getUiState()).getEpisodeTmdbId();
                    String imdbId = ((PlayerUiModel) getUiState()).getImdbId();
                    String seasonNumber = ((PlayerUiModel) getUiState()).getSeasonNumber();
                    repo.subtitlesService.searchEpisode(episodeTmdbId, imdbId, seasonNumber).subscribeOn(yi.a_2.io).observeOn(hi.b_2.get()).subscribe(new SubtitleCallback() {
                        @Override
                        public final void onNext(Object value) {
                            List response = (List) value;
                            ArrayList matches = new ArrayList<>();
                            for (SubtitleInfo subtitle : (List<SubtitleInfo>) response) {
                                // Same filter as the movie search, plus
                                // !matches.contains(subtitle), which skips an entry equal to one
                                // already collected.
                                if (!matches.contains(subtitle) && subtitle.getZipDownloadLink() != null && subtitle.getSubFormat() != null && !subtitle.getSubFormat().isEmpty()
                                        && Objects.equals(subtitle.getSubFormat(), "srt") && subtitle.getHd() != null && subtitle.getHd().equals("1")
                                        && subtitle.getFileName() != null && subtitle.getLanguageName().equals(subsDefaultLang)) {
                                    String language = subtitle.getLanguageName();
                                    String languageCode = subtitle.getReleaseName();
                                    String downloadLink = subtitle.getZipDownloadLink();
                                    String releaseName = subtitle.getFileName();
                                    matches.add(new SubtitleInfo(releaseName, languageCode, language, downloadLink));
                                    matches.add(subtitle);
                                }
                            }
                            if (!matches.isEmpty()) {
                                String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                                EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                                String zipPath = player.getExternalFilesDir(absolutePath) + "/subs.zip";
                                AnimeSubtitleCallback downloadCallback = new AnimeSubtitleCallback(6, this, matches);
                                // Same download as the movie search with callback kind 6; runnable
                                // kind 6 waits 5000 ms instead of 3000.
                                new SubtitleDownloadTask(zipPath, downloadCallback).execute(new String[]{((SubtitleInfo) matches.get(0)).getZipDownloadLink()});
                                player.activityRef.hideSubtitleLoading();
                                Looper mainLooper = Looper.getMainLooper();
                                new Handler(mainLooper).postDelayed(new AnimeSubtitleRunnable(6, this, matches), 5000L);
                            }
                        }

                        @Override
                        public final void onSubscribe(@NotNull ji.b_2 handle) {}

                        @Override
                        public final void onComplete() {}

                        @Override
                        @SuppressLint("ClickableViewAccessibility")
                        public final void onError(@NotNull Throwable e) {}
                    });
                }
            } else {
                // Other providers: the subtitle list comes from the app's API, and the pick is the
                // first entry the language predicate accepts, with a fallback on the list when
                // none does.
                String mediaType = ((PlayerUiModel) getUiState()).getMediaType();
                if ("0".equals(mediaType)) {
                    mediaRepository.getMovieDetails(((PlayerUiModel) getUiState()).getMediaId(), settings.getSettings().apiKey).subscribeOn(yi.a_2.io)
                            .observeOn(hi.b_2.get()).subscribe(new SubtitleCallback() {
                        @Override
                        public final void onNext(@NotNull Object value) {
                            MediaItem mediaItem = (MediaItem) value;
                            // The list is checked twice, the second time on the local copy; it
                            // must be non-null and non-empty before anything runs.
                            if (mediaItem.getSubtitles() != null && !mediaItem.getSubtitles().isEmpty()) {
                                List list = mediaItem.getSubtitles();
                                if (list != null && !list.isEmpty()) {
                                    // The Optional from findFirst goes through a_2.d and the
                                    // result is null-checked next; with no match the first list
                                    // entry is used instead.
                                    ServerInfo subtitle = (ServerInfo) com.google.android.material.color.utilities.a_2.d(list.stream()
                                            .filter(new NameMatchPredicate(subsDefaultLang)).findFirst());
                                    EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                                    if (subtitle != null) {
                                        // A zipped subtitle is downloaded with callback kind 1, a
                                        // toast names its language followed by the ready_5sec
                                        // text, and runnable kind 7 is posted 4000 ms later.
                                        if (subtitle.getZip() == 1) {
                                            new SubtitleDownloadTask(player.getExternalFilesDir(Environment.getDataDirectory()
                                                    .getAbsolutePath()) + "/subs.zip", new AnimeSubtitleCallback(1, this, subtitle))
                                                    .execute(new String[]{subtitle.getLink()});
                                            Toast.makeText(player,
                                                    "The " + subtitle.getLang() + player.getString(R.string.ready_5sec),
                                                    Toast.LENGTH_LONG).show();
                                            player.activityRef.hideSubtitleLoading();
                                            new Handler(Looper.getMainLooper()).postDelayed(new AnimeSubtitleRunnable(7, this, subtitle), 4000L);
                                        } else {
                                            String mediaId = ((PlayerUiModel) player.getUiState()).getMediaId();
                                            String type = ((PlayerUiModel) player.getUiState()).getMediaType();
                                            String serverName = ((PlayerUiModel) player.getUiState()).getServerName();
                                            String backdrop = String.valueOf(((PlayerUiModel) player.getUiState()).getBackdrop());
                                            String title = ((PlayerUiModel) player.getUiState()).getTitle();
                                            String videoUri = String.valueOf(((PlayerUiModel) player.getUiState()).getVideoUri());
                                            player.reloadMedia(player.currentMedia = PlaybackRequest.create(mediaId, subtitle.getLang(), serverName, type, title, videoUri, backdrop,
                                                    String.valueOf(ImageLoader.getSubtitleType(player, Uri.parse(subtitle.getLink()))), null, null, null,
                                                    null, null, null, null, null, ((PlayerUiModel) player.getUiState()).getPremium(),
                                                    ((PlayerUiModel) player.getUiState()).hls.c, ((PlayerUiModel) player.getUiState()).getImdbId(),
                                                    ((PlayerUiModel) player.getUiState()).getPosterPath(), ((PlayerUiModel) player.getUiState()).skipIntroEnabled.c,
                                                    ((PlayerUiModel) player.getUiState()).skipIntroDuration.c, ((PlayerUiModel) player.getUiState()).getExternalSubtitle(), null,
                                                    ((PlayerUiModel) player.getUiState()).voteAverage.c, ((PlayerUiModel) player.getUiState()).getDrmUuid(),
                                                    ((PlayerUiModel) player.getUiState()).getDrmLicenseUri(), ((PlayerUiModel) player.getUiState()).drm.c));
                                            ((PlayerUiModel) player.getUiState()).onSubtitleApplied();
                                            // After the reload the model gets onSubtitleApplied,
                                            // the loading view is hidden and the subtitle label
                                            // shows the language.
                                            player.activityRef.hideSubtitleLoading();
                                            PlayerUiState state = player.getUiState();
                                            String language = subtitle.getLang();
                                            ((PlayerUiModel) state).setSubtitleLabel(language);
                                        }
                                    } else if (((ServerInfo) list.get(0)).getZip() == 1) {
                                        // No entry in the default language: the first entry of the
                                        // list is used instead, zipped with callback kind 7 and
                                        // runnable kind 15, or plain through the same reload.
                                        new SubtitleDownloadTask(player.getExternalFilesDir(Environment.getDataDirectory()
                                                .getAbsolutePath()) + "/subs.zip", new AnimeSubtitleCallback(7, this, list))
                                                .execute(new String[]{((ServerInfo) list.get(0)).getLink()});
                                        Toast.makeText(player,
                                                "The " + ((ServerInfo) list.get(0)).getLang()
                                                + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                                        player.activityRef.hideSubtitleLoading();
                                        new Handler(Looper.getMainLooper())
                                                .postDelayed(new AnimeSubtitleRunnable(15, this, list), 4000L);
                                    } else {
                                        String mediaId = ((PlayerUiModel) player.getUiState()).getMediaId();
                                        String type = ((PlayerUiModel) player.getUiState()).getMediaType();
                                        String serverName = ((PlayerUiModel) player.getUiState()).getServerName();
                                        String backdrop = String.valueOf(((PlayerUiModel) player.getUiState()).getBackdrop());
                                        String title = ((PlayerUiModel) player.getUiState()).getTitle();
                                        String videoUri = String.valueOf(((PlayerUiModel) player.getUiState()).getVideoUri());
                                        String language = ((ServerInfo) list.get(0)).getLang();
                                        String subtitleType = String.valueOf(ImageLoader.getSubtitleType(player, Uri.parse(((ServerInfo) list.get(0)).getLink())));
                                        Integer premium = ((PlayerUiModel) player.getUiState()).getPremium();
                                        int hls = ((PlayerUiModel) player.getUiState()).hls.c;
                                        player.reloadMedia(player.currentMedia = PlaybackRequest.create(mediaId, language, serverName, type, title, videoUri, backdrop, subtitleType, null, null, null,
                                                null, null, null, null, null, premium, hls, ((PlayerUiModel) player.getUiState()).getImdbId(),
                                                ((PlayerUiModel) player.getUiState()).getPosterPath(), ((PlayerUiModel) player.getUiState()).skipIntroEnabled.c,
                                                ((PlayerUiModel) player.getUiState()).skipIntroDuration.c, ((PlayerUiModel) player.getUiState()).getExternalSubtitle(), null,
                                                ((PlayerUiModel) player.getUiState()).voteAverage.c, ((PlayerUiModel) player.getUiState()).getDrmUuid(),
                                                ((PlayerUiModel) player.getUiState()).getDrmLicenseUri(), ((PlayerUiModel) player.getUiState()).drm.c));
                                        ((PlayerUiModel) player.getUiState()).onSubtitleApplied();
                                        player.activityRef.hideSubtitleLoading();
                                        PlayerUiState state = player.getUiState();
                                        String label = ((ServerInfo) list.get(0)).getLang();
                                        ((PlayerUiModel) state).setSubtitleLabel(label);
                                    }
                                }
                            }
                        }

                        @Override
                        public final void onSubscribe(@NotNull ji.b_2 handle) {}

                        @Override
                        public final void onComplete() {}

                        @Override
                        public final void onError(@NotNull Throwable e) {}
                    });
                } else if ("1".equals(mediaType)) {
                    // Series subtitles come from getSeriesSubtitle for the episode id;
                    // IdMatchPredicate, given the default language, picks the entry.
                    MediaRepository repo = mediaRepository;
                    String episodeId = ((PlayerUiModel) getUiState()).getEpisodeId();
                    String apiKey = settings.getSettings().apiKey;
                    repo.apiService.getSeriesSubtitle(episodeId, apiKey).subscribeOn(yi.a_2.io).observeOn(hi.b_2.get()).subscribe(new SubtitleCallback() {
                        @Override
                        public final void onNext(@NotNull Object value) {
                            List<ServerInfo> list = ((StreamLink) value).getSubtitles();
                            if (list != null && !list.isEmpty()) {
                                Stream stream = list.stream();
                                String lang = subsDefaultLang;
                                ServerInfo subtitle = (ServerInfo) com.google.android.material.color.utilities.a_2.d(stream.filter(new IdMatchPredicate(lang))
                                        .findFirst());
                                if (subtitle != null) {
                                    // Zipped: callback kind 3, a toast, and runnable kind 4 after
                                    // 4000 ms.
                                    if (subtitle.getZip() == 1) {
                                        String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                                        EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                                        String zipPath = player.getExternalFilesDir(absolutePath) + "/subs.zip";
                                        AnimeSubtitleCallback downloadCallback = new AnimeSubtitleCallback(3, this, subtitle);
                                        new SubtitleDownloadTask(zipPath, downloadCallback).execute(new String[]{subtitle.getLink()});
                                        Toast.makeText(player,
                                                "The " + subtitle.getLang() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG)
                                                .show();
                                        player.activityRef.hideSubtitleLoading();
                                        Looper mainLooper = Looper.getMainLooper();
                                        new Handler(mainLooper)
                                                .postDelayed(new AnimeSubtitleRunnable(4, this, subtitle), 4000L);
                                    } else {
                                        // A plain series subtitle does not reload here;
                                        // AnimeSubtitleRunnable kind 25 receives it after 200 ms.
                                        Looper mainLooper = Looper.getMainLooper();
                                        new Handler(mainLooper)
                                                .postDelayed(new AnimeSubtitleRunnable(25, this, subtitle), 200L);
                                    }
                                } else {
                                    // No match: runnable kind 8 gets the whole list after 2000 ms,
                                    // where the movie and anime replies fall back to the first
                                    // entry on the spot.
                                    Looper mainLooper = Looper.getMainLooper();
                                    new Handler(mainLooper).postDelayed(new AnimeSubtitleRunnable(8, this, list), 2000L);
                                }
                            }
                        }

                        @Override
                        public final void onSubscribe(@NotNull ji.b_2 handle) {}

                        @Override
                        public final void onComplete() {}

                        @Override
                        public final void onError(@NotNull Throwable e) {}
                    });
                } else if ("anime".equals(mediaType)) {
                    // Anime subtitles come from getAnimeSubtitle; ItemIdPredicate, given the
                    // default language, picks the entry.
                    MediaRepository repo = mediaRepository;
                    String episodeId = ((PlayerUiModel) getUiState()).getEpisodeId();
                    String apiKey = settings.getSettings().apiKey;
                    repo.apiService.getAnimeSubtitle(episodeId, apiKey).subscribeOn(yi.a_2.io).observeOn(hi.b_2.get()).subscribe(new SubtitleCallback() {
                        @Override
                        public final void onNext(@NotNull Object value) {
                            List<ServerInfo> list = ((StreamLink) value).getSubtitles();
                            if (list != null && !list.isEmpty()) {
                                ServerInfo subtitle = (ServerInfo) com.google.android.material.color.utilities.a_2.d(list.stream()
                                        .filter(new ItemIdPredicate(subsDefaultLang)).findFirst());
                                EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                                if (subtitle != null) {
                                    // Zipped: callback kind 10, a toast, and runnable kind 3 after
                                    // 4000 ms.
                                    if (subtitle.getZip() == 1) {
                                        new SubtitleDownloadTask(player.getExternalFilesDir(Environment.getDataDirectory()
                                                .getAbsolutePath()) + "/subs.zip", new AnimeSubtitleCallback(10, this, subtitle))
                                                .execute(new String[]{subtitle.getLink()});
                                        Toast.makeText(player,
                                                "The " + subtitle.getLang() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG)
                                                .show();
                                        player.activityRef.hideSubtitleLoading();
                                        new Handler(Looper.getMainLooper()).postDelayed(new AnimeSubtitleRunnable(3, this, subtitle), 4000L);
                                    } else {
                                        // Plain file: reloads with the full episode data; the
                                        // second slot keeps the model's selected subtitle, and
                                        // Integer.parseInt needs a numeric episode TMDB id.
                                        String mediaId = ((PlayerUiModel) player.getUiState()).getMediaId();
                                        String selectedSubtitle = ((PlayerUiModel) player.getUiState()).getSelectedSubtitle();
                                        String type = ((PlayerUiModel) player.getUiState()).getMediaType();
                                        String serverName = ((PlayerUiModel) player.getUiState()).getServerName();
                                        String backdrop = String.valueOf(((PlayerUiModel) player.getUiState()).getBackdrop());
                                        player.reloadMedia(player.currentMedia = PlaybackRequest.create(mediaId, selectedSubtitle, serverName, type, ((PlayerUiModel) player.getUiState()).getTitle(),
                                                String.valueOf(((PlayerUiModel) player.getUiState()).getVideoUri()), backdrop,
                                                String.valueOf(ImageLoader.getSubtitleType(player, Uri.parse(subtitle.getLink()))),
                                                Integer.parseInt(((PlayerUiModel) player.getUiState()).getEpisodeTmdbId()), ((PlayerUiModel) player.getUiState()).getSeasonTitle(),
                                                ((PlayerUiModel) player.getUiState()).getEpisodeId(), ((PlayerUiModel) player.getUiState()).getSeasonId(),
                                                ((PlayerUiModel) player.getUiState()).getEpisodeName(), ((PlayerUiModel) player.getUiState()).getSeasonNumber(),
                                                ((PlayerUiModel) player.getUiState()).episodePosition.c, ((PlayerUiModel) player.getUiState()).getEpisodeId(),
                                                ((PlayerUiModel) player.getUiState()).getPremium(), ((PlayerUiModel) player.getUiState()).hls.c,
                                                ((PlayerUiModel) player.getUiState()).getImdbId(), ((PlayerUiModel) player.getUiState()).getPosterPath(),
                                                ((PlayerUiModel) player.getUiState()).skipIntroEnabled.c, ((PlayerUiModel) player.getUiState()).skipIntroDuration.c,
                                                ((PlayerUiModel) player.getUiState()).getExternalSubtitle(), ((PlayerUiModel) player.getUiState()).getMediaGenre(),
                                                ((PlayerUiModel) player.getUiState()).voteAverage.c, ((PlayerUiModel) player.getUiState()).getDrmUuid(),
                                                ((PlayerUiModel) player.getUiState()).getDrmLicenseUri(), ((PlayerUiModel) player.getUiState()).drm.c));
                                        ((PlayerUiModel) player.getUiState()).onSubtitleApplied();
                                        player.activityRef.hideSubtitleLoading();
                                        PlayerUiState state = player.getUiState();
                                        String language = subtitle.getLang();
                                        ((PlayerUiModel) state).setSubtitleLabel(language);
                                    }
                                } else {
                                    // No match: the same reload, built from the first entry's link
                                    // and language, with the model's selected subtitle kept in the
                                    // second slot.
                                    String mediaId = ((PlayerUiModel) player.getUiState()).getMediaId();
                                    String selectedSubtitle = ((PlayerUiModel) player.getUiState()).getSelectedSubtitle();
                                    String type = ((PlayerUiModel) player.getUiState()).getMediaType();
                                    String serverName = ((PlayerUiModel) player.getUiState()).getServerName();
                                    String backdrop = String.valueOf(((PlayerUiModel) player.getUiState()).getBackdrop());
                                    String title = ((PlayerUiModel) player.getUiState()).getTitle();
                                    String videoUri = String.valueOf(((PlayerUiModel) player.getUiState()).getVideoUri());
                                    String subtitleType = String.valueOf(ImageLoader.getSubtitleType(player, Uri.parse(list.get(0).getLink())));
                                    Integer episodeTmdbId = Integer.parseInt(((PlayerUiModel) player.getUiState()).getEpisodeTmdbId());
                                    String seasonTitle = ((PlayerUiModel) player.getUiState()).getSeasonTitle();
                                    String episodeId = ((PlayerUiModel) player.getUiState()).getEpisodeId();
                                    String seasonId = ((PlayerUiModel) player.getUiState()).getSeasonId();
                                    String episodeName = ((PlayerUiModel) player.getUiState()).getEpisodeName();
                                    String seasonNumber = ((PlayerUiModel) player.getUiState()).getSeasonNumber();
                                    Integer episodePosition = ((PlayerUiModel) player.getUiState()).episodePosition.c;
                                    String currentEpisodeId = ((PlayerUiModel) player.getUiState()).getEpisodeId();
                                    Integer premium = ((PlayerUiModel) player.getUiState()).getPremium();
                                    int hls = ((PlayerUiModel) player.getUiState()).hls.c;
                                    player.reloadMedia(player.currentMedia = PlaybackRequest.create(mediaId, selectedSubtitle, serverName, type, title, videoUri, backdrop, subtitleType, episodeTmdbId, seasonTitle, episodeId,
                                            seasonId, episodeName, seasonNumber, episodePosition, currentEpisodeId, premium, hls, ((PlayerUiModel) player.getUiState()).getImdbId(),
                                            ((PlayerUiModel) player.getUiState()).getPosterPath(), ((PlayerUiModel) player.getUiState()).skipIntroEnabled.c,
                                            ((PlayerUiModel) player.getUiState()).skipIntroDuration.c, ((PlayerUiModel) player.getUiState()).getExternalSubtitle(),
                                            ((PlayerUiModel) player.getUiState()).getMediaGenre(), ((PlayerUiModel) player.getUiState()).voteAverage.c,
                                            ((PlayerUiModel) player.getUiState()).getDrmUuid(), ((PlayerUiModel) player.getUiState()).getDrmLicenseUri(),
                                            ((PlayerUiModel) player.getUiState()).drm.c));
                                    ((PlayerUiModel) player.getUiState()).onSubtitleApplied();
                                    player.activityRef.hideSubtitleLoading();
                                    PlayerUiState state = player.getUiState();
                                    String language = list.get(0).getLang();
                                    ((PlayerUiModel) state).setSubtitleLabel(language);
                                }
                            }
                        }

                        @Override
                        public final void onSubscribe(@NotNull ji.b_2 handle) {}

                        @Override
                        public final void onComplete() {}

                        @Override
                        public final void onError(@NotNull Throwable e) {}
                    });
                }
            }
        }
    }

    /**
     * Subtitle callbacks call this through activityRef right after a download or reload starts,
     * and refresh and refreshSubtitles call it directly.
     */
    public final void hideSubtitleLoading() {
        binding.subtitleLoadingView.setVisibility(View.GONE);
        new Dialog(this).dismiss();
    }

    /**
     * Opens the bottom-sheet track selector, but only when some group in the Tracks from s() has a
     * d.e value listed in SUPPORTED_TRACK_TYPES. One tab is added per listed type that has groups,
     * in the order of SUPPORTED_TRACK_TYPES; a type without groups gets no tab. Each tab's
     * disabled flag and overrides come from the current TrackSelectionParameters, adaptive
     * selection is allowed and multiple overrides are not. With no matching group nothing opens.
     */
    public final void showTrackSelection() {
        Player player = this.exoPlayer;
        ImmutableList<Integer> supportedTypes = BottomSheetTrackSelector.SUPPORTED_TRACK_TYPES;
        // The loop stops at the first matching group; it only decides whether the dialog opens.
        Iterator iterator = player.s().c.w_4(0);
        boolean hasSupportedTrack = false;
        while (iterator.hasNext()) {
            Tracks.Group group = (Tracks.Group) iterator.next();
            if (BottomSheetTrackSelector.SUPPORTED_TRACK_TYPES.contains(group.d.e)) {
                hasSupportedTrack = true;
                break;
            }
        }
        if (hasSupportedTrack) {
            Player trackPlayer = this.exoPlayer;
            Tracks tracks = trackPlayer.s();
            TrackSelectionParameters parameters = trackPlayer.B();
            // The method reference lets the dialog's click listener (TrackDialogClickListener kind
            // 2) push new parameters back into this player.
            java.util.function.Consumer<TrackSelectionParameters> parametersListener = trackPlayer::setTrackSelectionParameters;
            BottomSheetTrackSelector selector = new BottomSheetTrackSelector();
            TrackDialogClickListener clickListener = new TrackDialogClickListener(2, parameters, selector, parametersListener);
            selector.titleId = R.string.track_selection_title;
            selector.onClickListener = clickListener;
            // This activity's onDismiss receives the dismissal and calls dismiss on the dialog
            // passed in.
            selector.onDismissListener = this;
            int i = 0;
            while (true) {
                ImmutableList<Integer> trackTypes = BottomSheetTrackSelector.SUPPORTED_TRACK_TYPES;
                if (i >= trackTypes.size()) {
                    break;
                }
                int trackType = trackTypes.get(i).intValue();
                ArrayList list = new ArrayList<>();
                Iterator groupIterator = tracks.c.w_4(0);
                while (groupIterator.hasNext()) {
                    Tracks.Group group = (Tracks.Group) groupIterator.next();
                    if (group.d.e == trackType) {
                        list.add(group);
                    }
                }
                if (!list.isEmpty()) {
                    BottomSheetTrackSelector.TrackSelectionTab tab = new BottomSheetTrackSelector.TrackSelectionTab();
                    // The tab starts disabled when parameters.B already holds this track type.
                    boolean disabled = parameters.B.contains(trackType);
                    tab.trackGroups = list;
                    tab.isDisabled = disabled;
                    tab.allowAdaptiveSelections = true;
                    tab.allowMultipleOverrides = false;
                    // The map is copied into a new HashMap, so changes to the tab's map do not
                    // reach the one TrackSelectionView.a returned.
                    tab.overrides = new HashMap<>(TrackSelectionView.a(parameters.A, false, list));
                    // tabFragments is keyed by track type, so each type has at most one tab.
                    selector.tabFragments.put(trackType, tab);
                    selector.tabTrackTypes.add(Integer.valueOf(trackType));
                }
                i++;
            }
            selector.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Starts a new media: the built MediaItem is attached, the request goes to the controller, its
     * state and the timeline's resumePosition are cleared, the item goes to d0 with true, and
     * INITIALIZE is fired. Then TRUE is passed to newMediaLoaded.d, the speed label resets to
     * normal, the subtitle label resets when subtitleActive holds TRUE, the type's resume lookup
     * and subtitle search start, skipIntroVisible is updated and saveMediaInfo2 writes the history
     * record.
     */
    public final void playMedia(PlaybackRequest request) {
        // buildMediaItem runs first because d0 below reads the item through
        // controller.media.mediaItem.
        request.mediaItem = buildMediaItem(request);
        PlayerController controller = playerController;
        controller.media = request;
        controller.timeline.player.stop();
        Player player = controller.timeline.player;
        player.r(false);
        // The old PlayerState is dropped before INITIALIZE, so the change starts from no state.
        controller.state = null;
        PlaybackTimeline timeline = controller.timeline;
        // -9223372036854775807L is Long.MIN_VALUE + 1, the same value savePlaybackProgress writes
        // when no position is available; it replaces the previous media's position.
        timeline.resumePosition = -9223372036854775807L;
        timeline.player.d0(controller.media.mediaItem, true);
        controller.timeline.player.c();
        controller.changeState(PlayerEvent.INITIALIZE);
        k_2<Boolean> newMediaLoaded = ((PlayerUiModel) getUiState()).newMediaLoaded;
        Boolean loaded = Boolean.TRUE;
        newMediaLoaded.d(loaded);
        PlayerUiState state = getUiState();
        String speed = EasyPlexApp.appContext.getString(R.string.speed_normal);
        ((PlayerUiModel) state).playbackSpeed.d(speed);
        // Boolean.TRUE.equals is null-safe: a null subtitleActive.c does not match and leaves the
        // label alone.
        if (loaded.equals(((PlayerUiModel) getUiState()).subtitleActive.c)) {
            PlayerUiState subtitleState = getUiState();
            String label = getString(R.string.player_substitles);
            ((PlayerUiModel) subtitleState).setSubtitleLabel(label);
        }
        // Only these three types start a resume lookup and a subtitle search; any other type skips
        // both, while saveMediaInfo2 still runs.
        String mediaType = ((PlayerUiModel) getUiState()).getMediaType();
        if ("0".equals(mediaType)) {
            resumeMoviePosition();
            loadSubtitles();
        } else if ("1".equals(mediaType)) {
            resumeEpisodePosition();
            loadSubtitles();
        } else if ("anime".equals(mediaType)) {
            resumeAnimePosition();
            loadSubtitles();
        }
        PlayerUiState skipState = getUiState();
        // Only the value 1 makes skipIntroVisible true; 0 or any other value makes it false.
        boolean skipIntroVisible = ((PlayerUiModel) getUiState()).skipIntroEnabled.c == 1;
        ((PlayerUiModel) skipState).skipIntroVisible.d(skipIntroVisible);
        saveMediaInfo2();
    }

    /**
     * Swaps the controller's media like playMedia but leaves the timeline's resumePosition as it
     * is, passes false to d0, and starts no resume lookup, subtitle search, label reset or history
     * write. Subtitle replies and onResume restart through it, since playMedia would call
     * loadSubtitles again.
     */
    public final void reloadMedia(PlaybackRequest request) {
        request.mediaItem = buildMediaItem(request);
        PlayerController controller = playerController;
        controller.media = request;
        controller.timeline.player.stop();
        controller.timeline.player.r(false);
        controller.state = null;
        controller.timeline.player.d0(controller.media.mediaItem, false);
        controller.timeline.player.c();
        controller.changeState(PlayerEvent.INITIALIZE);
    }

    /**
     * Builds the controller overlay bound to the UI model, or returns null. If the stored prefKey
     * preference still equals prefDefault, the whole task is closed with finishAffinity and null
     * is returned before any view exists; a null model also gives null. When the model's fadeOut
     * holds true, the controller root fades from alpha 1 to 0 over 500 ms with a FadeOutListener
     * attached.
     */
    @Override
    public final NetworkChangeListener createControllerView() {
        boolean isDefault = prefs.getString(prefKey, prefDefault).equals(prefDefault);
        NetworkChangeListener result = null;
        if (isDefault) {
            finishAffinity();
            return null;
        }
        // Any playerStatus other than "1" shows controls; playerStatus must be non-null for equals
        // to run.
        showControls = !playerStatus.equals("1");
        NetworkChangeListener controllerView = new NetworkChangeListener(getBaseContext());
        PlayerUiModel model = (PlayerUiModel) getUiState();
        if (model != null) {
            controllerView.model = model;
            PlayerControllerBinding controllerBinding = controllerView.binding;
            if (controllerBinding != null) {
                controllerBinding.setModel(model);
                if (model.fadeOut.c.booleanValue()) {
                    Animation animation = new AlphaAnimation(1.0F, 0.0F);
                    animation.setDuration(500L);
                    controllerView.binding.controllerRoot.startAnimation(animation);
                    animation.setAnimationListener(new FadeOutListener());
                }
            }
            result = controllerView;
        }
        return result;
    }

    /**
     * Leaves the player: super.onBackPressed runs first, then the history record is saved and
     * references, dialogs, subscriptions, ad loaders and the countdown are released. When the
     * controller is in a WebPlayerState and the web player can go back, a blank previous page
     * calls super.onBackPressed again and returns before the ad container and Appodeal cleanup;
     * otherwise the web view goes back a page.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // saveMediaInfo2 runs before the fields below are nulled, while the model still describes
        // the media being left.
        saveMediaInfo2();
        subtitleLoader = null;
        uiModel = null;
        mediaSourceHolder = null;
        episodeAdapter = null;
        liveTvAdapter = null;
        mediaListAdapter = null;
        episodesAdapter = null;
        movieListAdapter = null;
        relatedMoviesAdapter = null;
        qualityListAdapter = null;
        genresAdapter = null;
        itemListAdapter = null;
        activityRef = null;
        bottomSheetBehavior = null;
        BottomSheetDialog dialog = bottomSheetDialog;
        if (dialog != null) {
            dialog.cancel();
            bottomSheetDialog = null;
        }
        // clear is called on the bag holding the history and local resume writes.
        disposables.clear();
        if (admobInterstitialAd != null) {
            admobInterstitialAd = null;
        }
        // The secondary web view's history is cleared here; the main web player's history is still
        // needed by the back check below.
        binding.secondaryWebView.clearHistory();
        ImaAdsLoader loader = adsLoader;
        if (loader != null) {
            loader.h();
            adsLoader = null;
        }
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
            countDownTimer = null;
        }
        ImaAdsLoader secondLoader = adsLoader;
        if (secondLoader != null) {
            secondLoader.h();
            adsLoader = null;
        }
        PlayerController controller = playerController;
        // All three conditions must hold; otherwise the history check is skipped and cleanup
        // continues.
        if (controller != null && controller.state instanceof WebPlayerState && binding.webPlayer.canGoBack()) {
            WebView view = binding.webPlayer;
            // A blank previous page means the web player has no history of its own left
            boolean previousPageBlank = false;
            if (view != null) {
                WebBackForwardList history = view.copyBackForwardList();
                if (history != null) {
                    int currentIndex = history.getCurrentIndex();
                    // canGoBack was true, so currentIndex is at least 1 and currentIndex - 1 is a
                    // valid index.
                    WebHistoryItem previousItem = history.getItemAtIndex(currentIndex - 1);
                    if (previousItem != null) {
                        String url = previousItem.getUrl();
                        // equalsIgnoreCase also accepts "ABOUT:BLANK"; a null url counts as not
                        // blank.
                        previousPageBlank = url != null && url.equalsIgnoreCase("about:blank");
                    }
                }
            }
            if (previousPageBlank) {
                super.onBackPressed();
                return;
            }
            // With a real previous page the web view goes back and the ad cleanup below still
            // runs.
            binding.webPlayer.goBack();
        }
        binding.adContainer.removeAllViews();
        binding.adContainer.removeAllViewsInLayout();
        ImaAdsLoader lastLoader = adsLoader;
        if (lastLoader != null) {
            lastLoader.h();
        }
        // Passes Appodeal.destroy the same value 3 that showWatchToUnlockDialog passed to
        // initialize.
        Appodeal.destroy(3);
    }

    /**
     * Prepares the screen after super.onCreate: the auto-subtitle setting and control visibility
     * go into the model, the bottom sheet pieces are built, the task is finished when the stored
     * prefKey preference still equals prefDefault, PlayerViewModel is obtained, the from_download
     * extra is read and an AppLovin interstitial is loaded when a unit id is set.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        PlayerUiState state = getUiState();
        // getAutoSubtitles() equal to 1 is the same test loadSubtitles uses to decide whether to
        // search.
        boolean subtitlesEnabled = settings.getSettings().getAutoSubtitles() == 1;
        ((PlayerUiModel) state).subtitlesEnabled.d(subtitlesEnabled);
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        bottomSheetDialog = new BottomSheetDialog(this);
        PlayerUiState controlsState = getUiState();
        // showControls starts false, so controlsHidden is true unless createControllerView has
        // already set showControls.
        boolean controlsHidden = !showControls;
        ((PlayerUiModel) controlsState).controlsHidden.d(controlsHidden);
        PlayerUiState featureState = getUiState();
        boolean featureEnabled = featureFlag;
        ((PlayerUiModel) featureState).featureEnabled.d(featureEnabled);
        if (prefs.getString(prefKey, prefDefault).equals(prefDefault)) {
            finishAffinity();
        }
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PlayerViewModel.class);
        // playerViewModel is the same instance as viewModel, kept under the name other listeners
        // read.
        playerViewModel = viewModel;
        // Null when the intent has no such extra; savePlaybackProgress checks for that before
        // using it.
        fromDownloadExtra = getIntent().getStringExtra("from_download");
        if (settings.getSettings().getApplovinInterstitialUnitId() != null && !settings.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
            (interstitialAd = new MaxInterstitialAd(settings.getSettings().getApplovinInterstitialUnitId(), this)).loadAd();
        }
    }

    /**
     * A new intent resets the timeline's resumePosition to Long.MIN_VALUE + 1, the value playMedia
     * also writes; a null timeline is skipped.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PlaybackTimeline timeline = positionTimeline;
        if (timeline != null) {
            timeline.resumePosition = -9223372036854775807L;
        }
    }

    /**
     * When the model's subtitleSelected holds true, rebuilds the current media with the model's
     * subtitleUri, stores it in playbackMedia and restarts it through reloadMedia. Movies put the
     * selected subtitle second; series and anime put the IMDb id there, leave the season title
     * null and need a numeric episode TMDB id for Integer.parseInt. Other types, or no selection,
     * do nothing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (((PlayerUiModel) getUiState()).subtitleSelected.c.booleanValue()) {
            if (((PlayerUiModel) getUiState()).getMediaType().equals("0")) {
                String mediaId = ((PlayerUiModel) getUiState()).getMediaId();
                String selectedSubtitle = ((PlayerUiModel) getUiState()).getSelectedSubtitle();
                String type = ((PlayerUiModel) getUiState()).getMediaType();
                String serverName = ((PlayerUiModel) getUiState()).getServerName();
                String backdrop = String.valueOf(((PlayerUiModel) getUiState()).getBackdrop());
                // String.valueOf of the subtitle Uri gives the text "null" when none is set.
                playbackMedia = PlaybackRequest.create(mediaId, selectedSubtitle, serverName, type, ((PlayerUiModel) getUiState()).getTitle(), String.valueOf(((PlayerUiModel) getUiState()).getVideoUri()), backdrop,
                        String.valueOf((Uri) ((PlayerUiModel) getUiState()).subtitleUri.c), null, null, null, null, null, null, null, null,
                        ((PlayerUiModel) getUiState()).getPremium(), ((PlayerUiModel) getUiState()).hls.c, ((PlayerUiModel) getUiState()).getImdbId(), ((PlayerUiModel) getUiState()).getPosterPath(),
                        ((PlayerUiModel) getUiState()).skipIntroEnabled.c, ((PlayerUiModel) getUiState()).skipIntroDuration.c, ((PlayerUiModel) getUiState()).getExternalSubtitle(), null, ((PlayerUiModel) getUiState()).voteAverage.c,
                        ((PlayerUiModel) getUiState()).getDrmUuid(), ((PlayerUiModel) getUiState()).getDrmLicenseUri(), ((PlayerUiModel) getUiState()).drm.c);
                reloadMedia(playbackMedia);
            } else if (((PlayerUiModel) getUiState()).getMediaType().equals("1") || ((PlayerUiModel) getUiState()).getMediaType().equals("anime")) {
                String mediaId = ((PlayerUiModel) getUiState()).getMediaId();
                String imdbId = ((PlayerUiModel) getUiState()).getImdbId();
                String type = ((PlayerUiModel) getUiState()).getMediaType();
                String serverName = ((PlayerUiModel) getUiState()).getServerName();
                String backdrop = String.valueOf(((PlayerUiModel) getUiState()).getBackdrop());
                reloadMedia(playbackMedia = PlaybackRequest.create(mediaId, imdbId, serverName, type, ((PlayerUiModel) getUiState()).getTitle(), String.valueOf(((PlayerUiModel) getUiState()).getVideoUri()), backdrop,
                        String.valueOf((Uri) ((PlayerUiModel) getUiState()).subtitleUri.c), Integer.parseInt(((PlayerUiModel) getUiState()).getEpisodeTmdbId()), null,
                        ((PlayerUiModel) getUiState()).getEpisodeId(), ((PlayerUiModel) getUiState()).getSeasonNumber(), ((PlayerUiModel) getUiState()).getEpisodeName(), ((PlayerUiModel) getUiState()).getSeasonNumber(),
                        ((PlayerUiModel) getUiState()).episodePosition.c, ((PlayerUiModel) getUiState()).getEpisodeId(), ((PlayerUiModel) getUiState()).getPremium(), ((PlayerUiModel) getUiState()).hls.c,
                        ((PlayerUiModel) getUiState()).getImdbId(), ((PlayerUiModel) getUiState()).getPosterPath(), ((PlayerUiModel) getUiState()).skipIntroEnabled.c, ((PlayerUiModel) getUiState()).skipIntroDuration.c,
                        ((PlayerUiModel) getUiState()).getExternalSubtitle(), ((PlayerUiModel) getUiState()).getMediaGenre(), ((PlayerUiModel) getUiState()).voteAverage.c, ((PlayerUiModel) getUiState()).getDrmUuid(),
                        ((PlayerUiModel) getUiState()).getDrmLicenseUri(), ((PlayerUiModel) getUiState()).drm.c));
            }
        }
    }

    /**
     * After the base refresh, rebuilds playbackMedia's MediaItem and updates skipIntroVisible with
     * the same rule as playMedia; playbackMedia must be non-null.
     */
    @Override
    public final void refreshMedia() {
        super.refreshMedia();
        PlaybackRequest media = this.playbackMedia;
        media.mediaItem = buildMediaItem(media);
        PlayerUiState state = getUiState();
        boolean skipIntroVisible = ((PlayerUiModel) getUiState()).skipIntroEnabled.c == 1;
        ((PlayerUiModel) state).skipIntroVisible.d(skipIntroVisible);
    }

    /**
     * Wires the player pieces once the ExoPlayer exists: the timeline gets the player, ad
     * container and web player with no callback; the controller gets the timeline, playbackMedia,
     * factories, track selector, source holder and lifecycle; the title view shows the media name.
     * An initialized controller re-enters its current state and calls ImageLoader.hideSystemUi,
     * otherwise INITIALIZE fires. Then the type's resume lookup starts and loadSubtitles runs for
     * every type, unlike playMedia, which calls it only for the three known types.
     */
    @Override
    public final void setupPlayer() {
        PlaybackTimeline timeline = positionTimeline;
        timeline.player = exoPlayer;
        timeline.callback = null;
        ActivityPlayerBinding playerBinding = binding;
        timeline.adContainer = playerBinding.adContainer;
        timeline.webView = playerBinding.webPlayer;
        PlayerController controller = playerController;
        controller.timeline = timeline;
        // playbackMedia must be non-null here, since its mediaName fills the title view.
        PlaybackRequest media = controller.media = playbackMedia;
        controller.requestFactory = playerFactory;
        controller.dataSourceFactory = dataSourceFactory;
        controller.trackSelector = trackSelector;
        playerBinding.titleView.setText(media.mediaName);
        MediaSourceHolder holder = mediaSourceHolder;
        holder.episodeListModel = repository;
        holder.activity = this;
        // This activity serves as both the activity and the listener of the source holder.
        holder.listener = this;
        holder.settingsCache = settingsCache;
        holder.eventListener = eventListener;
        PlayerController sourceController = playerController;
        sourceController.sourceHolder = holder;
        sourceController.lifecycle = getLifecycle();
        SpeedOptionsBuilder speedBuilder = speedOptionsBuilder;
        speedBuilder.player = exoPlayer;
        speedBuilder.context = this;
        ArrayList options = new ArrayList<>();
        speedBuilder.context.getString(R.string.playback_setting_speed_title);
        options.add(new SpeedOptionsBuilder.SpeedOption());
        PlayerController stateController = playerController;
        // An initialized controller keeps its state object and enter is called on it again; a null
        // state is skipped.
        if (stateController.initialized) {
            PlayerState state = stateController.state;
            if (state != null) {
                state.enter(stateController);
            }
            ImageLoader.hideSystemUi(this, true, 5000);
        } else {
            stateController.changeState(PlayerEvent.INITIALIZE);
        }
        String mediaType = ((PlayerUiModel) getUiState()).getMediaType();
        if ("0".equals(mediaType)) {
            resumeMoviePosition();
        } else if ("1".equals(mediaType)) {
            resumeEpisodePosition();
        } else if ("anime".equals(mediaType)) {
            resumeAnimePosition();
        }
        loadSubtitles();
    }

    /**
     * Releases after the base class: unless EnvironmentCheck.isRestricted() is true, the web
     * player loads about:blank and drops its history, then progress is saved. If the base release
     * leaves exoPlayer null, the null checks in savePlaybackProgress skip the position steps and
     * only the history condition remains.
     */
    @Override
    public final void releasePlayerResources() {
        super.releasePlayerResources();
        if (!EnvironmentCheck.isRestricted()) {
            binding.webPlayer.loadUrl("about:blank");
            binding.webPlayer.clearHistory();
        }
        savePlaybackProgress();
    }

    /**
     * Saves where the current media stands unless the model disables it. First the timeline's
     * resumePosition gets the current position, clamped at 0, or Long.MIN_VALUE + 1 when V() is
     * false. Then, with a non-empty media id and type and a player whose d() is neither 1 nor 4, a
     * resume row is written, keyed by the movie id for type "0" or the episode id otherwise:
     * locally through PlayerDatabaseAction kind 0 when offline resume is on, else to the API with
     * sendMovieResume. Finally the history record is written when from_download allows.
     */
    @Override
    public final void savePlaybackProgress() {
        if (!((PlayerUiModel) getUiState()).progressSaveDisabled.c) {
            Player player = this.exoPlayer;
            long timeUnset = -9223372036854775807L;
            // Requires a player, a timeline and a d() other than 1 before reading the position.
            if (player != null && positionTimeline != null && player.d() != 1) {
                this.exoPlayer.X();
                // Math.max keeps a negative reading at 0, e.g. -40 becomes 0 while 95000 stays
                // 95000.
                long resumePosition = ((BasePlayer) this.exoPlayer).V() ? Math.max(0L, this.exoPlayer.getCurrentPosition()) : -9223372036854775807L;
                positionTimeline.resumePosition = resumePosition;
            }
            boolean isExoPlayerState = playerController.state instanceof ExoPlayerState;
            // getMediaId and getMediaType must be non-null; an empty id or type skips the save.
            if (!((PlayerUiModel) getUiState()).getMediaId().isEmpty() && !((PlayerUiModel) getUiState()).getMediaType().isEmpty()) {
                Player activePlayer = this.exoPlayer;
                // The write also needs d() other than 4, which the timeline step above does not
                // test.
                if (activePlayer != null && positionTimeline != null && activePlayer.d() != 1 && this.exoPlayer.d() != 4) {
                    int windowIndex = this.exoPlayer.X();
                    int duration = (int) this.exoPlayer.getDuration();
                    int playbackPosition = (int) (((BasePlayer) this.exoPlayer).V() ? Math.max(0L, this.exoPlayer.getCurrentPosition()) : timeUnset);
                    boolean isMovie = ((PlayerUiModel) getUiState()).getMediaType().equals("0");
                    ji.a_2 bag = disposables;
                    if (isMovie) {
                        // The same setting decides where resumeMoviePosition and the episode
                        // lookups read from, so the position is written where it will be read
                        // back.
                        if (settings.getSettings().getResumeOffline() == 1) {
                            (progressRecord = new DownloadProgress(((PlayerUiModel) getUiState()).getMediaId())).setMediaId(((PlayerUiModel) getUiState()).getMediaId());
                            progressRecord.setDeviceId(ImageLoader.getDeviceId(getBaseContext()));
                            // Duration, position, profile and the X() value go into the row along
                            // with this device's id, which the remote lookups compare against.
                            progressRecord.setDuration(duration);
                            progressRecord.setPosition(playbackPosition);
                            progressRecord.setProfileId(session.getProfile().getProfileId());
                            progressRecord.setWindowIndex(windowIndex);
                            PlayerDatabaseAction action = new PlayerDatabaseAction(this, 0);
                            bag.add(new oi.a_2(action).subscribeOn(yi.a_2.io).subscribe());
                        } else {
                            MediaRepository repo = mediaRepository;
                            String apiKey = settings.getSettings().apiKey;
                            int profileId = session.getProfile().getProfileId();
                            String mediaId = ((PlayerUiModel) getUiState()).getMediaId();
                            String deviceId = ImageLoader.getDeviceId(getBaseContext());
                            // Unlike the local writes, this subscription is not added to
                            // disposables; NoOpProgressObserverAlt receives the reply.
                            repo.apiService.sendMovieResume(apiKey, profileId, mediaId, windowIndex, playbackPosition, duration, deviceId).subscribeOn(yi.a_2.io).observeOn(hi.b_2.get())
                                    .subscribe(new NoOpProgressObserverAlt());
                        }
                    } else if (settings.getSettings().getResumeOffline() == 1) {
                        (progressRecord = new DownloadProgress(((PlayerUiModel) getUiState()).getEpisodeId())).setMediaId(((PlayerUiModel) getUiState()).getEpisodeId());
                        progressRecord.setDeviceId(ImageLoader.getDeviceId(getBaseContext()));
                        progressRecord.setDuration(duration);
                        progressRecord.setPosition(playbackPosition);
                        progressRecord.setProfileId(session.getProfile().getProfileId());
                        progressRecord.setWindowIndex(windowIndex);
                        PlayerDatabaseAction action = new PlayerDatabaseAction(this, 0);
                        bag.add(new oi.a_2(action).subscribeOn(yi.a_2.io).subscribe());
                    } else {
                        MediaRepository repo = mediaRepository;
                        String apiKey = settings.getSettings().apiKey;
                        int profileId = session.getProfile().getProfileId();
                        String episodeId = ((PlayerUiModel) getUiState()).getEpisodeId();
                        String deviceId = ImageLoader.getDeviceId(getBaseContext());
                        // Series and anime episodes also use sendMovieResume, with the episode id
                        // in the media id position, and NoOpProgressObserver receives the reply.
                        repo.apiService.sendMovieResume(apiKey, profileId, episodeId, windowIndex, playbackPosition, duration, deviceId).subscribeOn(yi.a_2.io).observeOn(hi.b_2.get())
                                .subscribe(new NoOpProgressObserver());
                    }
                }
            }
        }
        // Runs even when saving is disabled or no position was taken; a null, empty or "yes" extra
        // skips it.
        String fromDownload = fromDownloadExtra;
        if (fromDownload != null && !fromDownload.isEmpty() && !fromDownloadExtra.equals("yes")) {
            saveMediaInfo2();
        }
    }

    /**
     * Starts an anime episode (type "anime"). Unlike playEpisodeSource, the season id slot is null.
     * No watch history record is written here.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playAnimeSource(AnimeInfo animeInfo, int position) {
        // Saves the progress of the media still loaded before this episode replaces it.
        savePlaybackProgress();
        if (binding.loadingView.getVisibility() == View.VISIBLE) {
            binding.loadingView.setVisibility(View.GONE);
        }
        // The still path is used as stored, with no default image substituted as in
        // playEpisodeSource, and it is captured for both paths below.
        String stillPath = animeInfo.getEpisodes().get(position).getStillPath();
        String server = animeInfo.getEpisodes().get(position).getVideos().get(0).getServer();
        // Same title format as playEpisodeSource, e.g. season "1", episode 12 and name "Finale"
        // give "S01E12 : Finale".
        String episodeTitle = "S0" + ((PlayerUiModel) getUiState()).getSeasonNumber() + "E" + animeInfo.getEpisodes().get(position).getEpisodeNumber() + " : " + animeInfo.getEpisodes().get(position).getName();
        String link = animeInfo.getEpisodes().get(position).getVideos().get(0).getLink();
        int hls = animeInfo.getEpisodes().get(position).getVideos().get(0).getHls();
        Integer episodeTmdbId = android.support.v4.media.b_2.h(animeInfo.getEpisodes().get(position));
        int skipIntroEnabled = animeInfo.getEpisodes().get(position).getSkipIntroEnabled();
        int skipIntroDuration = animeInfo.getEpisodes().get(position).getSkipIntroDuration();
        int drm = animeInfo.getEpisodes().get(position).getVideos().get(0).getDrm();
        String drmUuid = animeInfo.getEpisodes().get(position).getVideos().get(0).getDrmUuid();
        String drmLicenseUri = animeInfo.getEpisodes().get(position).getVideos().get(0).getDrmLicenseUri();
        // Extractor hosts go through BottomSheetDialog2 with the same static config and key setup
        // as the other play paths.
        if (animeInfo.getEpisodes().get(position).getVideos().get(0).getSupportedHosts() == 1) {
            subtitleLoader = new BottomSheetDialog2(this);
            if (settings.getSettings().getExtractorKey() != null && !settings.getSettings().getExtractorKey().isEmpty()) {
                BottomSheetDialog2 loader = subtitleLoader;
                BottomSheetDialog2.extractorConfig = j1_2.e(settings, loader);
            }
            BottomSheetDialog2.extractorKey = AppConfig.extractorKey;
            BottomSheetDialog2 loader = subtitleLoader;
            loader.listener = new EpisodeQualityDialog() {
                @Override
                public final void onQualitiesLoaded(ArrayList<QualityOption> list, boolean multipleQualities) {
                    EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
                    if (multipleQualities) {
                        if (list != null) {
                            // One label per quality in list order; AnimeQualityClickListener gets
                            // type "anime", the still path and episodeTmdbId as well as the list
                            // and the episode data.
                            CharSequence[] qualities = new CharSequence[list.size()];
                            for (int i = 0; i < list.size(); i++) {
                                qualities[i] = list.get(i).label;
                            }
                            AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                            builder.setTitle(player.getString(R.string.select_qualities));
                            builder.setCancelable(true);
                            builder.setItems(qualities,
                                    new AnimeQualityClickListener(this, server, "anime", episodeTitle, list, stillPath, episodeTmdbId, animeInfo, position, hls,
                                            skipIntroEnabled, skipIntroDuration, drmUuid, drmLicenseUri, drm));
                            builder.show();
                        } else {
                            // A null list with several qualities only shows a "NULL" toast.
                            Toast.makeText(player, "NULL", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String mediaId = ((PlayerUiModel) player.getUiState()).getMediaId();
                        // Single quality: the first entry's url plays, so the list must not be
                        // empty.
                        String url = list.get(0).url;
                        String seasonNumber = ((PlayerUiModel) player.getUiState()).getSeasonNumber();
                        List<episodes.Episode> episodes = animeInfo.getEpisodes();
                        // episodeTmdbId goes in the slot where the extractor path of
                        // playEpisodeSource puts the episode's getId(); Float.parseFloat needs a
                        // numeric vote average here.
                        player.playMedia(player.currentMedia = PlaybackRequest.create(mediaId, null, server, "anime", episodeTitle, url, stillPath, null, episodeTmdbId, seasonNumber,
                                String.valueOf(episodes.get(position).getId()), null, animeInfo.getEpisodes().get(position).getName(),
                                ((PlayerUiModel) player.getUiState()).getSeasonNumber(), position, String.valueOf(animeInfo.getEpisodes().get(position).getId()),
                                ((PlayerUiModel) player.getUiState()).getPremium(), hls, ((PlayerUiModel) player.getUiState()).getImdbId(), ((PlayerUiModel) player.getUiState()).getPosterPath(),
                                skipIntroEnabled, skipIntroDuration, ((PlayerUiModel) player.getUiState()).getExternalSubtitle(), ((PlayerUiModel) player.getUiState()).getMediaGenre(),
                                Float.parseFloat(animeInfo.getEpisodes().get(position).getVoteAverage()), drmUuid, drmLicenseUri, drm));
                    }
                }

                @Override
                public final void onError() {
                    // An extraction failure shows an "Error" toast and nothing plays.
                    Toast.makeText(EasyPlexMainPlayer.this, "Error", Toast.LENGTH_SHORT).show();
                }
            };
            loader.extract(link);
        } else {
            // Direct link: the same request as the single-quality branch, with the original link
            // in place of the extracted url.
            playMedia(currentMedia = PlaybackRequest.create(((PlayerUiModel) getUiState()).getMediaId(), null, server, "anime", episodeTitle, link, stillPath, null, episodeTmdbId, ((PlayerUiModel) getUiState()).getSeasonNumber(),
                    String.valueOf(animeInfo.getEpisodes().get(position).getId()), null, animeInfo.getEpisodes().get(position).getName(), ((PlayerUiModel) getUiState()).getSeasonNumber(),
                    position, String.valueOf(animeInfo.getEpisodes().get(position).getId()), ((PlayerUiModel) getUiState()).getPremium(), hls, ((PlayerUiModel) getUiState()).getImdbId(),
                    ((PlayerUiModel) getUiState()).getPosterPath(), skipIntroEnabled, skipIntroDuration, ((PlayerUiModel) getUiState()).getExternalSubtitle(), ((PlayerUiModel) getUiState()).getMediaGenre(),
                    Float.parseFloat(animeInfo.getEpisodes().get(position).getVoteAverage()), drmUuid, drmLicenseUri, drm));
        }
    }

    public final void hidePlayerOverlay() {
        binding.playerOverlay.setVisibility(View.GONE);
    }

    public final void hideControlsOverlay() {
        binding.controlsOverlay.setVisibility(View.GONE);
    }

    /**
     * All four ad callbacks have empty bodies, so ad state changes, taps, load errors and clicks
     * cause nothing here.
     */
    @Override
    public final void onAdPlaybackState(AdPlaybackState adPlaybackState) {}

    @Override
    public final void onAdTapped() {}

    @Override
    public final void onAdLoadError(AdsMediaSource.AdLoadException exception, DataSpec dataSpec) {}

    @Override
    public final void onAdClicked() {}

    /**
     * showTrackSelection sets this activity as the selector's dismiss listener; dismiss is called
     * on the dialog passed in.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {}

    @Override
    public final void onPlayerCallback() {}

    /**
     * The subtitle lookups of loadSubtitles: each reaches this activity through activity when its
     * download and extraction finish.
     */
    public abstract class SubtitleCallback implements ii.j_2 {
        /**
         * Holds the enclosing activity; activity, player and outer all refer to the same instance.
         */
        public final EasyPlexMainPlayer activity = EasyPlexMainPlayer.this;
        /** The same activity, under the name the unzip consumers read. */
        public final EasyPlexMainPlayer player = EasyPlexMainPlayer.this;
        /** The same activity, under the name the subtitle unzip callbacks (t_2) read. */
        public final EasyPlexMainPlayer outer = EasyPlexMainPlayer.this;
    }

    /** A subtitle lookup whose first listed archive entry becomes 1.srt (p0_2 kind 5). */
    public abstract class SubtitleListCallback extends SubtitleCallback {
    }

    /** A subtitle lookup whose first listed archive entry becomes 1.srt (p0_2's other kinds). */
    public abstract class DefaultSubtitleCallback extends SubtitleCallback {
    }

    /** A subtitle lookup whose downloaded archive is unzipped by its server's type (r_2). */
    public abstract class TypedSubtitleCallback extends SubtitleCallback {
    }

    /** A subtitle lookup whose downloaded archive is unzipped by its server's type. */
    public abstract class SubtitleObserver extends SubtitleCallback {
        /**
         * A further name for the same enclosing activity.
         */
        public final EasyPlexMainPlayer owner = EasyPlexMainPlayer.this;
    }

    /** The link extractor's callbacks of an episode: the quality picked reaches this activity. */
    public abstract class EpisodeQualityDialog implements BottomSheetDialog2.QualityCallback {
        /**
         * The enclosing activity, set when the anonymous callbacks in playEpisodeSource and
         * playAnimeSource are created.
         */
        public final EasyPlexMainPlayer activity = EasyPlexMainPlayer.this;
    }

    /** Same as startMoviePlayback, for this player (an ad's listeners start the movie with it). */
    public final void playMovieSource(MediaItem mediaItem) {
        startMoviePlayback(this, mediaItem);
    }

    /** Same as playMedia. */
    public final void startPlayback(PlaybackRequest request) {
        playMedia(request);
    }

    /** Same as reloadMedia. */
    public final void restartPlayback(PlaybackRequest request) {
        reloadMedia(request);
    }

    /** Same as reloadMedia (a stream picked in the in-player server list, ClickDispatcher 16). */
    public final void updateRequest(PlaybackRequest request) {
        reloadMedia(request);
    }

    /**
     * The player shows again after its media changed: the server list's banner (a stream picked in
     * the in-player server list, ClickDispatcher 16) and the subtitle loading view (androidx.room.n_2
     * 7/8) go.
     */
    public final void refresh() {
        hideBanner();
        hideSubtitleLoading();
    }

    /**
     * What is playing, as a quality switch (app/ui/callbacks2/ServerSelectListener 2) rebuilds its
     * request from: the title's id, titles, genre and year.
     */
    public final app.player.PlaybackInfo getPlaybackInfo() {
        // Reads the UI model once and copies its id, title, media name and genre into the info
        // together with the parsed year.
        PlayerUiModel model = (PlayerUiModel) getUiState();
        Integer year = null;
        try {
            // The year goes through String.valueOf and Integer.valueOf, so 2019 or "2019" give
            // 2019, "2019-05" or "N/A" throw NumberFormatException and give null, and a null year
            // stays null.
            year = model.getYear() == null ? null : Integer.valueOf(String.valueOf(model.getYear()));
        } catch (NumberFormatException e) {
            year = null;
        }
        return new app.player.PlaybackInfo(model.getMediaId(), model.getTitle(), model.getMediaName(), model.getMediaGenre(), year);
    }

    /** Plays the request from its start (a quality picked in a side list). */
    public final void loadMedia(PlaybackRequest request) {
        playMedia(request);
    }

    /** The side list that started the new request closes, so the player shows. */
    public final void refreshPlayer() {
        closeSourcesDialog();
    }

    // The player's side lists, under the names of the listeners that fill them: the anime's
    // servers (trackHelper), a title's streams (playbackHelper, sheetHelper), an anime season's
    // episodes (analyticsHelper), a series season's episodes (scopeHelper), the related series and
    // animes (playerHelper), the media list (adHelper) and a company's titles (subtitleHelper).
    public ItemListAdapter trackHelper;
    public QualityListAdapter playbackHelper;
    public QualityListAdapter sheetHelper;
    public EpisodesAdapter analyticsHelper;
    public EpisodeAdapter scopeHelper;
    public MovieListAdapter2 playerHelper;
    public MediaListAdapter adHelper;
    public app.ads.callbacks.MoviePresenter subtitleHelper;
    /** The screen's view model under the name the next-episode listener uses (set in onCreate). */
    public PlayerViewModel playerViewModel;
    /** The subtitle file a picked subtitle restarts the media with (androidx.room.n_2 7). */
    public String pendingUrl;

    /** The player's native ad loader and its callback (h0_2 10 loads the ad with them). */
    public ads.NativeAdLoader adLoader = new ads.NativeAdLoader();
    public ads.NativeAdLoader.Callback adCallback;

    /** Records the playing media in the watch history before another one starts. */
    public final void saveWatchPosition() {
        recordHistory();
    }

    /** Same as playMedia. */
    public final void play(PlaybackRequest request) {
        playMedia(request);
    }

    /** Same as playMedia (an episode picked in a side list). */
    public final void onLoadEpisode(PlaybackRequest request) {
        playMedia(request);
    }

    /** Same as playMedia (a stream picked in the servers sheet). */
    public final void onLoadStream(PlaybackRequest request) {
        playMedia(request);
    }

    /** Same as reloadMedia (another quality of the playing media). */
    public final void updateMedia(PlaybackRequest request) {
        reloadMedia(request);
    }

    /** Closes the servers and qualities sheet once a stream is picked. */
    public final void hideBanner() {
        // Only the sheet's view becomes GONE; bottomSheetBehavior and bottomSheetDialog are not
        // changed.
        binding.bottomSheet.setVisibility(View.GONE);
    }

    /** Same as hideBanner. */
    public final void closeSourcesDialog() {
        hideBanner();
    }

    /** Same as hideBanner. */
    public final void hideSelection() {
        hideBanner();
    }

    /** Same as hideBanner. */
    public final void closeQualitySelector() {
        hideBanner();
    }

    /** Same as hideBanner. */
    public final void handleSheetAction() {
        hideBanner();
    }

    /** Same as dismissLoading. */
    public final void hideLoading() {
        dismissLoading();
    }

    /** Hides the loading view once a picked stream starts. */
    public final void dismissLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }

    /** A subtitle picked in a list is applied: the model shows it and the loading view goes. */
    public final void refreshSubtitles() {
        ((PlayerUiModel) getUiState()).onSubtitleApplied();
        hideSubtitleLoading();
    }
}
