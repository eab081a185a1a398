package content;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A watched or downloaded title or episode as the app keeps it on the device (watch history,
 * download queue). It is built by the app, not read from the server.
 */
public final class MediaInfo2 implements Parcelable {

    public static final Creator<MediaInfo2> CREATOR = new Creator<MediaInfo2>() {
        @Override
        public MediaInfo2 createFromParcel(Parcel in) {
            return new MediaInfo2(in);
        }

        @Override
        public MediaInfo2[] newArray(int size) {
            return new MediaInfo2[size];
        }
    };

    private String id;

    private String tmdbId;

    private String title;

    private String posterPath;

    private String backdropPath;

    private String stillPath;

    private String link;

    private String referer;

    private String mediaSource;

    private int sourceMode;

    private float voteAverage;

    /**
     * 1 when the title is for premium members only.
     */
    private Integer premuim;

    private String externalId;

    private String genre;

    public String mediaId;

    /**
     * "0" movie, "1" series, "anime" or "streaming".
     */
    public String mediaType;

    public String contentType;

    public String mediaCategory;

    public String userId;

    public String serieId;

    public String serieName;

    public String seriesSlug;

    public String seasonId;

    public int seasonIndex;

    public String seasonNumber;

    public String seasonName;

    public String episodeId;

    public String currentEpisodeId;

    public String episodeTmdb;

    public String episodeNumber;

    public String episodeName;

    public String tvShowPoster;

    public String mediaName;

    public String playerMediaId;

    public String sourceKey;

    public String header;

    public String linkHeader;

    public int position;

    /** The player's external subtitle link and skip-intro settings of the watched media. */
    public String externalSubtitle;

    private int skipIntroEnabled;

    private int skipIntroDuration;

    public MediaInfo2() {
    }

    public MediaInfo2(String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected MediaInfo2(Parcel in) {
        id = in.readString();
        tmdbId = in.readString();
        title = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        stillPath = in.readString();
        link = in.readString();
        referer = in.readString();
        mediaSource = in.readString();
        sourceMode = in.readInt();
        voteAverage = in.readFloat();
        premuim = in.readByte() == 0 ? null : in.readInt();
        externalId = in.readString();
        genre = in.readString();
        mediaId = in.readString();
        mediaType = in.readString();
        contentType = in.readString();
        mediaCategory = in.readString();
        userId = in.readString();
        serieId = in.readString();
        serieName = in.readString();
        seriesSlug = in.readString();
        seasonId = in.readString();
        seasonIndex = in.readInt();
        seasonNumber = in.readString();
        seasonName = in.readString();
        episodeId = in.readString();
        currentEpisodeId = in.readString();
        episodeTmdb = in.readString();
        episodeNumber = in.readString();
        episodeName = in.readString();
        tvShowPoster = in.readString();
        mediaName = in.readString();
        playerMediaId = in.readString();
        sourceKey = in.readString();
        header = in.readString();
        linkHeader = in.readString();
        position = in.readInt();
        externalSubtitle = in.readString();
        skipIntroEnabled = in.readInt();
        skipIntroDuration = in.readInt();
    }

    public void setSkipIntroEnabled(int skipIntroEnabled) {
        this.skipIntroEnabled = skipIntroEnabled;
    }

    public void setSkipIntroDuration(int skipIntroDuration) {
        this.skipIntroDuration = skipIntroDuration;
    }

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public String getStillPath() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public String getLink() {
        return link;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    public void setMediaSource(String mediaSource) {
        this.mediaSource = mediaSource;
    }

    public int getSourceMode() {
        return sourceMode;
    }

    public void setSourceMode(int sourceMode) {
        this.sourceMode = sourceMode;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public Integer getAdType() {
        return premuim;
    }

    public void setPremium(Integer premuim) {
        this.premuim = premuim;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tmdbId);
        dest.writeString(title);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(stillPath);
        dest.writeString(link);
        dest.writeString(referer);
        dest.writeString(mediaSource);
        dest.writeInt(sourceMode);
        dest.writeFloat(voteAverage);
        if (premuim == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(premuim);
        }
        dest.writeString(externalId);
        dest.writeString(genre);
        dest.writeString(mediaId);
        dest.writeString(mediaType);
        dest.writeString(contentType);
        dest.writeString(mediaCategory);
        dest.writeString(userId);
        dest.writeString(serieId);
        dest.writeString(serieName);
        dest.writeString(seriesSlug);
        dest.writeString(seasonId);
        dest.writeInt(seasonIndex);
        dest.writeString(seasonNumber);
        dest.writeString(seasonName);
        dest.writeString(episodeId);
        dest.writeString(currentEpisodeId);
        dest.writeString(episodeTmdb);
        dest.writeString(episodeNumber);
        dest.writeString(episodeName);
        dest.writeString(tvShowPoster);
        dest.writeString(mediaName);
        dest.writeString(playerMediaId);
        dest.writeString(sourceKey);
        dest.writeString(header);
        dest.writeString(linkHeader);
        dest.writeInt(position);
        dest.writeString(externalSubtitle);
        dest.writeInt(skipIntroEnabled);
        dest.writeInt(skipIntroDuration);
    }
}
