/*
 * Holds one downloaded title or episode as plain fields with getters and setters; nothing is
 * computed or checked. The identity fields id and tmdbId have no setters, so they come only from
 * the five-argument constructor, and the empty constructor leaves them null. Callers read and
 * write the public episode and series fields directly.
 */
package content;

/**
 * A title or episode the user downloaded, as the app keeps it on the device (the downloads list):
 * what to show for it and where to play it from. Built by the screen that starts the download and
 * stored through dao.ItemDao under its id.
 */
public final class DownloadItem {

    private String id;
    private String tmdbId;
    private String title;
    private String name;
    private String posterPath;
    private String backdropPath;
    private String overview;
    private String mediaId;
    private String accountId;
    private String referer;
    /**
     * A primitive, so an item that never had it set reads 0.
     */
    private int sourceMode;
    private String airDate;
    /**
     * Boxed, so an unknown intro start or end stays null instead of becoming 0.
     */
    private Integer introStart;
    private Integer introEnd;

    /** The file or stream address that playing the download opens. */
    public String link;
    /**
     * Kept apart from link; nothing in this class ties the two together.
     */
    public String videoUrl;

    /** "0" movie, "1" series, "anime". */
    public String mediaType;
    public String parentId;
    public String seriesName;
    public String seriesSlug;
    public String seasonNumber;
    public String episodeId;
    public String episodeNumber;
    public String episodeName;
    public String episodeTmdb;
    public String sourceKey;
    public String language;
    /**
     * Also a primitive: it is 0 unless a caller stores a position.
     */
    public int resumePosition;

    public DownloadItem() {
    }

    /**
     * All five arguments are Strings, so their order is not checked: poster path comes before
     * title, and swapping them still compiles but stores the picture path as the title.
     */
    public DownloadItem(String id, String tmdbId, String posterPath, String title, String backdropPath) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * Returns the same value as getPosterPath; both read the one posterPath field, so
     * setPosterPath changes what each returns.
     */
    public String getPoster() {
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

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public int getSourceMode() {
        return sourceMode;
    }

    public void setSourceMode(int sourceMode) {
        this.sourceMode = sourceMode;
    }

    public void setAirDate(String airDate) {
        this.airDate = airDate;
    }

    public void setIntroStart(Integer introStart) {
        this.introStart = introStart;
    }

    public void setIntroEnd(Integer introEnd) {
        this.introEnd = introEnd;
    }
}
