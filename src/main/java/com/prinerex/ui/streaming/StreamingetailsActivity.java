/*
 * Runs a live channel's details screen. onCreate aliases the injected stores and the channel extra
 * under the names the callbacks read, sets up Cast and the rewarded ad, then asks the view model
 * for the channel, and DetailChangeObserver shows the answer. Playing starts at loadStream, which
 * plays the first video through the play listener or first shows a server dialog; that listener
 * calls back into playStream, startCast or playWithPreferredPlayer. The ad methods load an ad for
 * the configured network and call loadStream again when the reward or the close arrives.
 */
package com.prinerex.ui.streaming;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.common.images.WebImage;
import com.prinerex.R;
import com.prinerex.ui.viewmodels.LoginViewModel;
import com.prinerex.ui.viewmodels.StreamingDetailViewModel;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import javax.inject.Inject;

import android.net.Uri;

import app.ads.PlayerDialogClickListener;
import app.binding.StreamingDetailsBinding;
import app.core.DialogHelper;
import app.core.ImageLoader;
import app.streaming.callbacks.DetailChangeObserver;
import app.ui.callbacks.ClickDispatcher;
import app.ui.callbacks2.AdClosedCallback;
import app.ui.callbacks2.AdLoadedListener;
import app.ui.callbacks2.AdOpenedListener;
import app.ui.callbacks2.ErrorToastListener;
import app.ui.clicks.CastQueueMenuListener;
import app.ui.dialogs.ActionClickListener2;
import app.ui.dialogs.DialogActionListener3;
import app.ui.dialogs.DialogClickHandler;
import app.ui.dialogs.DialogDismissListener;
import app.ui.dialogs.InterstitialClickListener;
import app.ui.dialogs.SearchDialogClickListener;
import config.AppConfig;
import content.MediaItem;
import managers.AuthManager;
import managers.TokenManager;
import streams.StreamLink;
import viewmodel.ItemRepository;

/**
 * A live channel's details screen: the channel sent in the "movie" extra is loaded from the server
 * and shown by DetailChangeObserver, with its videos, My List, report, share and Play. Play goes
 * through the Wi-Fi, premium and watch-to-unlock checks (ActionClickListener3 17) to loadStream,
 * which plays a video embedded (EmbedActivity), on a Cast device, in the built-in player or in an
 * external one.
 */
public class StreamingetailsActivity extends AppCompatActivity {
    /** Constants that the merged callbacks read from this class. */
    public static final int INIT_STATE = 0;
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int ID = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int STATE = 0;
    public static final int flags = 0;

    @Inject
    public AppConfig settingsManager;
    /** The same settings store, under the names the callbacks use. */
    @Inject
    public AppConfig settingsHolder;
    @Inject
    public AppConfig appConfig;
    @Inject
    public AppConfig configProvider;
    @Inject
    public AuthManager authManager;
    /** The user store that decides whether ads show (a premium user sees none). */
    @Inject
    public AuthManager adsMode;
    @Inject
    public TokenManager tokenManager;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public ItemRepository itemRepository;
    @Inject
    public ItemRepository repository;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * The activation preference: while it holds its default the screen closes the app
     * (finishAffinity), here and in ViewStateObserver 9. verified is false while it does.
     */
    public final String settingKey = "purchase_status";
    /**
     * verified compares against this exact default string; any other stored value counts as
     * verified.
     */
    public final String settingDefault = "default";
    public boolean verified;

    public StreamingDetailsBinding binding;
    public StreamingDetailViewModel streamingDetailViewModel;
    /** The same view model as streamingDetailViewModel. */
    public StreamingDetailViewModel viewModel;
    public LoginViewModel loginViewModel;

    /** The channel from the "movie" extra, under the names the callbacks use. */
    public MediaItem media;
    public MediaItem mediaDetail;
    public MediaItem streamItem;
    /** The channel's playable copy, set by DetailChangeObserver once its details load. */
    public MediaItem currentStream;
    /**
     * startCast reads this as the Cast subtitle; as a field it starts out null.
     */
    public String companyName;
    public boolean inFavorites;
    public boolean inWatchlist;

    /**
     * Read in onCreate and again on every onResume; it is null while no Cast session is connected,
     * and startCast assumes it is non-null.
     */
    public CastSession castSession;
    public MenuItem castItem;
    public IntroductoryOverlay introductoryOverlay;
    public MaxRewardedAd rewardedAd;
    /**
     * Both hold the same MAX ad, set only when the settings choose AppLovin; otherwise both stay
     * null.
     */
    public MaxRewardedAd maxRewardedAd;
    /** The pre-roll ads loader, released when a premium user plays (no ads for them). */
    public ImaAdsLoader adsManager;
    /** The interstitial slot handed to ImageLoader.initAds. */
    public Object adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_streaming_details);
        // The channel must be present, because onCreate reads its id to request the details.
        media = getIntent().getParcelableExtra("movie");
        mediaDetail = media;
        streamItem = media;
        // verified is true only when purchase_status holds something other than default; an absent
        // key reads as default.
        verified = !sharedPreferences.getString(settingKey, settingDefault).equals(settingDefault);
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        // One provider gives both view models, scoped to this activity.
        streamingDetailViewModel = provider.get(StreamingDetailViewModel.class);
        viewModel = streamingDetailViewModel;
        loginViewModel = provider.get(LoginViewModel.class);
        adsManager = new ImaAdsLoader(this, null, null);

        // The current session is read once here, before any menu exists; onResume reads it again.
        CastContext castContext = CastContext.getSharedInstance(this);
        castSession = castContext.getSessionManager().getCurrentCastSession();
        castContext.addCastStateListener(new com.applovin.exoplayer2.a.o_2(this, 0));

        // The rewarded ad starts loading when the screen opens, and only when the settings' ad
        // network equals the applovin string resource.
        if (getString(R.string.applovin).equals(settingsManager.getSettings().getAdNetwork())) {
            maxRewardedAd = MaxRewardedAd.getInstance(settingsManager.getSettings().getApplovinRewardUnitId(), this);
            maxRewardedAd.loadAd();
            rewardedAd = maxRewardedAd;
        }

        // Observed with this activity as owner, so updates arrive only while the screen is
        // started; refreshStreams only asks again and reuses this observer.
        streamingDetailViewModel.streamDetail.observe(this, new DetailChangeObserver(this, 0));
        streamingDetailViewModel.getStreamingDetail(media.getId());
    }

    /** Asks the server for the channel again; the screen shows its streams anew when it answers. */
    public final void refreshStreams() {
        // Uses the channel from the extra, not currentStream, so the same id is requested every
        // time.
        streamingDetailViewModel.getStreamingDetail(media.getId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // castItem stays null until the menu is built, which v checks before it shows the overlay.
        castItem = menu.add(R.string.streaming_cast);
        return true;
    }

    /** A Cast device is around: the Cast button's introductory overlay shows once. */
    public final void v() {
        // An overlay that is still showing is removed first, so two never stack.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        if (castItem != null && castItem.isVisible()) {
            // Posted to the main thread's queue, so the overlay is built after the current
            // callback returns; setSingleTime makes the Cast framework show it only once, so later
            // calls show nothing.
            new Handler(Looper.getMainLooper()).post(() -> {
                introductoryOverlay = new IntroductoryOverlay.Builder(this, castItem)
                        .setTitleText(getString(R.string.streaming_introducing_cast)).setSingleTime()
                        .setOnOverlayDismissedListener(new com.applovin.exoplayer2.analytics.h0_2(this, 22)).build();
                introductoryOverlay.show();
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume, since a Cast device may have been connected or disconnected
        // while the screen was hidden.
        castSession = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
    }

    // ---- playing ----

    /**
     * Plays the channel: its one video at once, or the video picked from its list when the settings
     * ask for a server dialog (PlayerDialogClickListener 2 plays embedded, on Cast, or in a player).
     */
    public final void loadStream(MediaItem media) {
        // A null or empty video list shows the no-stream dialog and plays nothing.
        if (media.getVideos() == null || media.getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(this);
            return;
        }
        // One listener serves both paths; the index it gets is the video's position in
        // getVideos().
        PlayerDialogClickListener play = new PlayerDialogClickListener(2, this, media);
        // The dialog appears only when the setting is exactly 1 and there are at least two videos;
        // with one video, or any other setting, the first video plays at once.
        if (settingsManager.getSettings().getServerDialogSelection() == 1 && media.getVideos().size() > 1) {
            String[] servers = new String[media.getVideos().size()];
            for (int i = 0; i < media.getVideos().size(); i++) {
                // Each row reads server, then quality: a video on server S1 at 720p gives "S1 -
                // 720p"; rows keep list order, so row i is video i.
                servers[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getQuality();
            }
            new AlertDialog.Builder(this).setTitle(R.string.select_qualities).setCancelable(true)
                    .setItems(servers, play).show();
        } else {
            // A null dialog and index 0 pick the first video, so the listener must accept a null
            // DialogInterface.
            play.onClick(null, 0);
        }
    }

    /** Plays the link in the built-in player. */
    public final void playStream(MediaItem media, String link, StreamLink video) {
        // Without a chosen video the channel's own HLS value is used; otherwise the video's is.
        ImageLoader.startStreaming(this, media, link, video == null ? media.getHls() : video.getHls(), video);
    }

    /** Offers the players (VLC, MX Player, the built-in one, Web Video Caster) for the link. */
    public final void playWithPreferredPlayer(MediaItem media, String link, StreamLink video) {
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0,
                androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
        com.applovin.exoplayer2.a.q0_2.p(dialog, params);
        // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window from
        // the bottom.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        ((LinearLayout) dialog.findViewById(R.id.vlc)).setOnClickListener(new SearchDialogClickListener(this, link, null, dialog, 7));
        ((LinearLayout) dialog.findViewById(R.id.mxPlayer)).setOnClickListener(new DialogActionListener3(this, link, video, dialog, 8));
        ((LinearLayout) dialog.findViewById(R.id.easyplexPlayer)).setOnClickListener(new DialogClickHandler(this, media, link, media.getVideos().indexOf(video), dialog, 6));
        ((LinearLayout) dialog.findViewById(R.id.webCast)).setOnClickListener(new InterstitialClickListener(5, this, link, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 2));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The built-in player picked in the players dialog. */
    public final void onStreamSelected(int position, MediaItem media, String link) {
        // A negative position plays with no video and falls back to the channel's HLS value; a
        // position past the end of the list throws.
        playStream(media, link, position < 0 ? null : media.getVideos().get(position));
    }

    /** Sends the link to the Cast device of the session, as the queue menu's item says. */
    public final void startCast(MediaItem media, String link) {
        // The metadata is typed as a movie, with the channel's title as title and companyName as
        // subtitle.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, media.getTitle());
        metadata.putString(MediaMetadata.KEY_SUBTITLE, companyName);
        if (media.getBackdropPath() != null) {
            // With no backdrop path, no image is sent.
            metadata.addImage(new WebImage(Uri.parse(media.getBackdropPath())));
        }
        // The link is sent as the content id and marked as a buffered stream, not a live one.
        MediaInfo mediaInfo = new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata).build();
        PopupMenu popup = new PopupMenu(this, binding.favoriteButton);
        popup.getMenuInflater().inflate(R.menu.cast_queue, popup.getMenu());
        // The remote client is read when the menu is built, so the listener keeps the client of
        // the session current at that moment.
        popup.setOnMenuItemClickListener(new CastQueueMenuListener(this, mediaInfo, castSession.getRemoteMediaClient(), 0));
        popup.show();
    }

    // ---- watching an ad to unlock ----

    /** Offers to watch an ad (then the channel plays) or to go premium. */
    public final void showUnlockDialog(MediaItem media) {
        Dialog dialog = new Dialog(this);
        WindowManager.LayoutParams params = androidx.appcompat.app.m_2.c(0,
                androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.watch_to_unlock, false));
        com.applovin.exoplayer2.a.q0_2.p(dialog, params);
        // -2 is WRAP_CONTENT, so the dialog sizes to its content.
        params.width = -2;
        params.height = -2;
        // Both rows get the dialog; only the watch-ad row also gets the channel to play.
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ClickDispatcher(4, this, media, dialog));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener2(12, this, dialog));
        com.applovin.exoplayer2.a.r0_2.f(dialog, 16, dialog.findViewById(R.id.bt_close), params);
    }

    /** A rewarded ad was watched to its reward: the channel plays. */
    public final void onRewarded(MediaItem media) {
        // Playing after a reward goes through loadStream again, so the server dialog may still
        // appear.
        loadStream(media);
    }

    /** The Appnext ad closed: the channel plays. */
    public final void resumeAfterAd(MediaItem media) {
        loadStream(media);
    }

    /**
     * Loads the placement named in the settings and plays it as soon as it loads; only the reward
     * callback plays the channel, so an ad that fails, does not load or ends without a reward
     * leaves nothing playing.
     */
    public final void playVungle(MediaItem media) {
        String placement = settingsManager.getSettings().getVungleRewardPlacementId();
        Vungle.loadAd(placement, new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {
                Vungle.playAd(placementId, new AdConfig(), new PlayAdCallback() {
                    @Override
                    public void creativeId(String creativeId) {
                    }

                    @Override
                    public void onAdStart(String placementId) {
                    }

                    @Override
                    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                    }

                    @Override
                    public void onAdEnd(String placementId) {
                    }

                    @Override
                    public void onAdClick(String placementId) {
                    }

                    @Override
                    public void onAdRewarded(String placementId) {
                        onRewarded(media);
                    }

                    @Override
                    public void onAdLeftApplication(String placementId) {
                    }

                    @Override
                    public void onError(String placementId, VungleException exception) {
                    }

                    @Override
                    public void onAdViewed(String placementId) {
                    }
                });
            }

            @Override
            public void onError(String placementId, VungleException exception) {
            }
        });
    }

    /**
     * Unlike the other networks, the channel here plays when the ad closes (through the close
     * callback and resumeAfterAd), not on a reward.
     */
    public final void playAppNext(MediaItem media) {
        RewardedVideo rewardedVideo = new RewardedVideo(this, settingsManager.getSettings().getAppnextPlacementId());
        rewardedVideo.loadAd();
        rewardedVideo.showAd();
        rewardedVideo.setOnAdLoadedCallback(new AdLoadedListener(1));
        rewardedVideo.setOnAdOpenedCallback(new AdOpenedListener(1));
        rewardedVideo.setOnAdClosedCallback(new AdClosedCallback(this, media, 1));
        rewardedVideo.setOnAdErrorCallback(new ErrorToastListener(this, 1));
    }

    /**
     * The ad is shown as soon as it loads; the reward listener, not the dismissal, plays the
     * channel, and a failed load does nothing.
     */
    public final void playAdmob(MediaItem media) {
        RewardedAd.load(this, settingsManager.getSettings().getRewardedUnitId(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        // StreamingetailsActivity.this names the screen, because plain this here
                        // is the load callback.
                        ad.show(StreamingetailsActivity.this, reward -> onRewarded(media));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                    }
                });
    }

    /**
     * No reward is involved: dismissing the interstitial, whether watched or not, plays the
     * channel, while an error leaves nothing playing.
     */
    public final void playFacebook(MediaItem media) {
        com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this,
                settingsManager.getSettings().getFacebookPlacementId());
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                onRewarded(media);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown from onAdLoaded, only once it has loaded.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());
    }
}
