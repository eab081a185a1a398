// Stand-in for the Facebook SDK's FileDownloadTask (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.appevents.internal;

import java.io.File;

public class FileDownloadTask {
    public interface Callback {
        void onComplete(File file);
    }
}
