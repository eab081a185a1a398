/*
 * Maps one season episode from the server's JSON with Gson and moves it between screens as a
 * Parcelable. Boxed numbers travel as a presence byte followed by the value, strings as strings
 * and the two stream lists as typed lists, in one fixed order shared by the Parcel constructor and
 * writeToParcel. Several getters are second names for one field, so they always agree.
 */
package episodes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import streams.StreamLink;

import java.util.List;

/**
 * One episode of a season as the server serves it, with its video and download links.
 */
public final class Episode implements Parcelable {

    /**
     * Android rebuilds episodes from a Parcel through this CREATOR, which calls the protected
     * constructor.
     */
    public static final Creator<Episode> CREATOR = new Creator<Episode>() {
        @Override
        public Episode createFromParcel(Parcel in) {
            return new Episode(in);
        }

        @Override
        public Episode[] newArray(int size) {
            return new Episode[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("still_path")
    @Expose
    private String stillPath;

    /**
     * The rating and vote count arrive as strings and are never parsed here.
     */
    @SerializedName("vote_average")
    @Expose
    private String voteAverage;

    @SerializedName("vote_count")
    @Expose
    private String voteCount;

    @SerializedName("season_id")
    @Expose
    private String seasonId;

    @SerializedName("air_date")
    @Expose
    private String airDate;

    /**
     * Gson matches keys exactly, so this key string must stay as written for the value to be read;
     * getPremium returns it.
     */
    @SerializedName("premuim")
    @Expose
    private Integer premuim;

    @SerializedName("enable_stream")
    @Expose
    private Integer enableStream;

    @SerializedName("enable_media_download")
    @Expose
    private Integer enableMediaDownload;

    @SerializedName("skip_intro")
    @Expose
    private Integer skipIntroEnabled;

    @SerializedName("skip_intro_duration")
    @Expose
    private Integer skipIntroDuration;

    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos;

    @SerializedName("downloads")
    @Expose
    private List<StreamLink> downloads;

    public Episode() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Episode(Parcel in) {
        // A 0 byte means the writer had null; otherwise the int follows. For id 7 the bytes are 1
        // then 7, and for null just 0.
        id = in.readByte() == 0 ? null : in.readInt();
        episodeNumber = in.readString();
        name = in.readString();
        overview = in.readString();
        stillPath = in.readString();
        voteAverage = in.readString();
        voteCount = in.readString();
        seasonId = in.readString();
        airDate = in.readString();
        premuim = in.readByte() == 0 ? null : in.readInt();
        enableStream = in.readByte() == 0 ? null : in.readInt();
        enableMediaDownload = in.readByte() == 0 ? null : in.readInt();
        skipIntroEnabled = in.readByte() == 0 ? null : in.readInt();
        skipIntroDuration = in.readByte() == 0 ? null : in.readInt();
        // createTypedArrayList gives null back when writeTypedList wrote a null list, so an absent
        // list stays absent rather than becoming empty.
        videos = in.createTypedArrayList(StreamLink.CREATOR);
        downloads = in.createTypedArrayList(StreamLink.CREATOR);
    }

    public Integer getId() {
        return id;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    /**
     * Reads the same field as getStillPath, so setStillPath changes what both return.
     */
    public String getPoster() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    /**
     * Reads the same field as getVoteAverage, so setVoteAverage changes both.
     */
    public String getRating() {
        return voteAverage;
    }

    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getAirDate() {
        return airDate;
    }

    public Integer getPremium() {
        return premuim;
    }

    /**
     * Answers the enable_stream value from the server.
     */
    public Integer getStreamStatus() {
        return enableStream;
    }

    public Integer getEnableMediaDownload() {
        return enableMediaDownload;
    }

    public Integer getSkipIntroEnabled() {
        return skipIntroEnabled;
    }

    public Integer getSkipIntroDuration() {
        return skipIntroDuration;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    /**
     * getVideos, getStreamLinks, getStreams and getLinks all return the one videos list object, so
     * a change made through any of them shows through all.
     */
    public List<StreamLink> getStreamLinks() {
        return videos;
    }

    public List<StreamLink> getStreams() {
        return videos;
    }

    public List<StreamLink> getLinks() {
        return videos;
    }

    /**
     * The download links are a list separate from the videos.
     */
    public List<StreamLink> getDownloads() {
        return downloads;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable Integer is written as a presence byte, 0 for null or 1 followed by the
        // int, and the constructor reads them back in exactly this order; a field added on one
        // side only shifts every later read.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(episodeNumber);
        dest.writeString(name);
        dest.writeString(overview);
        dest.writeString(stillPath);
        dest.writeString(voteAverage);
        dest.writeString(voteCount);
        dest.writeString(seasonId);
        dest.writeString(airDate);
        if (premuim == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(premuim);
        }
        if (enableStream == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(enableStream);
        }
        if (enableMediaDownload == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(enableMediaDownload);
        }
        if (skipIntroEnabled == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(skipIntroEnabled);
        }
        if (skipIntroDuration == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(skipIntroDuration);
        }
        // The two lists go last, videos before downloads, to match the constructor's two
        // createTypedArrayList calls.
        dest.writeTypedList(videos);
        dest.writeTypedList(downloads);
    }
}
