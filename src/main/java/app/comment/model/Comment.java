/*
 * Holds one comment as Gson reads it from JSON. Each field is exposed and bound to a snake_case
 * key, and read-only getters let the comment list rows show the author, text, time and avatar.
 */
package app.comment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Comment {

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("time")
    private String time;

    /**
     * Filled from JSON like the others, but no getter returns it, so rows show the time string
     * instead.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("user_id")
    private Integer userId;

    @Expose
    @SerializedName("user_name")
    private String userName;

    @Expose
    @SerializedName("user_image")
    private String userImage;

    public String getComment() {
        return comment;
    }

    public Integer getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserImage() {
        return userImage;
    }
}
