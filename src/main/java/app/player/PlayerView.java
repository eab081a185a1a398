/*
 * Abstract base of the player model. Besides what player.PlayerController holds, it keeps groups
 * of k_2 fields in which every field of a group is given the same PlaybackRequest value, plus two
 * ad flags. setShadows first passes the request to setControllerValues and then feeds each group
 * from the request, so any of a group's names shows the same number. Subclasses supply the media's
 * descriptive strings through the abstract getters.
 */
package app.player;

import androidx.databinding.k_2;

import playback.PlaybackRequest;

/**
 * The base of the player screen's model (playermodel.PlayerUiModel), under the name some of the
 * player's listeners cast the model to. It holds the model's values under the other names the
 * listeners read them by, each typed as the request slot they copy it into (a listener that
 * switches the quality or the subtitle rebuilds the playing request from the model and changes
 * one value), and the flags of an ad playing in the player.
 */
public abstract class PlayerView extends player.PlayerController {
    /** The skip-intro flag (1 = on). */
    public final k_2<Integer> currentSeason = new k_2<>(0);
    /**
     * Every Integer field starts at 0 and every Float field at 0f, so before setShadows runs,
     * readers see zero rather than null.
     */
    public final k_2<Integer> currentSeasonIndex = new k_2<>(0);
    public final k_2<Integer> drmEnabled = new k_2<>(0);
    public final k_2<Integer> mediaExternalId = new k_2<>(0);
    public final k_2<Integer> skipFlag = new k_2<>(0);
    /** The skip-intro length. */
    public final k_2<Integer> currentEpisode = new k_2<>(0);
    public final k_2<Integer> currentEpisodeIndex = new k_2<>(0);
    public final k_2<Integer> drmLicense = new k_2<>(0);
    public final k_2<Integer> hasNextEpisode = new k_2<>(0);
    public final k_2<Integer> mediaStreamType = new k_2<>(0);
    public final k_2<Integer> skipStart = new k_2<>(0);
    /** The DRM flag (1 = protected). */
    public final k_2<Integer> autoPlay = new k_2<>(0);
    public final k_2<Integer> currentPlayerType = new k_2<>(0);
    public final k_2<Integer> hasRecap = new k_2<>(0);
    public final k_2<Integer> kind = new k_2<>(0);
    public final k_2<Integer> mediaEmbed = new k_2<>(0);
    /** The HLS flag of the stream. */
    public final k_2<Integer> mediaGenre = new k_2<>(0);
    public final k_2<Integer> streamType = new k_2<>(0);
    /** The episode's index in its season. */
    public final k_2<Integer> currentReleaseDate = new k_2<>(0);
    public final k_2<Integer> episodeNumber = new k_2<>(0);
    /** The vote average. */
    public final k_2<Float> currentRating = new k_2<>(0f);
    public final k_2<Float> embedded = new k_2<>(0f);
    public final k_2<Float> mediaRating = new k_2<>(0f);
    public final k_2<Float> scale = new k_2<>(0f);

    /** An IMA ad is playing over the media, and whether it can be skipped. */
    public final k_2<Boolean> adPlaying = new k_2<>(false);
    /**
     * setShadows leaves both ad flags untouched, so they keep their values when the model is
     * rebuilt from a request.
     */
    public final k_2<Boolean> adSkippable = new k_2<>(false);

    /** Takes the request's values under the names above. */
    protected final void setShadows(PlaybackRequest request) {
        // setControllerValues runs first, then the groups. Each group reads the request directly,
        // not the controller's values.
        setControllerValues(request);
        // The five fields in this list all receive request.skipIntroEnabled through d. A new name
        // for the same value has to be declared and also listed in its group here.
        for (k_2<Integer> field : java.util.Arrays.asList(currentSeason, currentSeasonIndex, drmEnabled, mediaExternalId, skipFlag)) {
            field.d(request.skipIntroEnabled);
        }
        for (k_2<Integer> field : java.util.Arrays.asList(currentEpisode, currentEpisodeIndex, drmLicense, hasNextEpisode, mediaStreamType, skipStart)) {
            field.d(request.skipIntroDuration);
        }
        // The five DRM names all receive the same request.drm.
        for (k_2<Integer> field : java.util.Arrays.asList(autoPlay, currentPlayerType, hasRecap, kind, mediaEmbed)) {
            field.d(request.drm);
        }
        mediaGenre.d(request.hls);
        streamType.d(request.hls);
        // A missing episodePosition becomes 0, so these two fields never get null from it; null
        // gives 0 and 4 gives 4.
        Integer position = request.episodePosition == null ? 0 : request.episodePosition;
        currentReleaseDate.d(position);
        episodeNumber.d(position);
        for (k_2<Float> field : java.util.Arrays.asList(currentRating, embedded, mediaRating, scale)) {
            field.d(request.voteAverage);
        }
    }

    /**
     * The year is a String here, while PlaybackInfo keeps it as an Integer.
     */
    public abstract String getMediaId();

    public abstract String getPoster();

    public abstract String getMediaName();

    public abstract String getCategory();

    public abstract String getYear();

    public abstract String getMediaTitle();

    /**
     * Because getPremium returns a boxed Integer, its result can be null and needs a check before
     * unboxing.
     */
    public abstract Integer getPremium();

    public abstract String getBackdrop();

    public abstract String getCast();

    public abstract String getSubtitleLanguage();

    public abstract String getTag();

    public abstract String getLink();
}
