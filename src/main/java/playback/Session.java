/*
 * Only a namespace for Callback: the private constructor means no Session object can ever be made.
 */
package playback;

/** A playback session; its callback is told when the session is to be handled. */
public final class Session {
    private Session() {
    }

    /** Handles the session (androidx.activity.b_2 4 runs it on the main thread). */
    public interface Callback {
        void handle();
    }
}
