/*
 * Keeps a preference name and its unset value in one place, so every activation check compares the
 * same two fixed strings.
 */
package activation;

/**
 * The activation preference that the series screen checks: while the value stored under key()
 * still equals defaultValue(), the app has not been activated and the screen closes. It is the
 * same preference the player checks (app.ads.BasePlayerActivity prefKey / prefDefault).
 */
public final class ActivationState {
    private ActivationState() {
    }

    public static String key() {
        return "purchase_status";
    }

    public static String defaultValue() {
        return "default";
    }
}
