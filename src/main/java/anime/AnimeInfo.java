/*
 * Gson maps each JSON key named by @SerializedName onto one list field, and the getters hand those
 * lists back. A list whose key the response lacks stays null, so callers must check for null
 * rather than for an empty list. Several fields share the MediaItem element type and differ only
 * by key, so reading the wrong getter gives null rather than a type error.
 */
package anime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.comment.model.Comment;
import app.model.ServerInfo;
import app.upcoming.UpcomingShow;
import cast.CastInfo;
import content.MediaItem;
import episodes.Episode;
import episodes.Episode2;
import model.PlanItem;
import streams.StreamLink;

import java.util.List;

/**
 * The server's list answers: a season's or an episode's episodes, comments, plans, related and
 * suggested titles, the home rows, popular casts, search results. Each call fills only its own list.
 */
public final class AnimeInfo {

    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes;

    /**
     * latest_episodes holds Episode2 elements, a different type from the elements of the episodes
     * list.
     */
    @SerializedName("latest_episodes")
    @Expose
    private List<Episode2> latestEpisodes;

    @SerializedName("comments")
    @Expose
    private List<Comment> comments;

    @SerializedName("plans")
    @Expose
    private List<PlanItem> plans;

    @SerializedName("cast")
    @Expose
    private List<CastInfo> cast;

    @SerializedName("trailers")
    @Expose
    private List<UpcomingShow> trailers;

    /**
     * servers, videos, trailers and cast each have their own element type, and Gson builds those
     * objects from the nested JSON.
     */
    @SerializedName("servers")
    @Expose
    private List<ServerInfo> servers;

    @SerializedName("videos")
    @Expose
    private List<StreamLink> videos;

    /**
     * From here on every list holds MediaItem, and only the key tells which row or result set an
     * answer fills.
     */
    @SerializedName("items")
    @Expose
    private List<MediaItem> items;

    @SerializedName("movies")
    @Expose
    private List<MediaItem> movies;

    @SerializedName("series")
    @Expose
    private List<MediaItem> series;

    @SerializedName("animes")
    @Expose
    private List<MediaItem> animes;

    @SerializedName("media")
    @Expose
    private List<MediaItem> media;

    @SerializedName("media_items")
    @Expose
    private List<MediaItem> mediaItems;

    @SerializedName("media_rows")
    @Expose
    private List<MediaItem> mediaRows;

    @SerializedName("other_movies")
    @Expose
    private List<MediaItem> otherMovies;

    @SerializedName("top_ten")
    @Expose
    private List<MediaItem> topTen;

    @SerializedName("movie_list")
    @Expose
    private List<MediaItem> movieList;

    @SerializedName("pinned")
    @Expose
    private List<MediaItem> pinned;

    @SerializedName("featured")
    @Expose
    private List<MediaItem> featured;

    @SerializedName("latest")
    @Expose
    private List<MediaItem> latest;

    @SerializedName("search_results")
    @Expose
    private List<MediaItem> searchResults;

    /**
     * Gson calls this no-argument constructor, which leaves every field that is absent from the
     * JSON null.
     */
    public AnimeInfo() {
    }

    /**
     * The getters return the stored list itself, not a copy, so a caller's change to it changes
     * this object.
     */
    public List<Episode> getEpisodes() {
        return episodes;
    }

    public List<Episode2> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public List<PlanItem> getPlans() {
        return plans;
    }

    public List<CastInfo> getCast() {
        return cast;
    }

    public List<UpcomingShow> getTrailers() {
        return trailers;
    }

    public List<ServerInfo> getServers() {
        return servers;
    }

    public List<StreamLink> getVideos() {
        return videos;
    }

    public List<MediaItem> getItems() {
        return items;
    }

    public List<MediaItem> getMovies() {
        return movies;
    }

    public List<MediaItem> getSeries() {
        return series;
    }

    public List<MediaItem> getAnimes() {
        return animes;
    }

    public List<MediaItem> getMedia() {
        return media;
    }

    public List<MediaItem> getMediaItems() {
        return mediaItems;
    }

    public List<MediaItem> getMediaRows() {
        return mediaRows;
    }

    public List<MediaItem> getOtherMovies() {
        return otherMovies;
    }

    public List<MediaItem> getTopTen() {
        return topTen;
    }

    public List<MediaItem> getMovieList() {
        return movieList;
    }

    public List<MediaItem> getPinned() {
        return pinned;
    }

    public List<MediaItem> getFeatured() {
        return featured;
    }

    public List<MediaItem> getLatest() {
        return latest;
    }

    public List<MediaItem> getSearchResults() {
        return searchResults;
    }
}
