/*
 * Single-method callback handed the VolleyError describing a failed request.
 */
package network;

import com.android.volley.VolleyError;

/** Gets the error of one of the app's HTTP requests that failed. */
public interface RequestErrorListener {
    void onRequestError(VolleyError error);
}
