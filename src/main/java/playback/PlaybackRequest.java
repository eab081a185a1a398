package playback;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the built-in player is asked to play: handed to EasyPlexMainPlayer under the
 * "easyplex_media_key" extra. The fields follow the order of {@link #create}.
 */
public class PlaybackRequest implements Parcelable {
    public String mediaId;
    public String tmdbId;
    public String server;
    public String type;
    public String title;
    public String link;
    public String backdropPath;
    public String stillPath;
    public Integer episodeTmdbId;
    public String seasonNumber;
    public String episodeId;
    public String seasonId;
    public String episodeName;
    public String seasonName;
    public Integer position;
    public String currentEpisodeId;
    public Integer premium;
    public int hls;
    public String imdbId;
    public String posterPath;
    public int skipIntroEnabled;
    public int skipIntroDuration;
    public String subtitleUrl;
    public String genre;
    public float voteAverage;
    public String drmUuid;
    public String drmLicenseUri;
    public int drm;

    public PlaybackRequest() {
    }

    /** The 28 values in the order EasyPlexMainPlayer passes them. */
    public static PlaybackRequest create(String mediaId, String tmdbId, String server, String type, String title, String link,
                                         String backdropPath, String stillPath, Integer episodeTmdbId, String seasonNumber,
                                         String episodeId, String seasonId, String episodeName, String seasonName, Integer position,
                                         String currentEpisodeId, Integer premium, int hls, String imdbId, String posterPath,
                                         int skipIntroEnabled, int skipIntroDuration, String subtitleUrl, String genre,
                                         float voteAverage, String drmUuid, String drmLicenseUri, int drm) {
        PlaybackRequest request = new PlaybackRequest();
        request.mediaId = mediaId;
        request.tmdbId = tmdbId;
        request.server = server;
        request.type = type;
        request.title = title;
        request.link = link;
        request.backdropPath = backdropPath;
        request.stillPath = stillPath;
        request.episodeTmdbId = episodeTmdbId;
        request.seasonNumber = seasonNumber;
        request.episodeId = episodeId;
        request.seasonId = seasonId;
        request.episodeName = episodeName;
        request.seasonName = seasonName;
        request.position = position;
        request.currentEpisodeId = currentEpisodeId;
        request.premium = premium;
        request.hls = hls;
        request.imdbId = imdbId;
        request.posterPath = posterPath;
        request.skipIntroEnabled = skipIntroEnabled;
        request.skipIntroDuration = skipIntroDuration;
        request.subtitleUrl = subtitleUrl;
        request.genre = genre;
        request.voteAverage = voteAverage;
        request.drmUuid = drmUuid;
        request.drmLicenseUri = drmLicenseUri;
        request.drm = drm;
        return request;
    }

    protected PlaybackRequest(Parcel in) {
        mediaId = in.readString();
        tmdbId = in.readString();
        server = in.readString();
        type = in.readString();
        title = in.readString();
        link = in.readString();
        backdropPath = in.readString();
        stillPath = in.readString();
        episodeTmdbId = (Integer) in.readValue(Integer.class.getClassLoader());
        seasonNumber = in.readString();
        episodeId = in.readString();
        seasonId = in.readString();
        episodeName = in.readString();
        seasonName = in.readString();
        position = (Integer) in.readValue(Integer.class.getClassLoader());
        currentEpisodeId = in.readString();
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        hls = in.readInt();
        imdbId = in.readString();
        posterPath = in.readString();
        skipIntroEnabled = in.readInt();
        skipIntroDuration = in.readInt();
        subtitleUrl = in.readString();
        genre = in.readString();
        voteAverage = in.readFloat();
        drmUuid = in.readString();
        drmLicenseUri = in.readString();
        drm = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(tmdbId);
        dest.writeString(server);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(link);
        dest.writeString(backdropPath);
        dest.writeString(stillPath);
        dest.writeValue(episodeTmdbId);
        dest.writeString(seasonNumber);
        dest.writeString(episodeId);
        dest.writeString(seasonId);
        dest.writeString(episodeName);
        dest.writeString(seasonName);
        dest.writeValue(position);
        dest.writeString(currentEpisodeId);
        dest.writeValue(premium);
        dest.writeInt(hls);
        dest.writeString(imdbId);
        dest.writeString(posterPath);
        dest.writeInt(skipIntroEnabled);
        dest.writeInt(skipIntroDuration);
        dest.writeString(subtitleUrl);
        dest.writeString(genre);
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
