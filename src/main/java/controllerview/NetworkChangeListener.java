/*
 * Inflates the player controls into a FrameLayout and, once attach is called, wires each button of
 * the controls and of the player screen to the player. Click handlers read the player's current UI
 * state when tapped, so the media type at that moment picks the subtitle search, the genre fetch
 * and the next-episode observer.
 */
package controllerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import app.ads.NextEpisodeStartObserver;
import app.ads.NextEpisodeSwitchObserver;
import bindings.PlayerControllerBinding;
import playermodel.PlayerUiModel;

/**
 * The controls shown over the player (player_controller), bound to the player screen's model:
 * the title, the servers of the title (a movie's server list), the track chooser and, for an
 * episode, the next episode; the subtitles of the media to choose from (a movie's SubtitleChooser,
 * an episode's SubtitleSelectFlow) and the episodes panel (the side lists of the media,
 * NextEpisodeClickListener; a series' panel also lists the genres, GenreListObserver). A tap on
 * the overlay or a notice over the player closes it.
 */
public final class NetworkChangeListener extends FrameLayout {
    public PlayerUiModel model;
    public final PlayerControllerBinding binding;

    public NetworkChangeListener(Context context) {
        super(context);
        // Inflated with attachToRoot set to false and then added by hand, so root becomes this
        // layout's single child and the binding wraps it.
        View root = LayoutInflater.from(context).inflate(R.layout.player_controller, this, false);
        addView(root);
        binding = new PlayerControllerBinding(null, root);
    }

    /** Hands each control's click to the player. */
    public void attach(EasyPlexMainPlayer player) {
        // Only a media model with a non-empty video list opens the source list; otherwise the tap
        // does nothing.
        binding.serversButton.setOnClickListener(v -> {
            if (player.mediaModel != null && player.mediaModel.getVideos() != null && !player.mediaModel.getVideos().isEmpty()) {
                player.playMovieSource(player.mediaModel);
            }
        });
        binding.tracksButton.setOnClickListener(v -> player.showTrackSelection());
        binding.subtitlesButton.setOnClickListener(v -> {
            // Media type "0" searches subtitles by IMDb id and passes the result to
            // SubtitleChooser; any other type searches by episode TMDB id, IMDb id and season
            // number and passes it to SubtitleSelectFlow.
            PlayerUiModel state = player.getUiState();
            ("0".equals(state.getMediaType()) ? player.mediaRepository.subtitlesService.searchByImdbId(state.getImdbId())
                    : player.mediaRepository.subtitlesService.searchEpisode(state.getEpisodeTmdbId(), state.getImdbId(), state.getSeasonNumber()))
                    .g(yi.a_2.b).e(hi.b_2.a())
                    .c("0".equals(state.getMediaType()) ? new app.ads.SubtitleChooser(player) : new app.ads.SubtitleSelectFlow(player));
        });
        binding.episodesButton.setOnClickListener(v -> {
            // The panel opens on every tap; only media type "1" also requests the genre list with
            // the settings' API key.
            new app.ads.NextEpisodeClickListener(player, 0).onClick(v);
            if ("1".equals(player.getUiState().getMediaType())) {
                player.repository.apiService.getGenresList(player.settings.getSettings().apiKey)
                        .g(yi.a_2.b).e(hi.b_2.a()).c(new app.ads.GenreListObserver(player));
            }
        });
        // These listeners go on views in the player's own binding, not this layout's, so attach
        // must run after the player screen has its binding.
        player.binding.upNextCloseButton.setOnClickListener(new app.ads.ControlButtonClickListener(player, 2));
        player.binding.overlayLayout.setOnClickListener(new app.ads.HideOverlayClickListener(player, 0));
        player.binding.noticeLayout.setOnClickListener(new app.ads.PlayerViewClickListener(player, 0));
        player.binding.messageLayout.setOnClickListener(new app.ads.PlayerViewClickListener(player, 2));
        player.binding.playNextButton.setOnClickListener(v -> {
            // Cancelling first stops further ticks, and calling onFinish then runs the countdown's
            // end action at once; with no timer the tap does nothing.
            android.os.CountDownTimer timer = player.countDownTimer;
            if (timer != null) {
                timer.cancel();
                timer.onFinish();
            }
        });
        binding.nextEpisodeButton.setOnClickListener(v -> {
            PlayerUiModel state = player.getUiState();
            String type = state.getMediaType();
            // Loads the current season by type and season id; "anime" takes
            // NextEpisodeSwitchObserver, and every other type takes NextEpisodeStartObserver.
            player.viewModel.loadSeason(type, state.getSeasonId(), player.settings.getSettings().apiKey)
                    .g(yi.a_2.b).e(hi.b_2.a())
                    .c("anime".equals(type) ? new NextEpisodeSwitchObserver(player) : new NextEpisodeStartObserver(player));
        });
    }
}
