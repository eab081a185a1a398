/*
 * Stores the signed-in account as Gson JSON under one key and reads the chosen profile back from
 * three separate keys, all in one SharedPreferences. Reads never return null: a missing or empty
 * entry gives a fresh default object. Writes use apply, so memory changes at once and the disk
 * write follows later.
 */
package managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.models.Profile;
import app.models.UserAccount;

/**
 * Keeps the signed-in account (as JSON) and the chosen profile (the keys profile_id, profile_name
 * and profile_avatar) in the app's preferences.
 */
public class AuthManager {
    private static final String USER_KEY = "user";
    private final SharedPreferences preferences;
    /**
     * One Gson instance serves both reading and writing the account.
     */
    private final Gson gson = new Gson();
    /** Writes to the same preferences; the profile screens store and remove the profile keys. */
    public final SharedPreferences.Editor editor;

    public AuthManager(SharedPreferences preferences) {
        this.preferences = preferences;
        // The editor is created once and shared; changes made through it stay pending until a
        // caller commits or applies them.
        this.editor = preferences.edit();
    }

    /**
     * The account saved last. Never null: with no one signed in it is an empty account, whose id,
     * premuim and other fields read null.
     */
    public UserAccount getUserInfo() {
        String json = preferences.getString(USER_KEY, null);
        // The JSON is parsed only when the key exists. A stored value that parses to null, such as
        // "null", falls through to the default below.
        UserAccount user = json == null ? null : gson.fromJson(json, UserAccount.class);
        return user == null ? new UserAccount() : user;
    }

    /** Same as getUserInfo. */
    public UserAccount getUser() {
        return getUserInfo();
    }

    /** Same as getUserInfo. */
    public UserAccount getSelected() {
        return getUserInfo();
    }

    public void saveUser(UserAccount user) {
        // apply updates memory at once, so a getUserInfo right after already sees the new account.
        preferences.edit().putString(USER_KEY, gson.toJson(user)).apply();
    }

    /** The profile chosen last; id 0 while none is chosen. */
    public Profile getProfile() {
        Profile profile = new Profile();
        // A missing profile id reads 0, and a missing name or avatar reads null.
        profile.setProfileId(preferences.getInt("profile_id", 0));
        profile.setProfileName(preferences.getString("profile_name", null));
        profile.setAvatar(preferences.getString("profile_avatar", null));
        return profile;
    }

    /** Forgets the account (on sign-out). The profile keys are removed by the caller. */
    public void clear() {
        // Only the account key is removed; the profile keys and every other value stay.
        preferences.edit().remove(USER_KEY).apply();
    }

    /** What the store keeps (AppodealRewardCallback.readCount reads its count). */
    public Contents config() {
        // A new view is made on each call; it reads the preferences live and holds no copy.
        return new Contents();
    }

    /** The store's contents. */
    public final class Contents {
        /** How many values the store keeps. */
        public int count() {
            // Counts every key in these preferences, not just the ones this class writes.
            return preferences.getAll().size();
        }
    }
}
