/*
 * Gson fills the fields from the JSON names given in SerializedName. There are no setters, so
 * values change only by parsing.
 */
package app.upcoming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An upcoming title (or a home-row trailer) as the server serves it.
 */
public final class UpcomingShow {

    /**
     * Expose takes effect only when the Gson instance excludes unmarked fields, and here every
     * field is marked.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    @SerializedName("trailer_url")
    @Expose
    private String trailerUrl;

    /**
     * The no-argument constructor lets Gson create the object before it sets the fields.
     */
    public UpcomingShow() {
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }
}
