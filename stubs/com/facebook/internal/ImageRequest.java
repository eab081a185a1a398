// Stand-in for the Facebook SDK's ImageRequest (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.internal;

public class ImageRequest {
    public interface Callback {
        void onCompleted(ImageResponse response);
    }
}
