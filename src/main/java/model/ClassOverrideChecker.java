/*
 * Gives a second static name for building a PlaybackRequest. The call hands every argument
 * straight to PlaybackRequest.create, so both entry points produce the same request for the same
 * input.
 */
package model;

import playback.PlaybackRequest;

/**
 * The player request's factory under the name one featured-row listener calls it by; it builds
 * the same {@link PlaybackRequest}.
 */
public final class ClassOverrideChecker {
    /**
     * The class has only a static method, so it cannot be instantiated.
     */
    private ClassOverrideChecker() {
    }

    /**
     * All 28 arguments are forwarded in the same order and nothing is checked or changed, so nulls
     * and zeros reach PlaybackRequest.create exactly as given. Any change to that factory's
     * parameter list must be mirrored here.
     */
    public static PlaybackRequest create(String mediaId, String selectedSubtitle, String serverName, String mediaType,
            String mediaName, String videoUrl, String backdrop, String subtitleUri, Integer episodeTmdbId,
            String seasonTitle, String episodeId, String seasonId, String episodeName, String seasonNumber,
            Integer episodePosition, String currentEpisodeId, Integer premium, int hls, String imdbId, String posterPath,
            int skipIntroEnabled, int skipIntroDuration, String externalSubtitle, String mediaGenre, float voteAverage,
            String drmUuid, String drmLicenseUri, int drm) {
        return PlaybackRequest.create(mediaId, selectedSubtitle, serverName, mediaType, mediaName, videoUrl, backdrop,
                subtitleUri, episodeTmdbId, seasonTitle, episodeId, seasonId, episodeName, seasonNumber, episodePosition,
                currentEpisodeId, premium, hls, imdbId, posterPath, skipIntroEnabled, skipIntroDuration, externalSubtitle,
                mediaGenre, voteAverage, drmUuid, drmLicenseUri, drm);
    }
}
