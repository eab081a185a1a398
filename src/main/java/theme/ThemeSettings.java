/*
 * Holds the app-wide theme mode in one static field; never instantiated.
 */
package theme;

/**
 * The theme the app shows (0: the app's dark theme, the only one it has).
 */
public final class ThemeSettings {

    public static int mode;

    private ThemeSettings() {
    }
}
