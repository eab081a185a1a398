// Stand-in for the Facebook SDK's DaemonRequest (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

public class DaemonRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
