/*
 * setMedia copies one PlaybackRequest into the observable fields, turning some nulls into
 * defaults, and derives whether a subtitle is active; everything else reads those fields back.
 * Many getters return the same field under different names, and several fields further down are
 * the same objects as earlier ones, so a write through either name is seen by both. Subtitle flows
 * end in onSubtitleApplied, and reloadMedia defers to a runnable the player installs.
 */
package playermodel;

import android.net.Uri;

import androidx.databinding.k_2;

import controls.PlayerUiState;
import playback.PlaybackRequest;

/**
 * The player screen's model: what is playing (taken from the current PlaybackRequest by
 * {@link #setMedia}) and the state of the controls (subtitles, skip intro, speed, visibility),
 * held in observable fields that the controller layout is bound to. The player's classes reach it
 * through the player's getUiState().
 */
public class PlayerUiModel extends app.player.PlayerView implements PlayerUiState {

    /**
     * Starts as an empty string, as do mediaType and title, so readers get no null from these
     * before the first setMedia.
     */
    public final k_2<String> mediaId = new k_2<>("");
    public final k_2<String> selectedSubtitle = new k_2<>();
    public final k_2<String> serverName = new k_2<>();
    public final k_2<String> mediaType = new k_2<>("");
    public final k_2<String> title = new k_2<>("");
    public final k_2<Uri> videoUri = new k_2<>();
    public final k_2<String> backdrop = new k_2<>();
    public final k_2<Uri> subtitleUri = new k_2<>();
    public final k_2<String> episodeTmdbId = new k_2<>();
    public final k_2<String> seasonTitle = new k_2<>();
    public final k_2<String> episodeId = new k_2<>();
    public final k_2<String> seasonId = new k_2<>();
    public final k_2<String> episodeName = new k_2<>();
    public final k_2<String> seasonNumber = new k_2<>();
    public final k_2<String> currentEpisodeId = new k_2<>();
    public final k_2<Integer> premium = new k_2<>(0);
    public final k_2<Integer> hls = new k_2<>(0);
    public final k_2<String> imdbId = new k_2<>();
    public final k_2<String> posterPath = new k_2<>();
    public final k_2<Integer> skipIntroEnabled = new k_2<>(0);
    public final k_2<Integer> skipIntroDuration = new k_2<>(0);
    public final k_2<String> externalSubtitle = new k_2<>();
    public final k_2<String> genre = new k_2<>();
    public final k_2<Float> voteAverage = new k_2<>(0f);
    public final k_2<String> drmUuid = new k_2<>();
    public final k_2<String> drmLicenseUri = new k_2<>();
    public final k_2<Integer> drm = new k_2<>(0);

    /** The label of the subtitle button: the applied subtitle's language, or the default text. */
    public final k_2<String> subtitleLabel = new k_2<>();
    /** A subtitle was picked in a chooser; the player applies it when it resumes. */
    public final k_2<Boolean> subtitleSelected = new k_2<>(false);
    /** A subtitle is applied to the playing media. */
    public final k_2<Boolean> subtitleActive = new k_2<>(false);
    public final k_2<Boolean> subtitlesEnabled = new k_2<>(false);
    public final k_2<Boolean> progressSaveDisabled = new k_2<>(false);
    public final k_2<Boolean> newMediaLoaded = new k_2<>(false);
    public final k_2<Boolean> controlsHidden = new k_2<>(false);
    public final k_2<Boolean> featureEnabled = new k_2<>(false);
    public final k_2<Boolean> skipIntroVisible = new k_2<>(false);
    public final k_2<Boolean> fadeOut = new k_2<>(false);
    public final k_2<String> playbackSpeed = new k_2<>();

    /** Takes what is playing from the request the player was handed. */
    public void setMedia(PlaybackRequest request) {
        // A missing id, type or name becomes an empty string, keeping these three fields non-null.
        mediaId.d(request.mediaId == null ? "" : request.mediaId);
        // Selected subtitle, server name and most fields below are copied as they are, so a null
        // in the request stays null here.
        selectedSubtitle.d(request.selectedSubtitle);
        serverName.d(request.serverName);
        mediaType.d(request.mediaType == null ? "" : request.mediaType);
        title.d(request.mediaName == null ? "" : request.mediaName);
        // Parsed into a Uri here; getDuration turns it back into text through toString.
        videoUri.d(request.videoUrl == null ? null : Uri.parse(request.videoUrl));
        backdrop.d(request.backdrop);
        // Both a null and the literal text "null" mean no subtitle, so a request carrying "null"
        // leaves subtitleUri empty and, below, subtitleActive false.
        subtitleUri.d(request.subtitleUri == null || request.subtitleUri.equals("null") ? null : Uri.parse(request.subtitleUri));
        // The numeric TMDB id is stored as text, e.g. 1234 becomes "1234"; null stays null.
        episodeTmdbId.d(request.episodeTmdbId == null ? null : String.valueOf(request.episodeTmdbId));
        seasonTitle.d(request.seasonTitle);
        episodeId.d(request.episodeId);
        seasonId.d(request.seasonId);
        episodeName.d(request.episodeName);
        seasonNumber.d(request.seasonNumber);
        // episodePosition is an inherited field; a null position is stored as 0, as is a null
        // premium flag two lines down.
        episodePosition.d(request.episodePosition == null ? 0 : request.episodePosition);
        currentEpisodeId.d(request.currentEpisodeId);
        premium.d(request.premium == null ? 0 : request.premium);
        hls.d(request.hls);
        imdbId.d(request.imdbId);
        posterPath.d(request.posterPath);
        skipIntroEnabled.d(request.skipIntroEnabled);
        skipIntroDuration.d(request.skipIntroDuration);
        externalSubtitle.d(request.externalSubtitle);
        genre.d(request.mediaGenre);
        voteAverage.d(request.voteAverage);
        drmUuid.d(request.drmUuid);
        drmLicenseUri.d(request.drmLicenseUri);
        drm.d(request.drm);
        // Must follow the subtitleUri line: it reads the value just stored, so a request with a
        // subtitle url sets subtitleActive true.
        subtitleActive.d(subtitleUri.c != null);
        // Runs last, after every field above holds the new request's values.
        setShadows(request);
    }

    public String getMediaId() {
        // Each getter from here returns what one field holds; only getDuration and
        // getEpisodePosition convert the value.
        return mediaId.c;
    }

    public String getSelectedSubtitle() {
        return selectedSubtitle.c;
    }

    public String getServerName() {
        return serverName.c;
    }

    public String getMediaType() {
        return mediaType.c;
    }

    public String getTitle() {
        return title.c;
    }

    public Uri getVideoUri() {
        return videoUri.c;
    }

    public String getBackdrop() {
        return backdrop.c;
    }

    public String getEpisodeTmdbId() {
        return episodeTmdbId.c;
    }

    public String getSeasonTitle() {
        return seasonTitle.c;
    }

    public String getEpisodeId() {
        return episodeId.c;
    }

    public String getSeasonId() {
        // getSeasonId and getSerieName return the same seasonId value.
        return seasonId.c;
    }

    /** The season id (the history record's season slot). */
    public String getSerieName() {
        return seasonId.c;
    }

    public String getEpisodeName() {
        return episodeName.c;
    }

    public String getSeasonNumber() {
        return seasonNumber.c;
    }

    public String getCurrentEpisodeId() {
        return currentEpisodeId.c;
    }

    /** The id a resume position is kept under: the episode's for an episode, else the media's. */
    public String getCurrentId() {
        // Example: an episode with episodeId "55" under media "7" is kept under "55"; a movie with
        // no episode id is kept under "7".
        return episodeId.c != null ? episodeId.c : mediaId.c;
    }

    public Integer getPremium() {
        return premium.c;
    }

    public String getImdbId() {
        return imdbId.c;
    }

    public String getPosterPath() {
        return posterPath.c;
    }

    public String getExternalSubtitle() {
        return externalSubtitle.c;
    }

    public String getMediaGenre() {
        return genre.c;
    }

    public String getDrmUuid() {
        return drmUuid.c;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri.c;
    }

    public void setSubtitleLabel(String label) {
        subtitleLabel.d(label);
    }

    /** A picked subtitle is now applied: the pick is done and the subtitle shows. */
    public void onSubtitleApplied() {
        // Clears the pending pick and marks the subtitle shown in one step; the several subtitle
        // reset methods below all end here.
        subtitleSelected.d(false);
        subtitleActive.d(true);
    }

    // The model's values under the other names the player's listeners read them by. A listener
    // that switches the server, quality or subtitle copies the playing request from these.

    public String getBackdropPath() {
        // Reads backdrop, the same value as getBackdrop and getCurrentStillPath.
        return backdrop.c;
    }

    /**
     * getYear and getCurrentQuality also read the backdrop field, the same value as
     * getBackdropPath.
     */
    public String getYear() {
        return backdrop.c;
    }

    public String getCurrentQuality() {
        return backdrop.c;
    }

    public String getContentId() {
        // getContentId, getSerieId and getTvShowId all return the media id, e.g. "7" for media 7.
        return mediaId.c;
    }

    public String getSerieId() {
        return mediaId.c;
    }

    public String getTvShowId() {
        return mediaId.c;
    }

    public String getMediaName() {
        return title.c;
    }

    public String getMediaTitle() {
        return title.c;
    }

    public String getVideoTitle() {
        return title.c;
    }

    public String getCurrentTitle() {
        return title.c;
    }

    public String getPosterUrl() {
        // Returns the title field, the same text as getMediaName.
        return title.c;
    }

    public String getSeriesTitle() {
        // Reads the media id field, like getSerieId and getTvShowId.
        return mediaId.c;
    }

    public String getContentType() {
        // The six getters from here to getSeriesFlag all read mediaType.
        return mediaType.c;
    }

    public String getCurrentType() {
        return mediaType.c;
    }

    public String getMediaTypeName() {
        return mediaType.c;
    }

    public String getMediaCategory() {
        return mediaType.c;
    }

    public String getCategory() {
        return mediaType.c;
    }

    public String getSeriesSlug() {
        return mediaType.c;
    }

    /** "1" while a series episode plays. */
    public String getSeriesFlag() {
        return mediaType.c;
    }

    public String getMediaQuality() {
        // getMediaQuality and getCurrentServer both return the server name.
        return serverName.c;
    }

    public String getCurrentServer() {
        return serverName.c;
    }

    public String getCurrentSubtitle() {
        // Three names for selectedSubtitle: getCurrentSubtitle, getPoster and getSubtitleLanguage.
        return selectedSubtitle.c;
    }

    public String getPoster() {
        return selectedSubtitle.c;
    }

    public String getSubtitleLanguage() {
        return selectedSubtitle.c;
    }

    public Uri getVideoUrl() {
        // Three names for the video Uri object itself; getDuration is the one that returns it as
        // text.
        return videoUri.c;
    }

    public Uri getMediaPosition() {
        return videoUri.c;
    }

    public Uri getPlaybackPosition() {
        return videoUri.c;
    }

    public String getCurrentStillPath() {
        return backdrop.c;
    }

    public String getEpisodeNumber() {
        // Returns the TMDB id text set by setMedia, e.g. "1234".
        return episodeTmdbId.c;
    }

    public String getSeasonName() {
        return seasonTitle.c;
    }

    public String getMediaHeader() {
        // getMediaHeader and getMediaImage both read episodeId.
        return episodeId.c;
    }

    public String getMediaImage() {
        return episodeId.c;
    }

    public String getContentTitle() {
        // getContentTitle, getCurrentSeasonId and getShowName all read seasonId, like getSeasonId.
        return seasonId.c;
    }

    public String getCurrentSeasonId() {
        return seasonId.c;
    }

    /** The show's name slot of the request (the history record's serie name). */
    public String getShowName() {
        return seasonId.c;
    }

    public String getCurrentEpisodeName() {
        return episodeName.c;
    }

    public String getCurrentSeason() {
        return seasonNumber.c;
    }

    public String getEpisodePosition() {
        // String.valueOf turns the inherited position into text, e.g. 3 becomes "3".
        return String.valueOf(episodePosition.c);
    }

    public Integer getCurrentPremium() {
        return premium.c;
    }

    public Integer getEpisodeCover() {
        return premium.c;
    }

    public String getExternalId() {
        return imdbId.c;
    }

    public String getMediaCover() {
        return imdbId.c;
    }

    /**
     * Reads the imdb id field, as do getExternalId and getMediaCover.
     */
    public String getCurrentHls() {
        return imdbId.c;
    }

    public String getMediaPoster() {
        return posterPath.c;
    }

    public String getCast() {
        return posterPath.c;
    }

    public String getCurrentCategory() {
        return posterPath.c;
    }

    public String getDrmLicenseUrl() {
        // Reads the poster path field; the license uri itself comes from getDrmLicenseUri.
        return posterPath.c;
    }

    public String getSubtitleUrl() {
        return externalSubtitle.c;
    }

    public String getMediaLink() {
        return externalSubtitle.c;
    }

    public String getStartPosition() {
        return externalSubtitle.c;
    }

    public String getCurrentCompanyName() {
        return externalSubtitle.c;
    }

    public String getDrmType() {
        // Reads the external subtitle field, like getSubtitleUrl, getMediaLink, getStartPosition
        // and getCurrentCompanyName.
        return externalSubtitle.c;
    }

    public String getGenre() {
        // Reads the genre field, as do the three getters after it.
        return genre.c;
    }

    public String getCurrentExternalId() {
        return genre.c;
    }

    public String getEpisodeImage() {
        return genre.c;
    }

    public String getEpisodeOverview() {
        return genre.c;
    }

    public String getMediaSource() {
        // Reads drmUuid, shared with getServerKey, getCurrentHeader and getTag.
        return drmUuid.c;
    }

    public String getServerKey() {
        return drmUuid.c;
    }

    public String getCurrentHeader() {
        return drmUuid.c;
    }

    public String getTag() {
        return drmUuid.c;
    }

    public String getMediaSourceType() {
        // Reads drmLicenseUri, shared with the five getters below it.
        return drmLicenseUri.c;
    }

    public String getQuality() {
        return drmLicenseUri.c;
    }

    public String getCurrentUserAgent() {
        return drmLicenseUri.c;
    }

    public String getCurrentImdb() {
        return drmLicenseUri.c;
    }

    public String getReferer() {
        return drmLicenseUri.c;
    }

    public String getLink() {
        return drmLicenseUri.c;
    }

    /** Playback is held while an ad shows over the player (false) and goes on after it (true). */
    public final k_2<Boolean> playing = new k_2<>(true);

    public void setPlaying(boolean value) {
        playing.d(value);
    }

    public void setPlaybackEnabled(boolean value) {
        // Same effect as setPlaying; both write the one playing field.
        playing.d(value);
    }

    /** Restarts the playing request (the player sets what that does when it builds the model). */
    public Runnable onReload;

    /**
     * Does nothing until the player assigns onReload.
     */
    public void reloadMedia() {
        if (onReload != null) {
            onReload.run();
        }
    }

    public void setSubtitleName(String name) {
        // Changes only the button label; setCurrentSubtitle also records the language as
        // selectedSubtitle.
        subtitleLabel.d(name);
    }

    public void setCurrentSubtitle(String language) {
        // Writes the language to both the selection and the label, so e.g. "English" appears on
        // the button at once.
        selectedSubtitle.d(language);
        subtitleLabel.d(language);
    }

    public void setSelectedSubtitle(String language) {
        setCurrentSubtitle(language);
    }

    /** A subtitle chosen in a list was applied to the restarted media. */
    public void resetSubtitleState() {
        // resetSubtitleState, refreshSubtitles, resetPlayerState and onMediaChanged all just run
        // onSubtitleApplied.
        onSubtitleApplied();
    }

    public void refreshSubtitles() {
        onSubtitleApplied();
    }

    // The values as the in-player server list (ClickDispatcher 16) reads them, each the request
    // slot it copies into (its getDuration and getEpisodeTitle are the subtitle restart's).
    public final k_2<Integer> currentEpisodeName = currentEpisode;
    public final k_2<Float> mediaTitle = currentRating;

    /**
     * getSlug, getLanguage, getHeader, getUserAgent and getStreamFormat forward to the main
     * getters instead of reading fields, so they follow any change to those getters.
     */
    public String getSlug() {
        return getMediaId();
    }

    public String getLanguage() {
        return getBackdrop();
    }

    public String getHeader() {
        return getDrmUuid();
    }

    public String getUserAgent() {
        return getDrmLicenseUri();
    }

    /** The IMDb id, as the subtitle list's restart (ChoiceClickListener) copies it. */
    public String getStreamFormat() {
        return getImdbId();
    }

    public void resetPlayerState() {
        onSubtitleApplied();
    }

    // The model's values under the names the subtitle restart (androidx.room.n_2 7/8) reads them by,
    // each for its slot of PlaybackRequest.create.
    public final k_2<Integer> lastEpisode = episodePosition;
    public final k_2<Integer> allEpisodes = hls;
    public final k_2<Integer> actorNames = skipIntroEnabled;
    public final k_2<Integer> actorPics = skipIntroDuration;
    public final k_2<Float> directorNames = voteAverage;
    public final k_2<Integer> season = drm;

    /**
     * The getters from here read one field each, in the same order setMedia fills them, starting
     * with the media id.
     */
    public String getOldMediaData() {
        return mediaId.c;
    }

    public String getSubtitleLabel() {
        // Reads selectedSubtitle, the language set by setCurrentSubtitle.
        return selectedSubtitle.c;
    }

    public String getPlot() {
        return serverName.c;
    }

    public String getMovieStillPath() {
        return mediaType.c;
    }

    public String getDuration() {
        // Returns the video uri as text, or null when no video is set; a request's url goes
        // through Uri.parse in setMedia and back through toString here.
        return videoUri.c == null ? null : videoUri.c.toString();
    }

    public String getMovieGenre() {
        return backdrop.c;
    }

    public String getIntroStart() {
        return episodeTmdbId.c;
    }

    public String getSimilar() {
        return seasonTitle.c;
    }

    public String getActorName() {
        return episodeId.c;
    }

    public String getEpisodeRow() {
        return seasonId.c;
    }

    public String getEpisodeTitle() {
        return episodeName.c;
    }

    public String getRecommendations() {
        return seasonNumber.c;
    }

    /**
     * Reads the premium flag, as getCurrentPremium and getEpisodeCover do.
     */
    public Integer getCurrentEpisode() {
        return premium.c;
    }

    public String getEpisodes() {
        return imdbId.c;
    }

    public String getSimilarMovieList() {
        return posterPath.c;
    }

    public String getLastWatchingID() {
        return externalSubtitle.c;
    }

    public String getVideoIntroStart() {
        return genre.c;
    }

    public String getIsPip() {
        return drmUuid.c;
    }

    public String getIsFullScreen() {
        return drmLicenseUri.c;
    }

    /** The restarted media shows its picked subtitle. */
    public void onMediaChanged() {
        onSubtitleApplied();
    }
}
