/*
 * Builds the details screen from the injected settings, repositories and view model factory, and
 * keeps it hidden until the episodes are in. Resuming an episode goes through an ad path (AdMob,
 * Facebook or Unity) that ends in startMedia. startMedia asks the server for the episode;
 * AnimeEpisodeHolder then picks a server, and the static playStream family opens the built-in
 * player. The nested observers each answer one server request by updating the binding or showing a
 * toast. Many public fields alias one object so that listeners elsewhere can reach it by the name
 * they use.
 */
package com.prinerex.ui.animes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.viewmodels.AnimeViewModel;
import com.prinerex.ui.viewmodels.LoginViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

import anime.AnimeInfo;
import app.binding.AnimeDetailsBinding;
import app.comment.ui.CommentAdapter;
import app.core.DialogHelper;
import app.models.ApiStatus;
import app.ui.dialogs.AnimeAdLoadCallback;
import app.ui.dialogs.EpisodeAdapter;
import app.ui.dialogs.ObserverDispatcher3;
import app.ui.dialogs.ServerPickerClickListener;
import cast.CastAdapter;
import config.AppConfig;
import content.MediaInfo2;
import content.MediaItem;
import downloads.DownloadProgress;
import episodes.Episode;
import favorites.FavoriteResult;
import managers.AuthManager;
import managers.TokenManager;
import playback.PlaybackRequest;
import repository.MediaRepository;
import streams.StreamLink;
import viewmodel.DetailRepositoryHolder;
import viewmodel.ItemRepository;

/**
 * An anime's details screen, opened with the anime in the "movie" extra: the anime, its seasons
 * and their episodes, resume, comments, rating, report, trailer, share and My List. The anime is
 * loaded again from the server and shown by ObserverDispatcher3, kind 0.
 */
public class AnimeDetailsActivity extends AppCompatActivity {
    /** Only read, by the listeners this screen shares with the others. */
    public static final int REQUEST_CODE = 0;
    /**
     * All of these are 0, and nothing in this class branches on them.
     */
    public static final int ID = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int STATE = 0;
    public static final int SCREEN_STATE = 0;
    public static final int INIT_STATE = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * The activation preference: while it holds its default, the screen closes the app
     * (isAuthorized false, ObserverDispatcher3). The main screen stores the verified state here.
     */
    public static final String ACTIVATION_KEY = "purchase_status";
    /**
     * Compared with equals: a missing key also yields this default, so isAuthorized is true only
     * when some other value was stored.
     */
    public static final String ACTIVATION_DEFAULT = "default";

    /**
     * Read in onCreate right after j7.a_2.p(this) and super.onCreate; they must be set by then, or
     * the aliasing and the ViewModelProvider lookup below throw NullPointerException.
     */
    @Inject
    public AppConfig settingsManager;
    @Inject
    public AuthManager authManager;
    @Inject
    public TokenManager tokenManager;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public MediaRepository mediaRepository;
    @Inject
    public ItemRepository itemRepository;
    @Inject
    public DetailRepositoryHolder repository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /** The settings store under the other names the listeners use. */
    public AppConfig settings;
    public AppConfig preferences;
    /** The user store, as the comments dialog asks for it. */
    public Provider<AuthManager> sessionProvider;
    /** The local favourites (animeFavorites) are the item repository's. */
    public ItemRepository watchlistRepository;

    /**
     * Set by setContentView in onCreate; the static helpers and observers reach the views through
     * it, so they must not run before onCreate.
     */
    public AnimeDetailsBinding binding;
    /** One view model, under each name the listeners use. */
    public AnimeViewModel animeViewModel;
    public AnimeViewModel viewModel;
    public AnimeViewModel detailViewModel;
    public AnimeViewModel detailsViewModel;
    public LoginViewModel loginViewModel;

    /** The anime shown (id, name and backdrop, as My List keeps it). */
    public MediaItem animeItem;
    /** The anime's studio: the last of its companies. */
    public String companyName;
    public EpisodeAdapter episodeAdapter;
    public CommentAdapter commentsAdapter;
    /** The list observer the last posted comment attached (CommentSubmitObserver). */
    public androidx.lifecycle.Observer commentPostObserver;
    public CastAdapter castAdapter;
    public boolean isInternalCast;
    public boolean isFavorite;
    public boolean isAuthorized;
    /**
     * checkAllDataLoaded reveals the screen only once this is true.
     */
    public boolean episodesLoaded;
    /** The settings store, as the external-player sheet reads the user agent from it. */
    public AppConfig userAgent;

    public InterstitialAd adsManager;
    public RewardedAd rewardedAd;
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * The current cast hint; showIntroductoryOverlay removes it before building a new one.
     */
    public IntroductoryOverlay introductoryOverlay;
    /** The cast button of the toolbar, when the screen has one. */
    public MenuItem castItem;
    /**
     * Created with the activity; preparePlayback clears its timer.
     */
    public PlaybackHelper playbackHelper = new PlaybackHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before any @Inject field is read.
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        // Aliases only: every name points at the same injected object, so assigning one later does
        // not update the others.
        settings = settingsManager;
        preferences = settingsManager;
        watchlistRepository = itemRepository;
        sessionProvider = () -> authManager;
        userAgent = settingsManager;
        // Computed once per creation, so a later change to the preference is not seen until the
        // activity is created again.
        isAuthorized = !sharedPreferences.getString(ACTIVATION_KEY, ACTIVATION_DEFAULT).equals(ACTIVATION_DEFAULT);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_anime_details);
        // View models come from this activity's ViewModelStore, so an activity recreated after a
        // configuration change gets the same instances.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        animeViewModel = provider.get(AnimeViewModel.class);
        viewModel = animeViewModel;
        detailViewModel = animeViewModel;
        detailsViewModel = animeViewModel;
        loginViewModel = provider.get(LoginViewModel.class);
        binding.recyclerViewEpisodes.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
        // Stays hidden until checkAllDataLoaded finds the episodes loaded.
        binding.scrollView.setVisibility(View.INVISIBLE);
        // Reads settingsManager, so it must come after injection.
        loadRewardedAd();

        // The "movie" extra is required: without it, getId below throws.
        MediaItem anime = getIntent().getParcelableExtra("movie");
        // The observer is tied to this activity's lifecycle and is registered before the load
        // starts.
        animeViewModel.animeDetail.observe(this, new ObserverDispatcher3(this, 0));
        animeViewModel.loadDetails(anime.getId());
    }

    /** The screen shows once the picked season's episodes are in. */
    public void checkAllDataLoaded() {
        // Only ever shows the scroll view; nothing here hides it again.
        if (episodesLoaded) {
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /** A rating was sent and the details are loading again: back to the top, where it shows. */
    public void refreshDetails() {
        binding.scrollView.smoothScrollTo(0, 0);
    }

    public void refreshData() {
        refreshDetails();
    }

    /** The AdMob rewarded ad, kept (or cleared) by AnimeAdLoadCallback. */
    void loadRewardedAd() {
        // Skips loading when an ad is already held or the ad network setting is not exactly
        // "Admob", since equals is case-sensitive.
        if (rewardedAd == null && "Admob".equals(settingsManager.getSettings().getAdNetwork())) {
            RewardedAd.load(this, settingsManager.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(),
                    new AnimeAdLoadCallback(this));
        }
    }

    /** Watch the AdMob rewarded ad, then play. */
    public void showAdmobRewardedAd(MediaInfo2 history, MediaItem anime) {
        // With no ad held there is no playback, only a toast.
        if (rewardedAd == null) {
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            return;
        }
        // AdMob calls this only once the reward is earned: the used ad is dropped, the next one is
        // requested, then playback starts.
        rewardedAd.show(this, rewardItem -> {
            rewardedAd = null;
            loadRewardedAd();
            startMedia(history, anime);
        });
    }

    /** Watch the Facebook ad, then play once it is closed. */
    public void showFacebookRewardedAd(MediaInfo2 history, MediaItem anime) {
        // Each call makes a new ad, which is shown as soon as it loads; playback starts only when
        // the user dismisses it. onError does nothing, so a failed load starts no playback.
        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(this, settingsManager.getSettings().getFacebookPlacementId());
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad shown) {
            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad dismissed) {
                startMedia(history, anime);
            }

            @Override
            public void onError(com.facebook.ads.Ad failed, com.facebook.ads.AdError error) {
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad loaded) {
                ad.show();
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad clicked) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad logged) {
            }
        }).build());
    }

    /** After a Unity rewarded ad. */
    public void playAfterReward(MediaInfo2 history, MediaItem anime) {
        startMedia(history, anime);
    }

    /**
     * Plays the episode of the resume row again (the checks are MultiClickListener's): the episode
     * is asked of the server, then its servers are offered (AnimeEpisodeHolder).
     */
    public void startMedia(MediaInfo2 history, MediaItem anime) {
        // history.episodeId and the settings' apiKey form the request; the chained calls hand the
        // answer or the error to AnimeEpisodeHolder.
        mediaRepository.apiService.getAnimeEpisodeShow(history.episodeId, settingsManager.getSettings().apiKey)
                .g(yi.a_2.b).e(hi.b_2.a()).c(new AnimeEpisodeHolder(this, history, anime));
    }

    /** The cast hint, once a cast device is around (MultiEventListener, kind 0). */
    public void showIntroductoryOverlay() {
        // Only one overlay at a time: the old one is removed first.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        // With no visible cast button no overlay is built, and the field keeps the removed one.
        // setSingleTime makes the Cast framework show this hint only once.
        if (castItem != null && castItem.isVisible()) {
            introductoryOverlay = new IntroductoryOverlay.Builder(this, castItem)
                    .setTitleText(getString(R.string.introducing_cast)).setSingleTime().build();
            introductoryOverlay.show();
        }
    }

    // ---- the built-in player, for the resume row's episode ----

    /** Plays the url of the episode of a watch history entry in the built-in player. */
    public static void playStream(Activity activity, String url, MediaInfo2 history, AnimeInfo info, MediaItem anime) {
        // Always the answer's first episode and its first video, if any. With no videos, link is
        // null, and the server and DRM fields fall back to null while the HLS and DRM flags fall
        // back to 0.
        Episode episode = info.getEpisodes().get(0);
        StreamLink link = episode.getVideos().isEmpty() ? null : episode.getVideos().get(0);
        // A missing vote average becomes 0; a value that is not a number makes Float.parseFloat
        // throw NumberFormatException.
        float vote = episode.getVoteAverage() == null ? 0f : Float.parseFloat(episode.getVoteAverage());
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        // The arguments are positional, and seasonNumber and the episode id as text each appear
        // twice, so any change must match PlaybackRequest.create's order.
        intent.putExtra("easyplex_media_key", PlaybackRequest.create(anime.getId(), null, link == null ? null : link.getServer(),
                "anime", history.getTitle(), url, episode.getStillPath(), null, episode.getId(), history.seasonNumber,
                String.valueOf(episode.getId()), history.seasonId, episode.getName(), history.seasonNumber, history.position,
                String.valueOf(episode.getId()), anime.getPremium(), link == null ? 0 : link.getHls(), anime.getImdbExternalId(),
                anime.getPosterPath(), episode.getSkipIntroEnabled(), episode.getSkipIntroDuration(), null, anime.getName(), vote,
                link == null ? null : link.getDrmUuid(), link == null ? null : link.getDrmLicenseUri(), link == null ? 0 : link.getDrm()));
        // The anime also goes along in the "movie" extra.
        intent.putExtra("movie", anime);
        activity.startActivity(intent);
    }

    /** The same (the player sheet's and the quality list's names). */
    public static void openStream(Activity activity, String url, MediaInfo2 history, AnimeInfo info, MediaItem anime) {
        playStream(activity, url, history, info, anime);
    }

    public static void startStream(Activity activity, String url, MediaInfo2 history, AnimeInfo info, MediaItem anime) {
        playStream(activity, url, history, info, anime);
    }

    /** Plays the episode's first video. */
    public static void startPlayer(Activity activity, MediaInfo2 history, AnimeInfo info, MediaItem anime) {
        // Unlike AnimeEpisodeHolder.b, nothing is checked: an answer with no episodes or no videos
        // throws IndexOutOfBoundsException here.
        playStream(activity, info.getEpisodes().get(0).getVideos().get(0).getLink(), history, info, anime);
    }

    public static void playEpisode(Activity activity, MediaInfo2 history, AnimeInfo info, MediaItem anime) {
        startPlayer(activity, history, info, anime);
    }

    /** What a premium user skips before playing: the pending pre-roll countdown. */
    public static final class PlaybackHelper {
        public android.os.CountDownTimer countDownTimer;

        public void preparePlayback() {
            // Cancels and forgets a pending countdown; a second call finds null and does nothing.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }

    /**
     * The episode of the resume row, once the server has sent it: its servers are offered as
     * "server - lang" (ServerPickerClickListener, kind 0), or the first one is taken.
     */
    public static final class AnimeEpisodeHolder implements ii.j_2<AnimeInfo> {
        /**
         * activity, owner and val$e are the same object under the names other code reads.
         */
        public final AnimeDetailsActivity activity;
        public final AnimeDetailsActivity owner;
        public final AnimeDetailsActivity val$e;
        final MediaInfo2 history;
        final MediaItem anime;

        public AnimeEpisodeHolder(AnimeDetailsActivity activity, MediaInfo2 history, MediaItem anime) {
            this.activity = activity;
            this.owner = activity;
            this.val$e = activity;
            this.history = history;
            this.anime = anime;
        }

        @Override
        public void a(@NonNull ji.b_2 d) {
        }

        @Override
        public void b(@NonNull AnimeInfo info) {
            // No episode list, an empty one, or a first episode without videos each end in the
            // no-stream dialog with no playback.
            if (info.getEpisodes() == null || info.getEpisodes().isEmpty() || info.getEpisodes().get(0).getVideos().isEmpty()) {
                DialogHelper.showNoStreamDialog(activity);
                return;
            }
            ServerPickerClickListener pick = new ServerPickerClickListener(this, info, history, anime, 0);
            // Setting 1 lists every video as "server - lang", so a server S with lang EN reads "S
            // - EN"; any other value takes video 0 at once.
            if (activity.settingsManager.getSettings().getServerDialogSelection() == 1) {
                java.util.List<StreamLink> videos = info.getEpisodes().get(0).getVideos();
                CharSequence[] names = new CharSequence[videos.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogTheme);
                builder.setTitle(R.string.source_quality);
                builder.setCancelable(true);
                builder.setItems(names, pick);
                builder.show();
            } else {
                // ServerPickerClickListener gets index 0 and a null dialog, the same index that a
                // tap on the first row would give.
                pick.onClick(null, 0);
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            // Any request error is only shown as a toast with its message.
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }

    /** The resume position the server holds for the resume row's episode. */
    public static final class ResumeObserver implements ii.j_2<DownloadProgress> {
        final AnimeDetailsActivity activity;
        final MediaInfo2 history;

        public ResumeObserver(AnimeDetailsActivity activity, MediaInfo2 history) {
            this.activity = activity;
            this.history = history;
        }

        @Override
        public void a(@NonNull ji.b_2 d) {
        }

        @Override
        public void b(@NonNull DownloadProgress progress) {
            // Success and error both go to showResume; the error path passes null, which hides the
            // resume views.
            showResume(activity, progress);
        }

        @Override
        public void onError(@NonNull Throwable e) {
            showResume(activity, null);
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Shows how far the resume row's episode was watched (saved on this device): its share on the
     * bar and the time left, or nothing when no position is saved.
     */
    public static void showResume(AnimeDetailsActivity activity, DownloadProgress progress) {
        // Hidden when there is no progress, position or duration, or when the duration is zero,
        // which would divide by zero below. It is also hidden when the saved device id differs
        // from this device's; a null device id counts as this device.
        if (progress == null || progress.getPosition() == null || progress.getDuration() == null || progress.getDuration() == 0
                || (progress.getDeviceId() != null && !app.core.ImageLoader.getDeviceId(activity).equals(progress.getDeviceId()))) {
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.resumeTimeText.setVisibility(View.GONE);
            return;
        }
        activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
        // The share watched is a whole percent, truncated: position 1999 of 6000 gives 33.316,
        // shown as 33.
        activity.binding.resumeProgressBar.setProgress((int) (progress.getPosition() * 100.0 / progress.getDuration()));
        activity.binding.resumeTimeText.setVisibility(View.VISIBLE);
        // The remaining time, duration minus position, is what gets formatted.
        activity.binding.resumeTimeText.setText(app.core.ImageLoader.formatDuration(progress.getDuration() - progress.getPosition(), true));
    }

    /** The anime's stream status (shown when the settings enable it). */
    public static final class StatusObserver implements ii.j_2<ApiStatus> {
        final AnimeDetailsActivity activity;

        public StatusObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(@NonNull ji.b_2 d) {
        }

        @Override
        public void b(@NonNull ApiStatus status) {
            // Shown on every successful answer with its message; an error hides the whole status
            // row.
            activity.binding.statusLayout.setVisibility(View.VISIBLE);
            activity.binding.statusText.setText(status.getMessage());
        }

        @Override
        public void onError(@NonNull Throwable e) {
            activity.binding.statusLayout.setVisibility(View.GONE);
        }

        @Override
        public void onComplete() {
        }
    }

    /** The server's answer to adding the anime to My List. */
    public static final class AddFavoriteObserver implements ii.j_2<FavoriteResult> {
        final AnimeDetailsActivity activity;

        public AddFavoriteObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(@NonNull ji.b_2 d) {
        }

        @Override
        public void b(@NonNull FavoriteResult result) {
            // The string and the name are joined with nothing between them, and animeItem must be
            // set or this throws.
            Toast.makeText(activity, activity.getString(R.string.added_mylist) + activity.animeItem.getName(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }

    /** The server's answer to taking the anime off My List. */
    public static final class RemoveFavoriteObserver implements ii.j_2<FavoriteResult> {
        final AnimeDetailsActivity activity;

        public RemoveFavoriteObserver(AnimeDetailsActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(@NonNull ji.b_2 d) {
        }

        @Override
        public void b(@NonNull FavoriteResult result) {
            // The same toast shape as adding, with the removed text.
            Toast.makeText(activity, activity.getString(R.string.removed_mylist) + activity.animeItem.getName(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(@NonNull Throwable e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete() {
        }
    }
}
