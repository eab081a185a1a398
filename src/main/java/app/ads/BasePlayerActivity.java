/*
 * onCreate runs in a fixed order: it inflates the layout, builds the player and adds its end
 * listener, binds the player and the shared model to the player view, reads the request from the
 * intent, and attaches the controls. It then either shows the no-stream dialog or calls the
 * subclass's setupPlayer. The player view, the reload hook, the controls and every getter share
 * one PlayerUiModel instance. Several steps cast this activity to EasyPlexMainPlayer, so only that
 * subclass can run here. When the player reaches its ended state, onPlaybackEnded runs; onStop
 * releases the ads and the playing, and onDestroy releases the player.
 */
package app.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.viewmodels.PlayerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import bindings.ActivityPlayerBinding;
import config.AppConfig;
import content.MediaItem;
import controllerview.NetworkChangeListener;
import managers.AuthManager;
import managers.TokenManager;
import playback.PlaybackRequest;
import playermodel.PlayerUiModel;

/**
 * The player screen's base: it shows the player layout, builds the player (the stand-in player,
 * which keeps its media, position and state without decoding video), takes the PlaybackRequest
 * that a details screen hands over in the extra "easyplex_media_key" (and the title itself in
 * "movie"), puts the controller view over the player and has the subclass set the player up. It
 * saves the position when the screen stops, and at the end of an episode it asks the server for
 * the season's episodes to count down to the next one.
 */
public abstract class BasePlayerActivity extends AppCompatActivity implements app.ads.callbacks.AdsCallback,
        app.ads.callbacks.MovieCallback, app.ads.callbacks.ListShowCallback {
    /** The extra that carries the PlaybackRequest to play. */
    public static final String MEDIA_KEY = "easyplex_media_key";

    /**
     * Filled by injection before use; onPlaybackEnded reads the API key and the countdown length
     * from it when an episode ends.
     */
    @Inject
    public AppConfig settings;
    /** The same settings store, under the names the player's listeners use. */
    @Inject
    public AppConfig settingsManager;
    @Inject
    public AppConfig appConfig;
    @Inject
    public AppConfig settingsHolder;
    @Inject
    public AuthManager session;
    /** The same user store as session. */
    @Inject
    public AuthManager authManager;
    @Inject
    public TokenManager tokenManager;
    /** The user store again, under the name the season list passes on. */
    @Inject
    public AuthManager preferences;
    /** The search and cache store that the related-titles list keeps. */
    @Inject
    public viewmodel.SearchRequestHolder cacheRepository;
    @Inject
    public SharedPreferences prefs;
    /** The user store and the settings store under the names the IMA ads loader's provider reads (o_2). */
    @Inject
    public AuthManager adMode;
    @Inject
    public AppConfig configManager;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * The activation preference: while it holds its default, the player closes the app
     * (finishAffinity). The main screen stores the verified state under this key.
     */
    public final String prefKey = "purchase_status";
    public final String prefDefault = "default";

    /**
     * Assigned in onCreate; views such as upNextLayout and episodesPanel are reached through it
     * from then on.
     */
    public ActivityPlayerBinding binding;
    /**
     * Built in onCreate and released in onDestroy; the player field names the same instance.
     */
    public ExoPlayer exoPlayer;
    public ImaAdsLoader adsLoader;
    /** The IMA ads loader that the ads loader provider (o_2) builds and hands the player. */
    public ImaAdsLoader imaAdsLoader;
    /** The same player as exoPlayer, under the name o_2 hands to the ads loader. */
    public ExoPlayer player;
    /** The request being played. */
    public PlaybackRequest playbackMedia;
    /** The title the request belongs to (the "movie" extra), when the details screen sent it. */
    public MediaItem mediaModel;
    /**
     * While this is null, onPlaybackEnded does nothing; this class reads it but does not assign
     * it.
     */
    public PlayerViewModel viewModel;
    /** "1" hides the player's controls. */
    public String playerStatus = "0";
    public boolean featureFlag;
    /** Ads play in the player (false once an IMA ad ends, so the ad state stops showing). */
    public boolean adsEnabled = true;

    /**
     * One final model per screen, so the view's controller, the reload hook and all six getters
     * see the same state.
     */
    private final PlayerUiModel playerModel = new PlayerUiModel();
    /**
     * Acts only on STATE_ENDED and ignores every other state change; it is added in onCreate and
     * removed in onDestroy before release.
     */
    private final Player.Listener playbackListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (playbackState == Player.STATE_ENDED) {
                onPlaybackEnded();
            }
        }
    };

    /** The player screen's model. */
    public final PlayerUiModel getUiState() {
        // All six getters return this same final instance, so callers can use any of them.
        return playerModel;
    }

    /** Same as getUiState. */
    public final PlayerUiModel getPlayerController() {
        return playerModel;
    }

    /** Same as getUiState. */
    public final PlayerUiModel getController() {
        return playerModel;
    }

    /** Same as getUiState. */
    public final PlayerUiModel getPlayerModel() {
        return playerModel;
    }

    /** Same as getUiState. */
    public final PlayerUiModel getPlaybackModel() {
        return playerModel;
    }

    /** Same as getUiState. */
    public final PlayerUiModel getEpisodeModel() {
        return playerModel;
    }

    /** The player's item of a request: its link, its side-loaded subtitle and its DRM. */
    public com.google.android.exoplayer2.MediaItem buildMediaItem(PlaybackRequest request) {
        // The media id and link come straight from the request; subtitles and DRM are added only
        // when the request carries usable values.
        com.google.android.exoplayer2.MediaItem.Builder builder = new com.google.android.exoplayer2.MediaItem.Builder()
                .setMediaId(request.mediaId)
                .setUri(request.videoUrl);
        // A link that is null, empty or the literal text "null" adds no subtitle track.
        if (request.subtitleUri != null && !request.subtitleUri.isEmpty() && !request.subtitleUri.equals("null")) {
            List<com.google.android.exoplayer2.MediaItem.SubtitleConfiguration> subtitles = new ArrayList<>();
            Uri uri = Uri.parse(request.subtitleUri);
            // The MIME type comes from the path's extension and the language from the request's
            // selected subtitle; flag 1 marks the track as default.
            subtitles.add(new com.google.android.exoplayer2.MediaItem.SubtitleConfiguration.Builder(uri)
                    .setMimeType(subtitleMimeType(uri))
                    .setLanguage(request.selectedSubtitle)
                    .setSelectionFlags(1)
                    .build());
            builder.setSubtitleConfigurations(subtitles);
        }
        // DRM applies only when drm is exactly 1 and drmUuid parses; for example, drm 1 with
        // malformed text plays with no DRM setup.
        UUID drmScheme = request.drm == 1 ? drmScheme(request.drmUuid) : null;
        if (drmScheme != null) {
            builder.setDrmConfiguration(new com.google.android.exoplayer2.MediaItem.DrmConfiguration.Builder(drmScheme)
                    .setLicenseUri(request.drmLicenseUri).build());
        }
        return builder.build();
    }

    /** The DRM scheme a request names (a UUID), or null when it names none. */
    private static UUID drmScheme(String uuid) {
        try {
            return uuid == null || uuid.isEmpty() ? null : UUID.fromString(uuid);
        } catch (IllegalArgumentException notAUuid) {
            // UUID.fromString throws IllegalArgumentException on malformed text; mapping it to
            // null keeps buildMediaItem from failing.
            return null;
        }
    }

    private static String subtitleMimeType(Uri uri) {
        // String.valueOf turns a null path into the text "null", which matches no extension and so
        // falls back to SubRip.
        String path = String.valueOf(uri.getPath());
        // The checks are case-sensitive: "subs.vtt" gives text/vtt, while "subs.VTT" or "subs.srt"
        // falls back to application/x-subrip.
        if (path.endsWith(".vtt")) {
            return "text/vtt";
        } else if (path.endsWith(".ass") || path.endsWith(".ssa")) {
            return "text/x-ssa";
        }
        return "application/x-subrip";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        // Built before the intent is read, so the player exists even when onCreate stops at the
        // no-stream dialog.
        exoPlayer = new ExoPlayer.Builder(this).build();
        player = exoPlayer;
        exoPlayer.addListener(playbackListener);
        binding.playerView.setPlayer(exoPlayer);
        binding.playerView.controller = playerModel;
        // The hook casts this activity at call time and reloads whatever media its
        // playerController holds at that moment.
        playerModel.onReload = () -> ((EasyPlexMainPlayer) this).reloadMedia(((EasyPlexMainPlayer) this).playerController.media);
        refreshMedia();
        NetworkChangeListener controls = createControllerView();
        if (controls != null) {
            // Added to the container before attach, so the controls are already in the view tree
            // when they bind to the player screen.
            binding.controllerContainer.addView(controls);
            controls.attach((EasyPlexMainPlayer) this);
        }
        // A missing request or an empty link shows the dialog and skips setupPlayer, which leaves
        // the player built but idle.
        if (playbackMedia == null || playbackMedia.videoUrl == null || playbackMedia.videoUrl.isEmpty()) {
            app.core.DialogHelper.showNoStreamDialog(this);
            return;
        }
        setupPlayer();
    }

    /** Takes the request (and its title) from the intent again. */
    public void refreshMedia() {
        // Reads getIntent, which onNewIntent replaces, so a call after a new intent picks up the
        // new request; a missing extra gives null.
        playbackMedia = getIntent().getParcelableExtra(MEDIA_KEY);
        mediaModel = getIntent().getParcelableExtra("movie");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (playbackMedia != null && playbackMedia.videoUrl != null) {
            releasePlayerResources();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exoPlayer != null) {
            exoPlayer.removeListener(playbackListener);
            exoPlayer.release();
        }
    }

    /** Lets go of what the player holds while the screen is not shown: the ads and the playing. */
    public void releasePlayerResources() {
        if (adsLoader != null) {
            adsLoader.setPlayer(null);
        }
        if (exoPlayer != null) {
            exoPlayer.r(false);
        }
    }

    /**
     * At the end of a series or anime episode the season's episodes are fetched and the up-next
     * panel counts down to the next one (a series' PlayerNextEpisodeObserver, an anime's
     * NextEpisodeCountdownTimer); after the last one the player is left. A movie's end leaves the
     * player as it is.
     */
    public void onPlaybackEnded() {
        // The type and season id come from the shared model; a movie, a null season id or a null
        // view model leave this method without effect.
        String type = playerModel.getMediaType();
        String seasonId = playerModel.getSeasonId();
        if (("1".equals(type) || "anime".equals(type)) && seasonId != null && viewModel != null) {
            // This cast requires the activity to be an EasyPlexMainPlayer.
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) this;
            // Shown before the request returns, so the panel appears even when the fetch then
            // fails.
            binding.upNextLayout.setVisibility(android.view.View.VISIBLE);
            // The API key is read at the moment playback ends, so the current settings apply.
            ii.h_2<anime.AnimeInfo> season = viewModel.loadSeason(type, seasonId, settings.getSettings().apiKey)
                    .g(yi.a_2.b).e(hi.b_2.a());
            // Series results go to PlayerNextEpisodeObserver and the method returns; only anime
            // takes the branch below.
            if ("1".equals(type)) {
                season.c(new PlayerNextEpisodeObserver(player));
                return;
            }
            // A failed load and the last episode both end in onBackPressed.
            season.subscribe(episodes -> {
                // The model's episodePosition value is compared with the last index: with 10
                // episodes, a value of 8 or less starts the countdown and 9 or more leaves the
                // player.
                if (playerModel.episodePosition.c < episodes.getEpisodes().size() - 1) {
                    // 1000L makes the product a long, so a setting of 10 gives 10000 and large
                    // settings cannot overflow an int; the value that start returns is kept on the
                    // player.
                    player.countDownTimer = new NextEpisodeCountdownTimer(player,
                            1000L * settings.getSettings().getNextEpisodeTimer(), episodes).start();
                } else {
                    onBackPressed();
                }
            }, error -> onBackPressed());
        }
    }

    /** Saves where the media stands (the resume position and the history). */
    public abstract void savePlaybackProgress();

    /** The controls shown over the player, bound to the screen's model; null to show none. */
    public abstract NetworkChangeListener createControllerView();

    /** Wires the player's parts to the player and starts the request. */
    public abstract void setupPlayer();
}
