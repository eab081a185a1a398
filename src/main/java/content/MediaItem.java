/*
 * Maps one catalogue entry from the server's JSON through Gson, each field tied to its JSON key by
 * @SerializedName, and carries it between Android components as a Parcelable. Getters only read
 * fields, and several return the same field under a second name. The Parcel constructor and
 * writeToParcel share one field order, with a presence byte before every boxed number and the
 * typed lists last. Two constructors build favourites stored on the device without going through
 * JSON.
 */
package content;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.media.model.Company;
import app.model.ServerInfo;
import cast.CastInfo;
import genres.Genre;
import seasons.SeasonGroup;
import streams.StreamLink;

import java.util.List;

/**
 * A movie, series, anime or live channel as the server serves it (lists, details, search results,
 * home rows). Series and animes carry their seasons, movies and channels their video links.
 * Every field may be absent from the JSON and is then null.
 */
public final class MediaItem implements Parcelable, catalog.CatalogItem {

    /**
     * Android uses this to rebuild an item from a Parcel and to allocate arrays of it; rebuilding
     * goes through the protected Parcel constructor.
     */
    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    /**
     * The server id, sent back as text in the app's requests.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;

    /**
     * Both getImdbExternalId and getExternalId return this field.
     */
    @SerializedName("imdb_external_id")
    @Expose
    private String imdbExternalId;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Series and animes are named by this field, movies by title.
     */
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Returned by the getter getOriginalTitle.
     */
    @SerializedName("original_name")
    @Expose
    private String originalName;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("preview_path")
    @Expose
    private String previewPath;

    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;

    /**
     * The YouTube key of the trailer.
     */
    @SerializedName("trailer_id")
    @Expose
    private String trailerId;

    /**
     * The stream address of a live channel.
     */
    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Boxed, so a rating missing from the JSON stays null and is parcelled behind a presence byte;
     * getVoteAverage and getRating both return it.
     */
    @SerializedName("vote_average")
    @Expose
    private Float voteAverage;

    /**
     * Kept as text exactly as the JSON gives it; nothing here parses it.
     */
    @SerializedName("views")
    @Expose
    private String views;

    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    @SerializedName("first_air_date")
    @Expose
    private String firstAirDate;

    /**
     * Boxed, so a missing runtime stays null rather than 0.
     */
    @SerializedName("runtime")
    @Expose
    private Integer runtime;

    /**
     * 1 when the title is for premium members only.
     */
    @SerializedName("premuim")
    @Expose
    private Integer premuim;

    /**
     * "movie", "serie", "anime" or "streaming".
     */
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * label and sublabel are returned by getLabel and getSubLabel; badge is a separate text field.
     */
    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("sublabel")
    @Expose
    private String sublabel;

    @SerializedName("badge")
    @Expose
    private String badge;

    /**
     * 1 when a series or anime has new episodes.
     */
    @SerializedName("new_episodes")
    @Expose
    private Integer newEpisodes;

    /**
     * pinned is returned by getHighlighted, and hd by getHdFlag.
     */
    @SerializedName("pinned")
    @Expose
    private Integer pinned;

    @SerializedName("hd")
    @Expose
    private Integer hd;

    @SerializedName("hls")
    @Expose
    private Integer hls;

    /**
     * enableStream, enableMediaDownload and forceAds are boxed flags; a missing key leaves them
     * null, so callers must check for null before unboxing.
     */
    @SerializedName("enable_stream")
    @Expose
    private Integer enableStream;

    @SerializedName("enable_media_download")
    @Expose
    private Integer enableMediaDownload;

    @SerializedName("force_ads")
    @Expose
    private Integer forceAds;

    /**
     * The JSON key is skip_intro, while the field and its getter are named for enabled.
     */
    @SerializedName("skip_intro")
    @Expose
    private Integer skipIntroEnabled;

    @SerializedName("skip_intro_duration")
    @Expose
    private Integer skipIntroDuration;

    /**
     * Lists stay null when their key is absent, because Gson leaves the field as it is rather than
     * putting in an empty list. They are parcelled with writeTypedList, so each element type must
     * be Parcelable with a CREATOR.
     */
    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @SerializedName("companies")
    @Expose
    private List<Company> companies;

    @SerializedName("casts")
    @Expose
    private List<CastInfo> casts;

    /**
     * Holds a series' or anime's seasons as SeasonGroup items; this list is parcelled fourth among
     * the lists.
     */
    @SerializedName("seasons")
    @Expose
    private List<SeasonGroup> seasons;

    /**
     * getVideos, getStreamLinks and getLinks all return this same list, so a change made through
     * one reference shows through the others.
     */
    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos;

    @SerializedName("downloads")
    @Expose
    private List<StreamLink> downloads;

    /**
     * Subtitle files of a movie. Not carried through a parcel: ServerInfo is no Parcelable.
     */
    @SerializedName("subtitles")
    @Expose
    private List<ServerInfo> subtitles;

    /**
     * Gson can build an instance with this constructor; every field then starts null until the
     * JSON fills it.
     */
    public MediaItem() {
    }

    /**
     * A favourite as a details screen stores it on the device: its ids, its picture (kept as both
     * poster and backdrop) and its title (kept as both title and name, which names a series or
     * anime).
     */
    public MediaItem(String id, String tmdbId, String picturePath, String title) {
        // Example: ("12", "550", "/p.jpg", "Title") leaves poster and backdrop both "/p.jpg" and
        // title and name both "Title"; every other field, including type, stays null.
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = picturePath;
        this.backdropPath = picturePath;
        this.title = title;
        this.name = title;
    }

    /**
     * A favourite live channel: as above, with its stream link. The last argument (empty from the
     * one caller) is not kept.
     */
    public MediaItem(String id, String tmdbId, String picturePath, String title, String link, String unused) {
        // Delegates first so the four shared fields are set the same way, then adds the link; all
        // other fields stay null.
        this(id, tmdbId, picturePath, title);
        this.link = link;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected MediaItem(Parcel in) {
        // Reads in writeToParcel's order. Moving, adding or removing a read on only one side
        // shifts every later field, and a misaligned presence byte makes the next read take bytes
        // meant for another field.
        id = in.readString();
        tmdbId = in.readString();
        imdbExternalId = in.readString();
        title = in.readString();
        name = in.readString();
        originalName = in.readString();
        slug = in.readString();
        overview = in.readString();
        subtitle = in.readString();
        posterPath = in.readString();
        backdropPath = in.readString();
        previewPath = in.readString();
        trailerUrl = in.readString();
        trailerId = in.readString();
        link = in.readString();
        // The presence byte comes first: 0 means null with no float after it, and anything else
        // means a float follows. Example: a missing rating was written as the single byte 0, so
        // the next read is views.
        voteAverage = in.readByte() == 0 ? null : in.readFloat();
        views = in.readString();
        releaseDate = in.readString();
        firstAirDate = in.readString();
        runtime = in.readByte() == 0 ? null : in.readInt();
        premuim = in.readByte() == 0 ? null : in.readInt();
        type = in.readString();
        label = in.readString();
        sublabel = in.readString();
        badge = in.readString();
        newEpisodes = in.readByte() == 0 ? null : in.readInt();
        pinned = in.readByte() == 0 ? null : in.readInt();
        hd = in.readByte() == 0 ? null : in.readInt();
        hls = in.readByte() == 0 ? null : in.readInt();
        enableStream = in.readByte() == 0 ? null : in.readInt();
        enableMediaDownload = in.readByte() == 0 ? null : in.readInt();
        forceAds = in.readByte() == 0 ? null : in.readInt();
        skipIntroEnabled = in.readByte() == 0 ? null : in.readInt();
        skipIntroDuration = in.readByte() == 0 ? null : in.readInt();
        // A list written as null comes back null and an empty list comes back empty. Each element
        // is rebuilt with its type's CREATOR, so this order must match the writeTypedList calls.
        genres = in.createTypedArrayList(Genre.CREATOR);
        companies = in.createTypedArrayList(Company.CREATOR);
        casts = in.createTypedArrayList(CastInfo.CREATOR);
        seasons = in.createTypedArrayList(SeasonGroup.CREATOR);
        videos = in.createTypedArrayList(StreamLink.CREATOR);
        downloads = in.createTypedArrayList(StreamLink.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public String getExternalId() {
        return imdbExternalId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * For favourites built by the constructors, this equals getTitle.
     */
    public String getName() {
        return name;
    }

    public String getOriginalTitle() {
        return originalName;
    }

    public String getSlug() {
        return slug;
    }

    public String getOverview() {
        return overview;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getTrailerId() {
        return trailerId;
    }

    /**
     * For a favourite channel, this is the link passed to the six-argument constructor.
     */
    public String getLink() {
        return link;
    }

    public Float getVoteAverage() {
        return voteAverage;
    }

    /**
     * Returns the same value as getVoteAverage; either may be null.
     */
    public Float getRating() {
        return voteAverage;
    }

    public String getViews() {
        return views;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getFirstAirDate() {
        return firstAirDate;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public Integer getPremium() {
        return premuim;
    }

    /**
     * Returns premuim, the same value as getPremium, not the badge text.
     */
    public Integer getBadgeFlag() {
        return premuim;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getSubLabel() {
        return sublabel;
    }

    public String getBadge() {
        return badge;
    }

    /**
     * Returns the newEpisodes value under another name; it is null when the key was missing.
     */
    public Integer getMarker() {
        return newEpisodes;
    }

    public Integer getHighlighted() {
        return pinned;
    }

    public Integer getHdFlag() {
        return hd;
    }

    public Integer getHls() {
        return hls;
    }

    /**
     * Returns the boxed flag, which is null when the JSON had no enable_stream key.
     */
    public Integer getEnableStream() {
        return enableStream;
    }

    public Integer getEnableMediaDownload() {
        return enableMediaDownload;
    }

    public Integer getForceAds() {
        return forceAds;
    }

    public Integer getSkipIntroEnabled() {
        return skipIntroEnabled;
    }

    public Integer getSkipIntroDuration() {
        return skipIntroDuration;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Company> getCompanies() {
        return companies;
    }

    public List<CastInfo> getCasts() {
        return casts;
    }

    public List<SeasonGroup> getSeasons() {
        return seasons;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    public List<StreamLink> getStreamLinks() {
        return videos;
    }

    public List<StreamLink> getLinks() {
        return videos;
    }

    public List<StreamLink> getDownloads() {
        return downloads;
    }

    public List<ServerInfo> getSubtitles() {
        return subtitles;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * The field order here defines the parcel layout that the Parcel constructor reads; flags are
     * ignored, and the nested lists are written the same way on every call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tmdbId);
        dest.writeString(imdbExternalId);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(originalName);
        dest.writeString(slug);
        dest.writeString(overview);
        dest.writeString(subtitle);
        dest.writeString(posterPath);
        dest.writeString(backdropPath);
        dest.writeString(previewPath);
        dest.writeString(trailerUrl);
        dest.writeString(trailerId);
        dest.writeString(link);
        // A presence byte goes before the value so the reader knows whether a float follows; the
        // same pattern repeats for every boxed Integer below.
        if (voteAverage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(voteAverage);
        }
        dest.writeString(views);
        dest.writeString(releaseDate);
        dest.writeString(firstAirDate);
        if (runtime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(runtime);
        }
        // premuim follows runtime here and in the reader; both are written even when null, as a
        // single 0 byte.
        if (premuim == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(premuim);
        }
        // Strings need no presence byte, because writeString and readString carry null themselves.
        dest.writeString(type);
        dest.writeString(label);
        dest.writeString(sublabel);
        dest.writeString(badge);
        if (newEpisodes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(newEpisodes);
        }
        if (pinned == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pinned);
        }
        if (hd == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hd);
        }
        if (hls == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(hls);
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
        if (forceAds == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(forceAds);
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
        // writeTypedList writes the list size and then each element's own parcel form; a null list
        // is marked so that it reads back as null.
        dest.writeTypedList(genres);
        dest.writeTypedList(companies);
        dest.writeTypedList(casts);
        dest.writeTypedList(seasons);
        dest.writeTypedList(videos);
        dest.writeTypedList(downloads);
    }
}
