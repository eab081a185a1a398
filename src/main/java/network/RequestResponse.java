/*
 * Holds the two callbacks a request reports through, one for a body and one for an error; the
 * private constructor blocks instances.
 */
package network;

/** The response of one of the app's HTTP requests. */
public final class RequestResponse {
    private RequestResponse() {
    }

    /** Gets the body of a request that succeeded. */
    public interface Listener {
        void onResponse(Object response);
    }

    /** Gets the error of a request that failed. */
    public interface ErrorListener {
        void onErrorResponse(com.android.volley.VolleyError error);
    }
}
