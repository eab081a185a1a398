/*
 * Non-instantiable holder that returns a fixed preference key and its default value. The private
 * constructor prevents instances.
 */
package app.prefs;

/**
 * The activation preference: while it holds its default value, the screens that check it close
 * the app (finishAffinity). The player checks the same key.
 */
public final class PreferenceKeys {
    private PreferenceKeys() {
    }

    public static String getKey() {
        return "purchase_status";
    }

    public static String getDefaultValue() {
        return "default";
    }
}
