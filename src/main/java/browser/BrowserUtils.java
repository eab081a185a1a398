/*
 * Holds one static int, mode, shared across the process; the private constructor stops instances.
 */
package browser;

/**
 * The download manager's in-app browser helpers. mode is a marker that the browser settings'
 * listeners read before they act; it holds no state.
 */
public final class BrowserUtils {
    public static int mode;

    private BrowserUtils() {
    }
}
