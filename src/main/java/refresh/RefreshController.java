/*
 * Never instantiated; it only scopes the Listener interface and its single method d.
 */
package refresh;

/** A list that its user can refresh. */
public final class RefreshController {
    private RefreshController() {
    }

    /** Told when the user asks for a refresh (shrunk name d). */
    public interface Listener {
        void d();
    }
}
