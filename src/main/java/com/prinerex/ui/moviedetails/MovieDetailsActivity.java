/*
 * Runs a movie's details screen and the routes from it to playback and download. onCreate must run
 * in order: read the movie extra and the activation flag, point the view-model alias fields at one
 * instance, prime the related adapter, load the unlock ad, then request details and the resume
 * position. Playback goes from startStream through DialogItemClickListener (kind 0) to one of the
 * play methods, with castSession refreshed first so the picked handler sees the current cast
 * state. Downloads go from startDownload through showDownloadOptions to an external manager or
 * startInAppDownload. The nested classes are the callbacks that shared listeners and observers
 * create with this activity.
 */
package com.prinerex.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.prinerex.R;
import com.prinerex.ui.viewmodels.MovieDetailViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import app.binding.MovieDetailsBinding;
import app.comment.ui.CommentAdapter;
import app.moviedetails.listeners.DialogItemClickListener;
import app.moviedetails.listeners.DownloadCountdown;
import app.moviedetails.listeners.MovieDetailsProgressObserver;
import app.ui.callbacks2.DialogClickListener2;
import app.ui.dialogs.ActionClickListener4;
import app.ui.dialogs.ObserverDispatcher;
import app.core.AppConfig;
import app.core.ImageLoader;
import app.moviedetails.listeners.AppnextAdClosedCallback;
import app.moviedetails.listeners.ServerPickListener;
import app.models.ApiStatus;
import app.ui.related.RelatedAdapter;
import cast.CastAdapter;
import app.ui.listeners2.AddDownloadFragment;
import content.DownloadItem;
import downloads.InitParams;
import content.MediaItem;
import extractor.BottomSheetDialog2;
import favorites.FavoriteResult;
import managers.AuthManager;
import managers.TokenManager;
import quality.QualityOption;
import streams.StreamLink;
import viewmodel.ItemRepository;

/**
 * A movie's details screen, opened with the movie in the "movie" extra: it loads the movie's
 * details, which ObserverDispatcher (case 8) shows and whose buttons it sets (play, My List,
 * trailer, rate, comments, download, share, report), and the resume position of the movie, which
 * MovieDetailsProgressObserver shows.
 *
 * The gates of the play and download buttons end in startStream and startDownload; a picked
 * server plays through playInternal (the player chooser), playExternal (the built-in player),
 * playDirect (a link on a video host, through the link extractor) or castStream (a cast device).
 */
public class MovieDetailsActivity extends AppCompatActivity {
    /** Read by callers only to have this class loaded first. */
    public static final int REQUEST_CODE = 0;
    public static final int INIT_MARKER = 0;
    public static final int INIT_STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int ID = 0;
    public static final int STATE = 0;

    @Inject
    public config.AppConfig settingsManager;
    /** The same settings store as settingsManager. */
    @Inject
    public config.AppConfig appPrefs;
    @Inject
    public config.AppConfig appConfig;
    @Inject
    public AuthManager authManager;
    /** The same user store as authManager. */
    @Inject
    public AuthManager detailsState;
    @Inject
    public AuthManager adsState;
    @Inject
    public TokenManager tokenManager;
    @Inject
    public ItemRepository repository;
    /** The same repository as repository. */
    @Inject
    public ItemRepository playerListener;
    @Inject
    public ItemRepository watchlistRepository;
    @Inject
    public repository.MediaRepository mediaRepository;
    @Inject
    public SharedPreferences sharedPreferences;
    /** The same preferences as sharedPreferences. */
    @Inject
    public SharedPreferences prefs;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    /** The user store, as the review gate reads it. */
    public Provider<AuthManager> sessionProvider;

    /**
     * The activation preference: while it holds its default the screen closes the app
     * (finishAffinity), as the player does. The main screen stores the verified state under it.
     */
    public final String settingKey = "purchase_status";
    /**
     * isValidated is true only when the stored value differs from this string, so a missing key
     * counts as not validated.
     */
    public final String settingDefault = "default";

    public MovieDetailsBinding binding;
    public MovieDetailViewModel viewModel;
    /** The same view model as viewModel. */
    public MovieDetailViewModel movieDetailViewModel;
    /** The movie as the screen shows it (the extra until its details load). */
    public MediaItem media;
    /** The same view model as viewModel (it checks My List on the server). */
    public MovieDetailViewModel loginViewModel;
    /** The movie as the download manager files it. */
    public DownloadItem savedMedia;
    public CastAdapter castAdapter;
    /** The related movies' row. */
    public RelatedAdapter adapter = new RelatedAdapter();
    /** The comments dialog's list (a new one each time the dialog opens). */
    public CommentAdapter commentAdapter;
    /** The list observer the last posted comment attached (MovieDetailsHost). */
    public androidx.lifecycle.Observer commentPostObserver;
    /** The ad that unlocks the movie, dropped when a premium user plays or downloads. */
    public final UnlockAd streamHelper = new UnlockAd();
    /** The same ad as streamHelper. */
    public final UnlockAd downloadTracker = streamHelper;
    /**
     * Re-read in onCreate, onResume and startStream, so a session started or ended while away is
     * seen; it is null when there is no session.
     */
    public Session castSession;
    public MenuItem castItem;
    public IntroductoryOverlay introductoryOverlay;
    /**
     * Cancelled and cleared in onDestroy, so a running countdown cannot fire on a destroyed
     * screen.
     */
    public CountDownTimer countDownTimer;
    public boolean webViewLoaded;
    public boolean isFavorite;
    public boolean isValidated;
    public boolean vpnDetected;
    public String genreName;
    public Object interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        // The lambda reads authManager each time it is called, not once here, so it always returns
        // the field's current value.
        sessionProvider = () -> authManager;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_details);
        // The extra is required: getId is called on it below, so opening the screen without
        // "movie" throws a NullPointerException.
        media = getIntent().getParcelableExtra("movie");
        // Read once per creation; a later change to the preference is seen only after the activity
        // is recreated.
        isValidated = !prefs.getString(settingKey, settingDefault).equals(settingDefault);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        movieDetailViewModel = viewModel;
        loginViewModel = viewModel;
        // The related adapter gets its context and stores before any related results can arrive.
        adapter.context = this;
        adapter.mediaRepository = repository;
        adapter.tokenManager = tokenManager;
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentSession();
        // A horizontal row with nested scrolling off, so it scrolls as part of the page and not on
        // its own vertically.
        binding.castList.setHasFixedSize(true);
        binding.castList.setNestedScrollingEnabled(false);
        binding.castList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Loaded at open so the ad can be ready by the time play is pressed; load does nothing
        // unless the ad network is Appnext.
        streamHelper.load();
        // The observer is registered before the request is made, so ObserverDispatcher case 8
        // receives the details answer.
        viewModel.movieDetailMutableLiveData.observe(this, new ObserverDispatcher(this, 8));
        viewModel.getMovieDetails(media.getId());
        // The resume position: the device's own with resumeOffline 1, else the server's.
        if (settingsManager.getSettings().getResumeOffline() == 1) {
            // The id must be numeric. For example, "abc" throws NumberFormatException here, while
            // "42" observes the stored status of item 42.
            repository.observeStatus(Integer.parseInt(media.getId())).observe(this, new MovieDetailsProgressObserver(this, 0));
        } else {
            // The server's resume data goes to the same observer kind as the device status, so
            // both paths show the position the same way.
            viewModel.resumeData.observe(this, new MovieDetailsProgressObserver(this, 0));
            viewModel.getResume(media.getId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentSession();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /** Loads the movies related to the movie (a numeric id) into the related row. */
    public void loadRelated(String id) {
        // A non-numeric id throws NumberFormatException before any request is made.
        viewModel.getRelated(Integer.parseInt(id));
    }

    /** Shows the release date ("2019-05-01") as "May 01, 2019"; a null date shows nothing. */
    public void setReleaseDate(String date) throws ParseException {
        // An empty string is also treated as no date.
        if (date == null || date.isEmpty()) {
            binding.releaseDateText.setText("");
            return;
        }
        // Fixed to Locale.US so month names stay English on any device. A string not in yyyy-MM-dd
        // form throws ParseException to the caller. The default lenient parsing rolls over
        // out-of-range values, so "2019-13-01" shows as "Jan 01, 2020".
        Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        binding.releaseDateText.setText(new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(parsed));
    }

    /** Shows the one-time cast introduction over the cast button, once the menu has one. */
    public void showIntroductoryOverlay() {
        // Any earlier overlay is removed first, so two never stack over the cast button.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        // With no cast item yet, or a hidden one, nothing new is shown.
        if (castItem == null || !castItem.isVisible()) {
            return;
        }
        introductoryOverlay = new IntroductoryOverlay.Builder(this, castItem)
                .setTitleText(getString(R.string.introducing_cast))
                .setSingleTime()
                .setOnOverlayDismissedListener(() -> introductoryOverlay = null)
                .build();
        introductoryOverlay.show();
    }

    // ---- playing ----

    /** Same as startStream (what an ad that unlocks the movie leads to). */
    public void startPlayback(MediaItem movie) {
        startStream(movie);
    }

    /**
     * Plays the movie once its gate has passed: with the settings' server dialog on, the user
     * picks one of its links by server name; otherwise its first link plays.
     */
    public void startStream(MediaItem movie) {
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentSession();
        if (settingsManager.getSettings().getServerDialogSelection() == 1) {
            // One server name per link, in link order, so the dialog's item i maps to link i.
            String[] servers = new String[movie.getLinks().size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = movie.getLinks().get(i).getServer();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(servers, new DialogItemClickListener(0, this, movie));
            builder.show();
        } else {
            // The same as tapping the first item: index 0 with no dialog.
            new DialogItemClickListener(0, this, movie).onClick(null, 0);
        }
    }

    /**
     * With the player chooser on (player type 1): offers the built-in player, VLC, MX Player and
     * Web Video Caster for the link's url.
     */
    public void playInternal(int index, MediaItem movie, StreamLink link, String url) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // Not cancelable, so only the close button or one of the player choices closes it.
        dialog.setCancelable(false);
        // The window's attributes are copied, set to bottom full-width and full-height, and
        // applied only after show.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
            ImageLoader.playInVlc(this, url, movie, link);
            // hide, not dismiss: the dialog is only hidden after a player choice, while the close
            // button dismisses it.
            dialog.hide();
        });
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
            ImageLoader.playInMxPlayer(this, url, movie, link);
            dialog.hide();
        });
        dialog.findViewById(R.id.webCast).setOnClickListener(new DialogClickListener2(this, url, movie, dialog, 3));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new ActionClickListener4(this, url, movie, link, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Without the player chooser: plays the link's url in the built-in player, which gets the
     * movie in the "movie" extra.
     */
    public void playExternal(int index, MediaItem movie, StreamLink link, String url) {
        // The link's HLS flag and the link itself go with the url, so the player gets the stream
        // type together with the movie.
        ImageLoader.startStreaming(this, movie, url, link.getHls(), link);
    }

    /**
     * A link on a video host: the link extractor resolves it to the host's direct links (one a
     * quality); the user picks one when there are several, and it plays as a picked server does.
     */
    public void playDirect(MediaItem movie, int index, StreamLink link) {
        BottomSheetDialog2 extractor = new BottomSheetDialog2(this);
        // The listener is attached before extract starts, so the qualities found, or an error,
        // reach MovieDetailsLinkSelector.
        extractor.listener = new MovieDetailsLinkSelector(this, movie, index, link);
        extractor.extract(link.getUrl());
    }

    /** Plays the url on the connected cast device, titled after the movie. */
    public void castStream(MediaItem movie, String url) {
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        // Without a connected cast session and its remote client, a toast is shown and nothing is
        // sent.
        if (session == null || session.getRemoteMediaClient() == null) {
            Toast.makeText(this, R.string.cast_not_connected, Toast.LENGTH_SHORT).show();
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, movie.getTitle());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, movie.getOverview());
        // Sent as a buffered stream with an empty track list, so no subtitle or audio tracks are
        // offered on the receiver.
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).setMediaTracks(new ArrayList<>()).build();
        RemoteMediaClient client = session.getRemoteMediaClient();
        // A one-item queue starting at index 0 with repeat mode 0 and no custom data; autoplay
        // starts it as soon as it loads.
        client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build()}, 0, 0, null);
    }

    /**
     * Shows the unlock ad, then plays the movie (openAfter) or downloads it: Appnext's rewarded
     * video reports its close through AppnextAdClosedCallback. With no Appnext ad (another
     * network's ads load and close at once here), the movie goes on at once.
     */
    public void showAdThenStream(MediaItem movie, boolean openAfter) {
        // show returns true even when the ad is not yet loaded, and only shows a toast, so the
        // movie goes on only through the close callback; it returns false only when there is no ad
        // object.
        if (!streamHelper.show(new AppnextAdClosedCallback(this, openAfter, movie))) {
            if (openAfter) {
                startPlayback(movie);
            } else {
                startDownload(movie);
            }
        }
    }

    /** The ad before a download unlocked by ads. */
    public void onLoadDownloadAds(MediaItem movie, boolean openAfter) {
        showAdThenStream(movie, openAfter);
    }

    // ---- downloading ----

    /**
     * Downloads the movie once its gate has passed: the user picks one of its download links
     * (its videos in separate-download mode) when there are several, then the download manager.
     */
    public void startDownload(MediaItem movie) {
        // Separate-download setting 1 uses the movie's videos; any other value uses its download
        // links.
        java.util.List<StreamLink> links = settingsManager.getSettings().getSeparateDownload() == 1
                ? movie.getVideos() : movie.getDownloads();
        // Exactly one link skips the picker. An empty list reaches the dialog with no items.
        if (links.size() == 1) {
            showDownloadOptions(movie, links.get(0));
            return;
        }
        String[] servers = new String[links.size()];
        for (int i = 0; i < servers.length; i++) {
            servers[i] = links.get(i).getServer();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.select_qualities);
        builder.setCancelable(true);
        // which indexes links, because the names were built in the same order.
        builder.setItems(servers, (dialog, which) -> showDownloadOptions(movie, links.get(which)));
        builder.show();
    }

    /**
     * The download managers for a link: ADM or 1DM, which get the url with the link's headers,
     * or the app's own downloader (startInAppDownload).
     */
    private void showDownloadOptions(MediaItem movie, StreamLink link) {
        // Unlike the player chooser, this dialog keeps the default cancelable behaviour, so back
        // or an outside tap closes it.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_download_options);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
        LinearLayout with1DM = dialog.findViewById(R.id.with1DM);
        dialog.findViewById(R.id.withApp).setOnClickListener(v -> {
            startInAppDownload(movie, link);
            dialog.hide();
        });
        withAdm.setOnClickListener(v -> {
            ImageLoader.startDownload(this, link.getUrl(), movie, link);
            dialog.hide();
        });
        with1DM.setOnClickListener(v -> {
            ImageLoader.downloadWith1Dm(this, link.getUrl(), movie, link);
            dialog.hide();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * The app's own downloader: the movie joins the downloaded titles (its row plays the file once
     * the download is complete) and the add-download dialog opens on the link, with its headers,
     * the file named after the movie, filed under the movie.
     */
    public void startInAppDownload(MediaItem movie, StreamLink link) {
        // An already-set savedMedia is reused; otherwise a new record is built. Either way, the
        // fields below overwrite it with this movie's data on every call.
        DownloadItem title = savedMedia != null ? savedMedia
                : new DownloadItem(movie.getId(), movie.getTmdbId(), movie.getPosterPath(), movie.getTitle(), "");
        title.setMediaId(movie.getId());
        title.setBackdropPath(movie.getBackdropPath());
        title.setOverview(movie.getOverview());
        title.mediaType = "0";
        title.videoUrl = link.getUrl();
        // The record is inserted before the duplicate-dialog check, so it is written even when the
        // dialog is already open.
        repository.itemDao.insert(title);
        // A second tap while the add-download dialog is showing finds it by tag and opens no
        // other.
        if (getSupportFragmentManager().findFragmentByTag("add_download_dialog") != null) {
            return;
        }
        InitParams params = new InitParams();
        params.url = link.getUrl();
        // The file extension comes from the url's last path segment. "…/clip.mkv" has its dot at
        // 4, giving title + ".mkv". "stream" (no dot), ".hidden" (dot at 0) and a url with no path
        // all fall back to ".mp4".
        String segment = android.net.Uri.parse(link.getUrl()).getLastPathSegment();
        int dot = segment == null ? -1 : segment.lastIndexOf('.');
        params.fileName = movie.getTitle() + (dot > 0 ? segment.substring(dot) : ".mp4");
        params.type = "0";
        params.mediaId = movie.getId();
        params.mediaName = movie.getTitle();
        params.mediaBackdrop = movie.getBackdropPath();
        // An empty or null user agent or header leaves the InitParams defaults in place.
        if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
            params.userAgent = link.getUserAgent();
        }
        if (link.getHeader() != null && !link.getHeader().isEmpty()) {
            params.header = link.getHeader();
        }
        AddDownloadFragment.newInstance(params).show(getSupportFragmentManager(), "add_download_dialog");
    }

    // ---- the classes that the shared listeners create ----

    /**
     * Receives the qualities that the link extractor found for a link: several are offered by
     * label, one plays at once (ServerPickListener plays the pick).
     */
    public static final class MovieDetailsLinkSelector implements BottomSheetDialog2.QualityCallback {
        /**
         * The original index and link are kept so the picked quality can be played as that server
         * would be.
         */
        public final MovieDetailsActivity activity;
        public final MediaItem movie;
        public final int index;
        public final StreamLink link;

        public MovieDetailsLinkSelector(MovieDetailsActivity activity, MediaItem movie, int index, StreamLink link) {
            this.activity = activity;
            this.movie = movie;
            this.index = index;
            this.link = link;
        }

        @Override
        public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
            ServerPickListener pick = new ServerPickListener(this, movie, qualities, index, link);
            // Qualities flagged as single, or a one-item list, play the first quality at once
            // without a dialog.
            if (!multipleQualities || qualities.size() == 1) {
                pick.onClick(null, 0);
                return;
            }
            String[] labels = new String[qualities.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.select_qualities);
            builder.setCancelable(true);
            // The same ServerPickListener handles the dialog, so which is the index into
            // qualities.
            builder.setItems(labels, pick);
            builder.show();
        }

        @Override
        public void onError() {
            // A failed extraction only shows a toast; nothing plays and no other server is tried.
            Toast.makeText(activity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The 10-second web pre-roll before the movie plays: the dialog's web view shows the
     * settings' web page (or the backend's "webview" page), then the dialog closes and the movie
     * plays.
     */
    public static final class StreamTask extends DownloadCountdown {
        public StreamTask(MovieDetailsActivity activity, Dialog dialog, MediaItem movie) {
            super(activity, dialog, movie);
        }

        @Override
        protected void proceed() {
            // After the pre-roll, startStream runs again, so the server picker shows when the
            // settings ask for it.
            activity.startStream(movie);
        }
    }

    /**
     * The rewarded ad that unlocks the movie for a user who is not premium: Appnext's, loaded when
     * the screen opens if the settings name Appnext. A premium user needs none, so the gates drop
     * it (prepare, onDownloadAllowed) before the movie plays or downloads.
     */
    public final class UnlockAd {
        /**
         * Null when the ad network is not Appnext, or after a premium user's gate has dropped it.
         */
        private RewardedVideo rewardedVideo;

        void load() {
            // The network name is compared ignoring case, so "appnext" also matches.
            if ("Appnext".equalsIgnoreCase(settingsManager.getSettings().getAdNetwork())) {
                rewardedVideo = new RewardedVideo(MovieDetailsActivity.this, settingsManager.getSettings().getAppnextPlacementId());
                rewardedVideo.loadAd();
            }
        }

        /**
         * Shows the ad, whose close goes to onClosed; false when there is none. One not loaded yet
         * only says so: the movie stays locked until the ad is watched.
         */
        boolean show(AppnextAdClosedCallback onClosed) {
            if (rewardedVideo == null) {
                return false;
            }
            // Returning true here keeps the caller from going on: the movie stays locked until a
            // loaded ad is watched and closed.
            if (!rewardedVideo.isAdLoaded()) {
                Toast.makeText(MovieDetailsActivity.this, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
                return true;
            }
            // The close callback is set before the ad is shown, so closing it always reaches
            // AppnextAdClosedCallback.
            rewardedVideo.setOnAdClosedCallback(onClosed);
            rewardedVideo.showAd();
            // Replaces the field with a fresh ad that loads for the next unlock, so each ad object
            // is shown once.
            load();
            return true;
        }

        /** Drops the ad before a premium user plays the movie. */
        public void prepare() {
            // With the field null, show returns false and showAdThenStream goes straight on to
            // play.
            rewardedVideo = null;
        }

        /** Drops the ad before a premium user downloads the movie. */
        public void onDownloadAllowed() {
            // Same effect for downloads: show returns false and the download starts at once.
            rewardedVideo = null;
        }
    }

    /** The status of the movie's streams: the streams row shows once the server answers. */
    public static final class StatusObserver implements ii.j_2<ApiStatus> {
        public final MovieDetailsActivity activity;

        public StatusObserver(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void b(ApiStatus status) {
            // The status content is not read: any answer shows the streams row and any error hides
            // it.
            activity.binding.streamsLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(Throwable error) {
            activity.binding.streamsLayout.setVisibility(View.GONE);
        }
    }

    /** The server's answer to adding the movie to My List. */
    public static final class AddFavoriteObserver implements ii.j_2<FavoriteResult> {
        public final MovieDetailsActivity activity;
        public final MediaItem movie;

        public AddFavoriteObserver(MovieDetailsActivity activity, MediaItem movie) {
            this.activity = activity;
            this.movie = movie;
        }

        @Override
        public void b(FavoriteResult result) {
            // The title is appended right after the localized text, with no separator added here.
            ImageLoader.showToast(activity.getApplicationContext(), activity.getString(R.string.added_mylist) + movie.getTitle());
        }

        @Override
        public void onError(Throwable error) {
            // A failure is only logged; the user sees no message.
            dt.a_2.a.f("Add to My List failed: %s", new Object[]{String.valueOf(error)});
        }
    }

    /** The server's answer to removing the movie from My List. */
    public static final class RemoveFavoriteObserver implements ii.j_2<FavoriteResult> {
        public final MovieDetailsActivity activity;

        public RemoveFavoriteObserver(MovieDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void b(FavoriteResult result) {
            // Reads activity.media when the answer arrives, so the title is the one shown at that
            // moment, not a copy taken at request time.
            ImageLoader.showToast(activity.getApplicationContext(), activity.getString(R.string.removed_mylist) + activity.media.getTitle());
        }

        @Override
        public void onError(Throwable error) {
            dt.a_2.a.f("Remove from My List failed: %s", new Object[]{String.valueOf(error)});
        }
    }
}
