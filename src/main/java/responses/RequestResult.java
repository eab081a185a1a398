/*
 * Never instantiated; it only scopes Listener, whose onLinkResolved receives the result as an
 * untyped Object.
 */
package responses;

/** The result of one of the app's HTTP requests (a hosted link's page). */
public final class RequestResult {
    private RequestResult() {
    }

    /** Gets the body of a request that succeeded. */
    public interface Listener {
        void onLinkResolved(Object result);
    }
}
