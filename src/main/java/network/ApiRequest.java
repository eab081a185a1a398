/*
 * Holds only the ErrorCallback interface and cannot be instantiated.
 */
package network;

import com.android.volley.VolleyError;

/** One of the app's HTTP requests. */
public final class ApiRequest {
    private ApiRequest() {
    }

    /** Gets the error of a request that failed (shrunk name g). */
    public interface ErrorCallback {
        void g(VolleyError error);
    }
}
