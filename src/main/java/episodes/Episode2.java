/*
 * Maps one episode shown outside its season from the server's JSON through Gson and passes it
 * between screens as a Parcelable. It carries the series' names and images and the settings of a
 * stream link. The Parcel constructor and writeToParcel walk the same fixed order: boxed numbers
 * as a presence byte plus value, strings directly, and the videos list last. Several getters
 * answer under names that differ from their JSON keys, so when changing one, look at the field it
 * returns rather than at the getter's name.
 */
package episodes;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import streams.StreamLink;

import java.util.List;

/**
 * An episode listed on its own, outside its season: the latest-episodes row and the episode
 * details screen. It carries its series' name and images and its first stream's settings.
 */
public final class Episode2 implements Parcelable {

    /**
     * Android rebuilds the episode from a Parcel through this CREATOR and the protected
     * constructor.
     */
    public static final Creator<Episode2> CREATOR = new Creator<Episode2>() {
        @Override
        public Episode2 createFromParcel(Parcel in) {
            return new Episode2(in);
        }

        @Override
        public Episode2[] newArray(int size) {
            return new Episode2[size];
        }
    };

    /**
     * The id of the series or anime the episode belongs to.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * The episode's own id, kept apart from id, which identifies the series or anime.
     */
    @SerializedName("episode_id")
    @Expose
    private Integer episodeId;

    /**
     * A number here, unlike Episode's text season_id.
     */
    @SerializedName("season_id")
    @Expose
    private Integer seasonId;

    /**
     * "serie" or "anime".
     */
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * The server name of the episode's stream.
     */
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * title, serie_name, season_name and episode_name are separate keys, and none is derived from
     * another here.
     */
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("serie_name")
    @Expose
    private String serieName;

    @SerializedName("season_name")
    @Expose
    private String seasonName;

    @SerializedName("season_number")
    @Expose
    private Integer seasonNumber;

    /**
     * A number here, while Episode keeps episode_number as text.
     */
    @SerializedName("episode_number")
    @Expose
    private Integer episodeNumber;

    @SerializedName("episode_name")
    @Expose
    private String episodeName;

    @SerializedName("still_path")
    @Expose
    private String stillPath;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    /**
     * A Float here, while Episode keeps vote_average as text; it crosses the Parcel through
     * writeFloat and readFloat.
     */
    @SerializedName("vote_average")
    @Expose
    private Float voteAverage;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * "1" when the link opens in the embedded web player.
     */
    @SerializedName("embed")
    @Expose
    private String embed;

    /**
     * 1 when the link must go through the link extractor first.
     */
    @SerializedName("supported_hosts")
    @Expose
    private Integer supportedHosts;

    @SerializedName("hls")
    @Expose
    private Integer hls;

    @SerializedName("skip_intro")
    @Expose
    private Integer skipIntroEnabled;

    @SerializedName("skip_intro_duration")
    @Expose
    private Integer skipIntroDuration;

    @SerializedName("media_source")
    @Expose
    private String mediaSource;

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("useragent")
    @Expose
    private String userAgent;

    @SerializedName("referer")
    @Expose
    private String referer;

    @SerializedName("search_query")
    @Expose
    private String searchQuery;

    @SerializedName("app_name")
    @Expose
    private String appName;

    /**
     * Gson matches keys exactly, so this key must stay as written; getPremium returns it.
     */
    @SerializedName("premuim")
    @Expose
    private Integer premuim;

    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos;

    public Episode2() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Episode2(Parcel in) {
        // A 0 byte means null; otherwise the int follows. These reads mirror writeToParcel one for
        // one.
        id = in.readByte() == 0 ? null : in.readInt();
        episodeId = in.readByte() == 0 ? null : in.readInt();
        seasonId = in.readByte() == 0 ? null : in.readInt();
        type = in.readString();
        name = in.readString();
        title = in.readString();
        serieName = in.readString();
        seasonName = in.readString();
        // Because seasonNumber and episodeNumber are boxed, a missing key stays null through the
        // presence byte instead of turning into 0.
        seasonNumber = in.readByte() == 0 ? null : in.readInt();
        episodeNumber = in.readByte() == 0 ? null : in.readInt();
        episodeName = in.readString();
        stillPath = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        // The same presence byte, followed by a float, to match writeFloat on the writing side.
        voteAverage = in.readByte() == 0 ? null : in.readFloat();
        link = in.readString();
        embed = in.readString();
        supportedHosts = in.readByte() == 0 ? null : in.readInt();
        hls = in.readByte() == 0 ? null : in.readInt();
        skipIntroEnabled = in.readByte() == 0 ? null : in.readInt();
        skipIntroDuration = in.readByte() == 0 ? null : in.readInt();
        mediaSource = in.readString();
        header = in.readString();
        userAgent = in.readString();
        referer = in.readString();
        searchQuery = in.readString();
        appName = in.readString();
        premuim = in.readByte() == 0 ? null : in.readInt();
        // createTypedArrayList returns null when the writer had a null list, so an absent videos
        // list stays null.
        videos = in.createTypedArrayList(StreamLink.CREATOR);
    }

    /**
     * The series or anime id, not the episode's; getEpisodeId answers the episode.
     */
    public Integer getId() {
        return id;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSerieName() {
        return serieName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getStillPath() {
        return stillPath;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public Float getVoteAverage() {
        return voteAverage;
    }

    public String getLink() {
        return link;
    }

    public String getEmbed() {
        return embed;
    }

    /**
     * getResolverType, getQualityCode, getHostCode and getServerCode answer the supported_hosts,
     * hls, skip_intro and skip_intro_duration values in that order, and those keys are reachable
     * under these names only.
     */
    public Integer getResolverType() {
        return supportedHosts;
    }

    public Integer getQualityCode() {
        return hls;
    }

    public Integer getHostCode() {
        return skipIntroEnabled;
    }

    public Integer getServerCode() {
        return skipIntroDuration;
    }

    public String getMediaSource() {
        return mediaSource;
    }

    /**
     * The header settings exactly as the server sent them, unparsed.
     */
    public String getStreamHeaders() {
        return header;
    }

    public String getStreamUserAgent() {
        return userAgent;
    }

    public String getStreamReferer() {
        return referer;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public String getAppName() {
        return appName;
    }

    public Integer getPremium() {
        return premuim;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written in the order the constructor reads it; a field inserted on this
        // side only would make the constructor read the next field's bytes as this one.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (episodeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(episodeId);
        }
        if (seasonId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(seasonId);
        }
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(serieName);
        dest.writeString(seasonName);
        // For seasonNumber 2 the bytes are 1 then 2; for null just 0.
        if (seasonNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(seasonNumber);
        }
        if (episodeNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(episodeNumber);
        }
        dest.writeString(episodeName);
        dest.writeString(stillPath);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        // voteAverage uses the same presence byte but writes a float.
        if (voteAverage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(voteAverage);
        }
        dest.writeString(link);
        dest.writeString(embed);
        if (supportedHosts == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(supportedHosts);
        }
        if (hls == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hls);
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
        dest.writeString(mediaSource);
        dest.writeString(header);
        dest.writeString(userAgent);
        dest.writeString(referer);
        dest.writeString(searchQuery);
        dest.writeString(appName);
        if (premuim == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(premuim);
        }
        // The list goes last, to match the constructor's final createTypedArrayList.
        dest.writeTypedList(videos);
    }
}
