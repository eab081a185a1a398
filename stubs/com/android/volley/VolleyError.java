// Stand-in for Volley's VolleyError: a failed network request.
package com.android.volley;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }
}
