/*
 * Gson model of a response: the four JSON keys map onto private fields, a missing key leaves its
 * field null, and each getter returns the stored value unchanged.
 */
package cast;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A title's credits or a person's external ids as the TMDB-style calls serve them.
 */
public final class SeasonList {

    @SerializedName("cast")
    @Expose
    private List<CastInfo> items;

    @SerializedName("facebook_id")
    @Expose
    private String facebookId;

    @SerializedName("instagram_id")
    @Expose
    private String instagramId;

    @SerializedName("twitter_id")
    @Expose
    private String twitterId;

    /**
     * No-argument constructor that lets Gson create the object before it fills the fields.
     */
    public SeasonList() {
    }

    /**
     * Returns the list as parsed, or null when the JSON had no cast key.
     */
    public List<CastInfo> getItems() {
        return items;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getFacebookUrl() {
        return facebookId;
    }

    public String getInstagramName() {
        return instagramId;
    }

    public String getInstagramUrl() {
        return instagramId;
    }

    public String getTwitter() {
        return twitterId;
    }
}
