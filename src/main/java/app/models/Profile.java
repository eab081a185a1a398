/*
 * Carries one profile of an account as Gson reads it from the "avatar", "id", "name" and "user_id"
 * keys. The id and the name each have two getters that read the same field, so a change made
 * through a setter shows through both.
 */
package app.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Profile {
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("id")
    @Expose
    private Integer profileId;
    @SerializedName("name")
    @Expose
    private String profileName;
    /**
     * userId has no getter or setter, so only Gson deserialization fills it and nothing in this
     * class reads it.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    public final String getAvatar() {
        return this.avatar;
    }

    public final Integer getProfileId() {
        return this.profileId;
    }

    public final String getProfileName() {
        return this.profileName;
    }

    /** Same as getProfileId, as the profile picker (ClickDispatcher 20) names it. */
    public final Integer getId() {
        return this.profileId;
    }

    /** Same as getProfileName, as the profile picker names it. */
    public final String getName() {
        return this.profileName;
    }

    public final void setAvatar(String str) {
        this.avatar = str;
    }

    public final void setProfileId(Integer num) {
        this.profileId = num;
    }

    public final void setProfileName(String str) {
        this.profileName = str;
    }
}
