// Stand-in for the Facebook SDK's GraphRequest (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
