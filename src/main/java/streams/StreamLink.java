/*
 * Gson fills the private fields from the server's JSON, each from the key in its SerializedName; a
 * missing key leaves the field null. The object also travels between Android components as a
 * Parcelable, where the Parcel constructor and writeToParcel must stay in step field by field.
 * Several getters are second names for the same field, and qualities nests further StreamLink
 * objects of the same shape.
 */
package streams;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.ServerInfo;

import java.util.List;

/**
 * One video, download or subtitle-search link of a title or episode as the server serves it.
 * The subtitle calls answer with this model too; they fill its subtitle servers.
 */
public final class StreamLink implements Parcelable {

    /**
     * Used by the Android framework to rebuild objects from a parcel, and by the Parcel
     * constructor for the nested qualities list.
     */
    public static final Creator<StreamLink> CREATOR = new Creator<StreamLink>() {
        @Override
        public StreamLink createFromParcel(Parcel in) {
            return new StreamLink(in);
        }

        @Override
        public StreamLink[] newArray(int size) {
            return new StreamLink[size];
        }
    };

    /**
     * Boxed, so an absent id stays null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("server")
    @Expose
    private String server;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("quality")
    @Expose
    private String quality;

    /**
     * 1 when the link opens in the embedded web player.
     */
    @SerializedName("embed")
    @Expose
    private Integer embed;

    /**
     * 1 when the link must go through the link extractor first.
     */
    @SerializedName("supported_hosts")
    @Expose
    private Integer supportedHosts;

    @SerializedName("hls")
    @Expose
    private Integer hls;

    @SerializedName("stream_type")
    @Expose
    private Integer streamType;

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("useragent")
    @Expose
    private String userAgent;

    @SerializedName("referer")
    @Expose
    private String referer;

    @SerializedName("drm")
    @Expose
    private Integer drm;

    @SerializedName("drmuuid")
    @Expose
    private String drmUuid;

    @SerializedName("drmlicenceuri")
    @Expose
    private String drmLicenseUri;

    @SerializedName("external")
    @Expose
    private Integer external;

    @SerializedName("torrent")
    @Expose
    private Integer torrent;

    @SerializedName("search_query")
    @Expose
    private String searchQuery;

    @SerializedName("app_name")
    @Expose
    private String appName;

    /**
     * Filled only from JSON: neither subtitles nor servers is written to or read from a parcel, so
     * a copy rebuilt from one has both null.
     */
    @SerializedName("subtitles")
    @Expose
    private List<ServerInfo> subtitles;

    @SerializedName("servers")
    @Expose
    private List<ServerInfo> servers;

    /**
     * Each entry is another StreamLink, so a quality can carry its own link, headers and flags.
     */
    @SerializedName("qualities")
    @Expose
    private List<StreamLink> qualities;

    /**
     * Gson can create the object through this constructor and then set the fields directly.
     */
    public StreamLink() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected StreamLink(Parcel in) {
        // A leading byte of 0 means the value was null; otherwise the int follows. Every Integer
        // field uses the same pattern.
        id = in.readByte() == 0 ? null : in.readInt();
        server = in.readString();
        link = in.readString();
        lang = in.readString();
        quality = in.readString();
        embed = in.readByte() == 0 ? null : in.readInt();
        supportedHosts = in.readByte() == 0 ? null : in.readInt();
        hls = in.readByte() == 0 ? null : in.readInt();
        streamType = in.readByte() == 0 ? null : in.readInt();
        header = in.readString();
        userAgent = in.readString();
        referer = in.readString();
        drm = in.readByte() == 0 ? null : in.readInt();
        drmUuid = in.readString();
        drmLicenseUri = in.readString();
        external = in.readByte() == 0 ? null : in.readInt();
        torrent = in.readByte() == 0 ? null : in.readInt();
        searchQuery = in.readString();
        appName = in.readString();
        // Rebuilds nested entries with this class's CREATOR; a list written as null comes back
        // null.
        qualities = in.createTypedArrayList(StreamLink.CREATOR);
    }

    public Integer getVideoId() {
        return id;
    }

    public String getServer() {
        return server;
    }

    /**
     * Returns the same field as getServer. The pairs getUrl/getLink, getLabel/getLang,
     * getType/getEmbed, getResolvable/getSupportedHosts, getHeaders/getHeader and
     * getDrmLicense/getDrmLicenseUri work the same way.
     */
    public String getServerName() {
        return server;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return link;
    }

    public String getLang() {
        return lang;
    }

    public String getLabel() {
        return lang;
    }

    public String getQuality() {
        return quality;
    }

    /**
     * Integer flags are null when the server omits the key; comparing one directly with an int, as
     * in getEmbed() == 1, unboxes it and throws NullPointerException on null.
     */
    public Integer getEmbed() {
        return embed;
    }

    public Integer getType() {
        return embed;
    }

    public Integer getSupportedHosts() {
        return supportedHosts;
    }

    public Integer getResolvable() {
        return supportedHosts;
    }

    public Integer getHls() {
        return hls;
    }

    public Integer getStreamType() {
        return streamType;
    }

    public String getHeader() {
        return header;
    }

    public String getHeaders() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public Integer getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getDrmLicense() {
        return drmLicenseUri;
    }

    public Integer getExternal() {
        return external;
    }

    public Integer getTorrentFlag() {
        return torrent;
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    public String getAppName() {
        return appName;
    }

    public List<ServerInfo> getSubtitles() {
        return subtitles;
    }

    public List<ServerInfo> getServers() {
        return servers;
    }

    public List<StreamLink> getQualities() {
        return qualities;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Worked example: a null id writes a single 0 byte; an id of 7 writes byte 1 and then int
        // 7, which the constructor reads back with readByte and then readInt.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // The field order here must match the Parcel constructor exactly; a field inserted in only
        // one place shifts every later read.
        dest.writeString(server);
        dest.writeString(link);
        dest.writeString(lang);
        dest.writeString(quality);
        if (embed == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(embed);
        }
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
        if (streamType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(streamType);
        }
        // Strings need no presence byte: writeString records null itself and readString returns
        // it.
        dest.writeString(header);
        dest.writeString(userAgent);
        dest.writeString(referer);
        if (drm == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(drm);
        }
        dest.writeString(drmUuid);
        dest.writeString(drmLicenseUri);
        if (external == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(external);
        }
        if (torrent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(torrent);
        }
        dest.writeString(searchQuery);
        dest.writeString(appName);
        // Each nested entry is written through its own writeToParcel, so the same field order
        // applies at every level.
        dest.writeTypedList(qualities);
    }
}
