/*
 * Stores the sign-in token pair as Gson JSON under a single preferences key. getToken and fetch
 * read the same entry and fall back to an empty token when nothing usable is stored; clear removes
 * only that key.
 */
package managers;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.models.AuthToken;

/**
 * Keeps the sign-in token pair (as JSON) in the app's preferences.
 */
public class TokenManager {
    private static final String TOKEN_KEY = "token";
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public TokenManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The token saved last. Never null: with no one signed in both of its tokens read null.
     */
    public AuthToken getToken() {
        String json = preferences.getString(TOKEN_KEY, null);
        // The JSON is parsed only when the key exists; a stored value that parses to null also
        // falls back to the empty token.
        AuthToken token = json == null ? null : gson.fromJson(json, AuthToken.class);
        return token == null ? new AuthToken() : token;
    }

    public void saveToken(AuthToken token) {
        // apply changes memory at once, so the next getToken sees the new pair while the disk
        // write finishes later.
        preferences.edit().putString(TOKEN_KEY, gson.toJson(token)).apply();
    }

    /** The token kept on the device, read again (before a premium title plays). */
    public AuthToken fetch() {
        // Reads the preferences each time, so a token saved or cleared a moment ago is already
        // seen here.
        return getToken();
    }

    /** Forgets the token (on sign-out). */
    public void clear() {
        preferences.edit().remove(TOKEN_KEY).apply();
    }
}
