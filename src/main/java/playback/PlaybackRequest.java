package playback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the player is asked to play: a details screen (or the player itself, on a new server,
 * quality, subtitle or episode) builds one with {@link #create} and hands it to EasyPlexMainPlayer
 * in the extra "easyplex_media_key". The type is "0" for a movie, "1" for a series episode,
 * "anime" for an anime episode, "streaming" for a live channel and "trailer" for a trailer; the
 * episode fields stay null for a movie.
 */
public final class PlaybackRequest implements Parcelable {

    public String mediaId;
    /** The subtitle language picked for this media, or null. */
    public String selectedSubtitle;
    /** The server (stream) name shown in the player. */
    public String serverName;
    public String mediaType;
    /** The title the player shows. */
    public String mediaName;
    /** The stream link handed to the player. */
    public String videoUrl;
    public String backdrop;
    /** The side-loaded subtitle file, or null. */
    public String subtitleUri;
    public Integer episodeTmdbId;
    public String seasonTitle;
    public String episodeId;
    public String seasonId;
    public String episodeName;
    public String seasonNumber;
    /** The episode's index in its season. */
    public Integer episodePosition;
    public String currentEpisodeId;
    public Integer premium;
    public int hls;
    public String imdbId;
    public String posterPath;
    public int skipIntroEnabled;
    public int skipIntroDuration;
    public String externalSubtitle;
    public String mediaGenre;
    public float voteAverage;
    public String drmUuid;
    public String drmLicenseUri;
    public int drm;

    /** The player's item for this request; built by the player, not carried in the parcel. */
    public com.google.android.exoplayer2.MediaItem mediaItem;

    public static PlaybackRequest create(String mediaId, String selectedSubtitle, String serverName, String mediaType,
            String mediaName, String videoUrl, String backdrop, String subtitleUri, Integer episodeTmdbId,
            String seasonTitle, String episodeId, String seasonId, String episodeName, String seasonNumber,
            Integer episodePosition, String currentEpisodeId, Integer premium, int hls, String imdbId, String posterPath,
            int skipIntroEnabled, int skipIntroDuration, String externalSubtitle, String mediaGenre, float voteAverage,
            String drmUuid, String drmLicenseUri, int drm) {
        PlaybackRequest request = new PlaybackRequest();
        request.mediaId = mediaId;
        request.selectedSubtitle = selectedSubtitle;
        request.serverName = serverName;
        request.mediaType = mediaType;
        request.mediaName = mediaName;
        request.videoUrl = videoUrl;
        request.backdrop = backdrop;
        request.subtitleUri = subtitleUri;
        request.episodeTmdbId = episodeTmdbId;
        request.seasonTitle = seasonTitle;
        request.episodeId = episodeId;
        request.seasonId = seasonId;
        request.episodeName = episodeName;
        request.seasonNumber = seasonNumber;
        request.episodePosition = episodePosition;
        request.currentEpisodeId = currentEpisodeId;
        request.premium = premium;
        request.hls = hls;
        request.imdbId = imdbId;
        request.posterPath = posterPath;
        request.skipIntroEnabled = skipIntroEnabled;
        request.skipIntroDuration = skipIntroDuration;
        request.externalSubtitle = externalSubtitle;
        request.mediaGenre = mediaGenre;
        request.voteAverage = voteAverage;
        request.drmUuid = drmUuid;
        request.drmLicenseUri = drmLicenseUri;
        request.drm = drm;
        return request;
    }

    /**
     * The form the home's latest-episodes rows build: after the current episode's id come the
     * episode's backdrop, the stream's HLS flag, its source, the poster, the host and server codes,
     * the title picked, the series' name, the vote and the stream's headers, user agent and
     * referer (the player reads none of the last three).
     */
    public static PlaybackRequest create(String mediaId, String selectedSubtitle, String serverName, String mediaType,
            String mediaName, String videoUrl, String backdrop, String subtitleUri, Integer episodeTmdbId,
            String seasonTitle, String episodeId, String seasonId, String episodeName, String seasonNumber,
            Integer episodePosition, String currentEpisodeId, String episodeBackdrop, int hls, String mediaSource,
            String posterPath, int hostCode, int serverCode, String externalSubtitle, String mediaGenre, float voteAverage,
            String headers, String userAgent, String referer) {
        return create(mediaId, selectedSubtitle, serverName, mediaType, mediaName, videoUrl,
                backdrop != null ? backdrop : episodeBackdrop, subtitleUri, episodeTmdbId, seasonTitle, episodeId, seasonId,
                episodeName, seasonNumber, episodePosition, currentEpisodeId, null, hls, null, posterPath, 0, 0,
                externalSubtitle, mediaGenre, voteAverage, null, null, 0);
    }

    /**
     * The form a featured series' quality row builds: the stream's type, header and user agent
     * come last, where the DRM values are (the player reads none of them).
     */
    public static PlaybackRequest create(String mediaId, String selectedSubtitle, String serverName, String mediaType,
            String mediaName, String videoUrl, String backdrop, String subtitleUri, Integer episodeTmdbId,
            String seasonTitle, String episodeId, String seasonId, String episodeName, String seasonNumber,
            Integer episodePosition, String currentEpisodeId, Integer premium, int hls, String imdbId, String posterPath,
            int skipIntroEnabled, int skipIntroDuration, String externalSubtitle, String mediaGenre, float voteAverage,
            Integer streamType, String header, String userAgent) {
        return create(mediaId, selectedSubtitle, serverName, mediaType, mediaName, videoUrl, backdrop, subtitleUri,
                episodeTmdbId, seasonTitle, episodeId, seasonId, episodeName, seasonNumber, episodePosition, currentEpisodeId,
                premium, hls, imdbId, posterPath, skipIntroEnabled, skipIntroDuration, externalSubtitle, mediaGenre,
                voteAverage, null, null, 0);
    }

    private PlaybackRequest() {
    }

    private PlaybackRequest(Parcel in) {
        mediaId = in.readString();
        selectedSubtitle = in.readString();
        serverName = in.readString();
        mediaType = in.readString();
        mediaName = in.readString();
        videoUrl = in.readString();
        backdrop = in.readString();
        subtitleUri = in.readString();
        episodeTmdbId = (Integer) in.readValue(Integer.class.getClassLoader());
        seasonTitle = in.readString();
        episodeId = in.readString();
        seasonId = in.readString();
        episodeName = in.readString();
        seasonNumber = in.readString();
        episodePosition = (Integer) in.readValue(Integer.class.getClassLoader());
        currentEpisodeId = in.readString();
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        hls = in.readInt();
        imdbId = in.readString();
        posterPath = in.readString();
        skipIntroEnabled = in.readInt();
        skipIntroDuration = in.readInt();
        externalSubtitle = in.readString();
        mediaGenre = in.readString();
        voteAverage = in.readFloat();
        drmUuid = in.readString();
        drmLicenseUri = in.readString();
        drm = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(selectedSubtitle);
        dest.writeString(serverName);
        dest.writeString(mediaType);
        dest.writeString(mediaName);
        dest.writeString(videoUrl);
        dest.writeString(backdrop);
        dest.writeString(subtitleUri);
        dest.writeValue(episodeTmdbId);
        dest.writeString(seasonTitle);
        dest.writeString(episodeId);
        dest.writeString(seasonId);
        dest.writeString(episodeName);
        dest.writeString(seasonNumber);
        dest.writeValue(episodePosition);
        dest.writeString(currentEpisodeId);
        dest.writeValue(premium);
        dest.writeInt(hls);
        dest.writeString(imdbId);
        dest.writeString(posterPath);
        dest.writeInt(skipIntroEnabled);
        dest.writeInt(skipIntroDuration);
        dest.writeString(externalSubtitle);
        dest.writeString(mediaGenre);
        dest.writeFloat(voteAverage);
        dest.writeString(drmUuid);
        dest.writeString(drmLicenseUri);
        dest.writeInt(drm);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlaybackRequest> CREATOR = new Creator<PlaybackRequest>() {
        @Override
        public PlaybackRequest createFromParcel(Parcel in) {
            return new PlaybackRequest(in);
        }

        @Override
        public PlaybackRequest[] newArray(int size) {
            return new PlaybackRequest[size];
        }
    };
}
