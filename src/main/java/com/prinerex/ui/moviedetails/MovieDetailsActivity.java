package com.prinerex.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.applovin.exoplayer2.a.s0_2;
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
import com.xw.repo.BubbleSeekBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import app.binding.MovieDetailsBinding;
import app.core.AppConfig;
import app.core.ImageLoader;
import app.moviedetails.listeners.AppnextAdClosedCallback;
import app.moviedetails.listeners.BubbleSeekBarLabelListener;
import app.moviedetails.listeners.BubbleSeekBarPreviewListener;
import app.moviedetails.listeners.BubbleSeekBarTextListener;
import app.moviedetails.listeners.MovieDetailsDataObserver;
import app.moviedetails.listeners.ServerPickListener;
import app.moviedetails.listeners.ToolbarScrollListener;
import app.models.ApiStatus;
import app.ui.related.RelatedAdapter;
import cast.CastAdapter;
import content.MediaItem;
import extractor.BottomSheetDialog2;
import favorites.FavoriteResult;
import genres.Genre;
import managers.AuthManager;
import managers.TokenManager;
import moviedetails.ReportClickListener;
import quality.QualityOption;
import streams.StreamLink;
import viewmodel.ItemRepository;

/**
 * A movie's details screen, opened with the movie in the "movie" extra: it loads the movie's
 * details and shows its backdrop, title, overview, genres, rating, cast and related movies, and
 * from it the user plays the movie (a server, then the built-in player, an external player, the
 * embed view or a cast device), adds it to or removes it from My List, rates it, reports a
 * problem, watches its trailer, shares it and downloads it where the settings allow.
 *
 * The shared click and observer classes of the first commit call the members below (the gates of
 * the play and download buttons call startStream and startDownload, the server picks call
 * playInternal, playExternal, playDirect and castStream). While those shared classes are not in
 * the build yet (ObserverDispatcher case 8 fills this screen; DetailsClickListener2 5,
 * ActionClickListener3 8, ClickDispatcher2 7, ActionClickListener2 7 with LinkDialogClickListener 4,
 * DetailsClickListener 6, ClickHandler 8, ClickListener 8 and DialogItemClickListener 0 handle its
 * buttons), the section at the end of this class does their work in the same order of checks.
 */
public class MovieDetailsActivity extends AppCompatActivity {
    /** Read by callers only to have this class loaded first. */
    public static final int REQUEST_CODE = 0;
    public static final int INIT_MARKER = 0;
    public static final int INIT_STATE = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int SCREEN_STATE = 0;
    public static final int TYPE = 0;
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
    public final String settingDefault = "default";

    public MovieDetailsBinding binding;
    public MovieDetailViewModel viewModel;
    /** The same view model as viewModel. */
    public MovieDetailViewModel movieDetailViewModel;
    /** The movie as the screen shows it (the extra until its details load). */
    public MediaItem media;
    public CastAdapter castAdapter;
    public CastAdapter adapter;
    public RelatedAdapter relatedAdapter = new RelatedAdapter();
    public Session castSession;
    public MenuItem castItem;
    public IntroductoryOverlay introductoryOverlay;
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
        sessionProvider = () -> authManager;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movie_details);
        media = getIntent().getParcelableExtra("movie");
        isValidated = !prefs.getString(settingKey, settingDefault).equals(settingDefault);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        movieDetailViewModel = viewModel;
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentSession();
        binding.castRecycler.setHasFixedSize(true);
        binding.castRecycler.setNestedScrollingEnabled(false);
        binding.castRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.relatedRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.relatedRecycler.setAdapter(relatedAdapter);
        viewModel.movieDetailMutableLiveData.observe(this, this::onMovieLoaded);
        viewModel.relatedData.observe(this, related -> relatedAdapter.setItems(related.getItems(), this, repository, tokenManager));
        viewModel.getMovieDetails(media.getId());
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
        viewModel.getRelated(Integer.parseInt(id));
    }

    /** Shows the release date ("2019-05-01") as "May 01, 2019"; a null date shows nothing. */
    public void setReleaseDate(String date) throws ParseException {
        if (date == null || date.isEmpty()) {
            binding.releaseDateText.setText("");
            return;
        }
        Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date);
        binding.releaseDateText.setText(new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(parsed));
    }

    /** Shows the one-time cast introduction over the cast button, once the menu has one. */
    public void showIntroductoryOverlay() {
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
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
            String[] servers = new String[movie.getLinks().size()];
            for (int i = 0; i < servers.length; i++) {
                servers[i] = movie.getLinks().get(i).getServer();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(servers, (dialog, which) -> playLink(movie, which));
            builder.show();
        } else {
            playLink(movie, 0);
        }
    }

    /**
     * With the player chooser on (player type 1): offers the built-in player, VLC, MX Player and
     * Web Video Caster for the link's url.
     */
    public void playInternal(int index, MediaItem movie, StreamLink link, String url) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = -1;
        params.height = -1;
        dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
            ImageLoader.playInVlc(this, url, movie, link);
            dialog.hide();
        });
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
            ImageLoader.playInMxPlayer(this, url, movie, link);
            dialog.hide();
        });
        dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
            ImageLoader.playInWebCast(this, url, movie, link);
            dialog.hide();
        });
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(v -> {
            ImageLoader.startStreaming(this, movie, url, link.getHls(), link);
            dialog.hide();
        });
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Without the player chooser: plays the link's url in the built-in player, which gets the
     * movie in the "movie" extra.
     */
    public void playExternal(int index, MediaItem movie, StreamLink link, String url) {
        ImageLoader.startStreaming(this, movie, url, link.getHls(), link);
    }

    /**
     * A link on a video host: the link extractor resolves it to the host's direct links (one a
     * quality); the user picks one when there are several, and it plays as a picked server does.
     */
    public void playDirect(MediaItem movie, int index, StreamLink link) {
        BottomSheetDialog2 extractor = new BottomSheetDialog2(this);
        extractor.listener = new MovieDetailsLinkSelector(this, movie, index, link);
        extractor.extract(link.getUrl());
    }

    /** Plays the url on the connected cast device, titled after the movie. */
    public void castStream(MediaItem movie, String url) {
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        if (session == null || session.getRemoteMediaClient() == null) {
            Toast.makeText(this, R.string.cast_not_connected, Toast.LENGTH_SHORT).show();
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, movie.getTitle());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, movie.getOverview());
        MediaInfo mediaInfo = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).setMediaTracks(new ArrayList<>()).build();
        RemoteMediaClient client = session.getRemoteMediaClient();
        client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build()}, 0, 0, null);
    }

    /**
     * Shows the ad of the settings' network, then plays the movie (openAfter) or downloads it.
     * Appnext's rewarded video reports its close through AppnextAdClosedCallback; the other
     * networks' ads load and close at once here, so the movie goes on at once.
     */
    public void showAdThenStream(MediaItem movie, boolean openAfter) {
        if ("Appnext".equalsIgnoreCase(settingsManager.getSettings().getAdNetwork())) {
            RewardedVideo rewardedVideo = new RewardedVideo(this, settingsManager.getSettings().getAppnextPlacementId());
            rewardedVideo.setOnAdClosedCallback(new AppnextAdClosedCallback(this, openAfter, movie));
            rewardedVideo.setOnAdLoadedCallback((placementId, type) -> rewardedVideo.showAd());
            rewardedVideo.loadAd();
        } else if (openAfter) {
            startPlayback(movie);
        } else {
            startDownload(movie);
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
        java.util.List<StreamLink> links = settingsManager.getSettings().getSeparateDownload() == 1
                ? movie.getVideos() : movie.getDownloads();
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
        builder.setItems(servers, (dialog, which) -> showDownloadOptions(movie, links.get(which)));
        builder.show();
    }

    /**
     * The download managers for a link: ADM or 1DM, which get the url with the link's headers.
     * The in-app downloader's choice stays hidden until the app's download screen is in the build.
     */
    private void showDownloadOptions(MediaItem movie, StreamLink link) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_download_options);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = -1;
        params.height = -1;
        LinearLayout withAdm = dialog.findViewById(R.id.withAdm);
        LinearLayout with1DM = dialog.findViewById(R.id.with1DM);
        dialog.findViewById(R.id.withApp).setVisibility(View.GONE);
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

    // ---- the classes that the shared listeners create ----

    /**
     * Receives the qualities that the link extractor found for a link: several are offered by
     * label, one plays at once (ServerPickListener plays the pick).
     */
    public static final class MovieDetailsLinkSelector implements BottomSheetDialog2.QualityCallback {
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
            builder.setItems(labels, pick);
            builder.show();
        }

        @Override
        public void onError() {
            Toast.makeText(activity, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The 10-second web pre-roll before the movie plays: the dialog's web view shows the
     * settings' web page (or the backend's "webview" page), then the dialog closes and the movie
     * plays.
     */
    public static final class StreamTask extends CountDownTimer {
        public final MovieDetailsActivity activity;
        public final Dialog dialog;
        public final MediaItem movie;

        public StreamTask(MovieDetailsActivity activity, Dialog dialog, MediaItem movie) {
            super(10000, 1000);
            this.activity = activity;
            this.dialog = dialog;
            this.movie = movie;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (activity.webViewLoaded) {
                return;
            }
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            String url = activity.settingsManager.getSettings().getWebviewUrl();
            webView.loadUrl(url != null && !url.isEmpty() ? url : AppConfig.downloadBaseUrl + "webview");
            activity.webViewLoaded = true;
        }

        @Override
        public void onFinish() {
            dialog.dismiss();
            activity.startStream(movie);
            activity.webViewLoaded = false;
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
                activity.countDownTimer = null;
            }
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
            ImageLoader.showToast(activity.getApplicationContext(), activity.getString(R.string.added_mylist) + movie.getTitle());
        }

        @Override
        public void onError(Throwable error) {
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
            ImageLoader.showToast(activity.getApplicationContext(), activity.getString(R.string.removed_mylist) + activity.media.getTitle());
        }

        @Override
        public void onError(Throwable error) {
            dt.a_2.a.f("Remove from My List failed: %s", new Object[]{String.valueOf(error)});
        }
    }

    // ---- until the shared classes of the first commit are in the build ----
    // The methods below do what ObserverDispatcher case 8 (the screen's fill) and the shared
    // click classes named in each method do, with the same checks in the same order. The notices
    // that they show with DialogHelper (not in the build yet) are shown as toasts of the same
    // text.

    /** As ObserverDispatcher case 8: fills the screen with the loaded movie and sets its buttons. */
    private void onMovieLoaded(MediaItem movie) {
        media = movie;
        for (Genre genre : movie.getGenres()) {
            genreName = genre.getName();
        }
        ImageLoader.loadImage(this, binding.backdropImage, movie.getBackdropPath());
        binding.titleText.setText(movie.getTitle());
        binding.movieTitle.setText(movie.getTitle());
        try {
            setReleaseDate(movie.getReleaseDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.overviewText.setText(movie.getOverview());
        for (Genre genre : movie.getGenres()) {
            binding.genreText.setText(genre.getName());
        }
        if (!isValidated) {
            finishAffinity();
        }
        binding.backButton.setOnClickListener(v -> onBackPressed());
        if (settingsManager.getSettings().getCastSource() != null && settingsManager.getSettings().getCastSource().equals("IMDB")) {
            if (movie.getTmdbId() != null) {
                castAdapter = new CastAdapter(settingsManager, this, false);
                viewModel.getCasts(Integer.parseInt(movie.getTmdbId()));
                viewModel.castsData.observe(this, new MovieDetailsDataObserver(this, 0));
            }
        } else {
            (castAdapter = new CastAdapter(settingsManager, this, true)).setCasts(movie.getCasts());
            binding.castRecycler.setAdapter(castAdapter);
        }
        binding.ratingBar.setRating(movie.getVoteAverage() / 2.0F);
        binding.viewsText.setText(getString(R.string.views) + ImageLoader.formatCount(Integer.parseInt(movie.getViews())));
        loadRelated(movie.getId());
        binding.trailerButton.setOnClickListener(v -> onTrailerClick(movie));
        binding.ratingText.setText(String.valueOf(movie.getVoteAverage()));
        binding.reviewButton.setOnClickListener(v -> onReviewClick(movie));
        binding.streamsLayout.setVisibility(View.GONE);
        if (s0_2.c(adsState) != 1) {
            ImageLoader.initAds(settingsManager, this, interstitialAd);
            ImageLoader.loadBannerAds(settingsManager, this, binding, null, null, null);
        } else {
            binding.bannerContainer.setVisibility(View.GONE);
            binding.adContainer.setVisibility(View.GONE);
            binding.nativeAdContainer.setVisibility(View.GONE);
        }
        binding.premiumBadge.setVisibility(movie.getPremium() == 1 ? View.VISIBLE : View.GONE);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ToolbarScrollListener(this, movie));
        ImageLoader.setupToolbar(this, binding.toolbar, binding.appBarLayout);
        if (settingsManager.getSettings().getEnableDownload() == 0) {
            binding.downloadIcon.setImageResource(R.drawable.ic_notavailable);
        }
        binding.downloadButton.setOnClickListener(v -> onDownloadClick(movie));
        binding.shareButton.setOnClickListener(v -> ImageLoader.handleMediaClick(this, movie, settingsManager, "movie"));
        binding.favoriteButton.setOnClickListener(v -> onFavoriteClick(movie));
        binding.playButton.setOnClickListener(v -> onPlayClick(movie));
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && authManager.getUser().getId() != null) {
            viewModel.checkFavorite(movie.getId());
            viewModel.favoriteData.observe(this, new MovieDetailsDataObserver(this, 1));
        } else if (repository.database.isFavorite(Integer.parseInt(movie.getId()))) {
            binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        }
        binding.resumeButton.setVisibility(repository.historyDao.hasHistory(Integer.parseInt(movie.getId())) ? View.VISIBLE : View.GONE);
        binding.reportButton.setOnClickListener(v -> onReportClick(movie));
    }

    /** A notice that DialogHelper shows as a dialog. */
    private void notice(int message) {
        ImageLoader.showToast(getApplicationContext(), getString(message));
    }

    /** As DetailsClickListener2 case 5: the play button's gate, then startStream. */
    private void onPlayClick(MediaItem movie) {
        if (movie.getEnableStream() != 1) {
            Toast.makeText(this, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
        } else if (settingsManager.getSettings().getVpn() == 1 && vpnDetected) {
            binding.backButton.performClick();
            ImageLoader.showMessage(getApplicationContext(), getString(R.string.vpn_message));
        } else if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
            notice(R.string.about_no_stream);
        } else if (movie.getPremium() == 1 && s0_2.c(authManager) == 1) {
            startStream(movie);
        } else if (settingsManager.getSettings().getEnableWebview() == 1) {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.episode_webview);
            dialog.setCancelable(false);
            countDownTimer = new StreamTask(this, dialog, movie).start();
            dialog.show();
        } else if (movie.getForceAds() == 1) {
            showAdThenStream(movie, true);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && s0_2.c(authManager) == 0) {
            showAdThenStream(movie, true);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
            startStream(movie);
        } else if (s0_2.c(authManager) != 1 || movie.getPremium() != 0) {
            notice(R.string.premium_required);
        } else {
            startStream(movie);
        }
    }

    /** As DialogItemClickListener case 0: plays the picked link. */
    private void playLink(MediaItem movie, int which) {
        StreamLink link = movie.getLinks().get(which);
        if (link.getSearchQuery() != null && !link.getSearchQuery().isEmpty()) {
            AppConfig.searchQuery = link.getSearchQuery();
        }
        if (link.getAppName() != null && !link.getAppName().isEmpty()) {
            AppConfig.appName = link.getAppName();
        }
        if (link.getEmbed() == 1) {
            // EmbedActivity, by name until it is in the build.
            Intent intent = new Intent().setClassName(this, "com.prinerex.ui.player.activities.EmbedActivity");
            intent.putExtra("link", link.getUrl());
            startActivity(intent);
            return;
        }
        if (link.getExternal() == 1) {
            playDirect(movie, which, link);
            return;
        }
        if (castSession == null || !castSession.isConnected()) {
            if (appPrefs.getPrefs().getPlayerType() == 1) {
                playInternal(which, movie, link, link.getUrl());
                return;
            }
            playExternal(which, movie, link, link.getUrl());
            return;
        }
        castStream(movie, link.getUrl());
    }

    /** As ActionClickListener3 case 8: My List on the server (online favourites and a token), else on the device. */
    private void onFavoriteClick(MediaItem movie) {
        if (settingsManager.getSettings().getFavoriteOnline() == 1 && tokenManager.getToken().getAccessToken() != null) {
            if (isFavorite) {
                mediaRepository.apiService.removeMovieFavorite(movie.getId()).g(yi.a_2.b).e(hi.b_2.a()).c(new RemoveFavoriteObserver(this));
                isFavorite = false;
                binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
            } else {
                mediaRepository.apiService.addMovieFavorite(movie.getId()).g(yi.a_2.b).e(hi.b_2.a()).c(new AddFavoriteObserver(this, movie));
                isFavorite = true;
                binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
            }
            return;
        }
        if (repository.database.hasItem(Integer.parseInt(movie.getId()))) {
            viewModel.removeFavorite(movie);
            binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
            ImageLoader.showToast(getApplicationContext(), getString(R.string.removed_mylist) + movie.getTitle());
        } else {
            viewModel.addFavorite(movie);
            binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
            ImageLoader.showToast(getApplicationContext(), getString(R.string.added_mylist) + movie.getTitle());
        }
    }

    /** As ClickDispatcher2 case 7: the review dialog of a signed-in user; ReportClickListener sends the rating. */
    private void onReviewClick(MediaItem movie) {
        if (sessionProvider.get().getUser().getId() == null) {
            Toast.makeText(this, getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_review);
        dialog.setCancelable(true);
        TextView userRating = dialog.findViewById(R.id.userRating);
        BubbleSeekBar story = dialog.findViewById(R.id.storySeekbar);
        BubbleSeekBar characters = dialog.findViewById(R.id.caractersSeekbar);
        BubbleSeekBar music = dialog.findViewById(R.id.musicSeekbar);
        BubbleSeekBar motionDesign = dialog.findViewById(R.id.mottionsdesginSeekbar);
        motionDesign.setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(movie.getTitle());
        story.setOnProgressChangedListener(new BubbleSeekBarTextListener(userRating, story, characters, motionDesign, music));
        characters.setOnProgressChangedListener(new BubbleSeekBarLabelListener(userRating, story, characters, motionDesign, music));
        motionDesign.setOnProgressChangedListener(new BubbleSeekBarPreviewListener(userRating, story, characters, motionDesign, music));
        music.setOnProgressChangedListener(new BubbleSeekBarTextListener(userRating, story, characters, motionDesign, music));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.view_report).setOnClickListener(new ReportClickListener(this, movie, story, characters, motionDesign, music, dialog));
        dialog.show();
    }

    /**
     * As ActionClickListener2 case 7 with LinkDialogClickListener 4 and MultiObserver 2: the report
     * dialog sends the typed text with the movie's title; the dialog closes when the server has it.
     */
    private void onReportClick(MediaItem movie) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        EditText message = dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(movie.getTitle());
        ImageLoader.loadImage(this, (ImageView) dialog.findViewById(R.id.image_movie_poster), movie.getPosterPath());
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.view_report).setOnClickListener(v -> {
            if (message.getText() == null) {
                return;
            }
            viewModel.disposables.add(viewModel.repository.remote
                    .reportContent(viewModel.settingsManager.getSettings().apiKey, movie.getTitle(), message.getText().toString())
                    .g(yi.a_2.b).subscribe(viewModel.reportLiveData::postValue, error -> MovieDetailViewModel.handleError(viewModel, error)));
            viewModel.reportLiveData.observe(this, result -> {
                if (result != null) {
                    dialog.dismiss();
                    ImageLoader.showToast(getApplicationContext(), getString(R.string.report_sent));
                }
            });
        });
        dialog.show();
    }

    /** As DetailsClickListener case 6: the trailer, unless it is missing or Wi-Fi only is set on mobile data. */
    private void onTrailerClick(MediaItem movie) {
        if (movie.getTrailerUrl() == null) {
            ImageLoader.showToast(getApplicationContext(), getString(R.string.trailer_not_found));
        } else if (sharedPreferences.getBoolean("wifi_check", false) && ImageLoader.isMobileNetwork(this)) {
            notice(R.string.wifi_only);
        } else {
            ImageLoader.startTrailer(this, movie.getTrailerUrl(), movie.getTitle(), movie.getBackdropPath(), settingsManager, movie.getPosterPath());
        }
    }

    /**
     * As ClickHandler case 8: the download gate. The global switch, then the movie's own switch,
     * then its links, then the settings' access type: "Free" downloads, "PremuimOnly" needs a
     * premium user, "WithAdsUnlock" lets a premium user download and others after the web
     * pre-roll (with the web view on) or an ad.
     */
    private void onDownloadClick(MediaItem movie) {
        app.settings.Settings settings = settingsManager.getSettings();
        if (settings.getEnableDownload() == 0) {
            ImageLoader.showToast(getApplicationContext(), getString(R.string.download_disabled));
            return;
        }
        if (movie.getEnableMediaDownload() == 0) {
            Toast.makeText(this, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
            return;
        }
        java.util.List<StreamLink> links = settings.getSeparateDownload() == 1 ? movie.getVideos() : movie.getDownloads();
        if (links == null || links.isEmpty()) {
            ImageLoader.showToast(getApplicationContext(), getString(R.string.about_no_stream_download));
            return;
        }
        String access = settings.getDownloadAccessType();
        boolean premiumUser = (movie.getPremium() == 1 || movie.getPremium() == 0) && s0_2.c(authManager) == 1;
        if ("Free".equals(access)) {
            startDownload(movie);
        } else if ("PremuimOnly".equals(access)) {
            if (premiumUser) {
                startDownload(movie);
            } else {
                notice(R.string.premium_required);
            }
        } else if ("WithAdsUnlock".equals(access)) {
            if (premiumUser) {
                startDownload(movie);
            } else if (settings.getSeparateDownload() == 1 && settings.getEnableWebview() == 1) {
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.episode_webview);
                dialog.setCancelable(false);
                countDownTimer = new app.moviedetails.listeners.DownloadCountdown(this, dialog, movie).start();
                dialog.show();
            } else {
                onLoadDownloadAds(movie, false);
            }
        }
    }
}
