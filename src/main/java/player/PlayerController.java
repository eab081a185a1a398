/*
 * Keeps four observable values copied from a playback request and declares the getters a concrete
 * model must supply; subclasses call setControllerValues when a new request arrives, and listeners
 * read the fields back to rebuild a request.
 */
package player;

import androidx.databinding.k_2;

import playback.PlaybackRequest;

/**
 * The base of the player screen's model (playermodel.PlayerUiModel, through app.player.PlayerView),
 * under the name the listeners that switch the quality of what is playing cast the model to: the
 * values of the playing request that a rebuilt request (PlaybackRequest.withQuality) keeps.
 */
public abstract class PlayerController {
    /** The show's name, as the player shows it (the request's season id slot). */
    public final k_2<String> seriesName = new k_2<>();
    public final k_2<Integer> episodePosition = new k_2<>(0);
    public final k_2<Integer> mediaPremium = new k_2<>(0);
    /** The HLS flag of the stream. */
    public final k_2<Integer> hlsFormat = new k_2<>(0);

    /** Takes the playing request's values under the names above. */
    protected final void setControllerValues(PlaybackRequest request) {
        seriesName.d(request.seasonId);
        // A null position or premium flag becomes 0, so these two fields never hold null after a
        // copy; a request with episodePosition null yields 0.
        episodePosition.d(request.episodePosition == null ? 0 : request.episodePosition);
        mediaPremium.d(request.premium == null ? 0 : request.premium);
        hlsFormat.d(request.hls);
    }

    /**
     * Each getter is left to the subclass; the player's UI model answers them from its own fields.
     */
    public abstract String getMediaId();

    public abstract String getMediaType();

    public abstract String getMediaName();

    public abstract String getSeasonId();

    public abstract String getEpisodeNumber();

    public abstract String getSubtitleUrl();

    public abstract String getPosterPath();

    public abstract String getSeasonName();

    public abstract String getEpisodeId();

    public abstract String getBackdropPath();

    public abstract String getGenre();

    public abstract String getImdbId();
}
