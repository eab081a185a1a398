// Stand-in for the Facebook SDK's FacebookSdk (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook;

import org.json.JSONObject;

public class FacebookSdk {
    public interface GraphRequestCreator {
        GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, GraphRequest.Callback callback);
    }

    public static void g(boolean p0) {
    }

    /** The library's default graph request creator; no request is ever sent from here. */
    public static GraphRequest i(AccessToken accessToken, String graphPath, JSONObject graphObject, GraphRequest.Callback callback) {
        return new GraphRequest();
    }
}
