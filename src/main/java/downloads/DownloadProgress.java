/*
 * Maps a saved playback position to and from JSON with Gson. Each field is tied to the JSON key in
 * its @SerializedName, so renaming a Java field does not change the format. The numbers are boxed
 * Integers, so a key missing from the JSON leaves null, and a caller that unboxes must check
 * first. Several getters are aliases: getUserKey returns the device id, getDownloaded and
 * getProgress return position, and getTotal returns duration.
 */
package downloads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saved resume position as the server serves it (and as the player stores it): where the user
 * stopped a movie or an episode, on which device and profile.
 */
public final class DownloadProgress {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("tmdb")
    @Expose
    private String mediaId;

    @SerializedName("episode_id")
    @Expose
    private String episodeId;

    @SerializedName("user_resume_id")
    @Expose
    private String userId;

    @SerializedName("profile_id")
    @Expose
    private Integer profileId;

    @SerializedName("deviceId")
    @Expose
    private String deviceId;

    @SerializedName("resumeWindow")
    @Expose
    private Integer windowIndex;

    /**
     * The position reached, in milliseconds.
     */
    @SerializedName("resumePosition")
    @Expose
    private Integer position;

    /**
     * The length of the movie or episode, in milliseconds.
     */
    @SerializedName("movieDuration")
    @Expose
    private Integer duration;

    /**
     * The no-argument constructor is what Gson uses to create instances when it reads JSON.
     */
    public DownloadProgress() {
    }

    /**
     * A record for the player to fill and store, keyed by the movie or episode id.
     */
    public DownloadProgress(String mediaId) {
        // Only the media id is set; every other field stays null until the player sets it.
        this.mediaId = mediaId;
    }

    /**
     * No setter exists for id in this class, so it only ever comes from parsed JSON.
     */
    public Integer getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getUserId() {
        return userId;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** The device id, under the name the episode rows' resume bars read it by. */
    public String getUserKey() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setWindowIndex(Integer windowIndex) {
        this.windowIndex = windowIndex;
    }

    public Integer getPosition() {
        return position;
    }

    /**
     * Returns the same milliseconds as getPosition. Read with getTotal it gives a fraction: 30000
     * of 120000 is a quarter.
     */
    public Integer getDownloaded() {
        return position;
    }

    /**
     * This is another alias of position, so all three readers change together if position changes.
     */
    public Integer getProgress() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getDuration() {
        return duration;
    }

    /**
     * Returns duration under a second name, so it is null whenever duration is.
     */
    public Integer getTotal() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }
}
