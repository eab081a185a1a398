// Stand-in for the Appodeal video player screen (com.appodeal.ads.VideoPlayerActivity, shrunk member seen in merged lambdas): a plain activity, no video plays.
package com.appodeal.ads;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {

    public static void a(VideoPlayerActivity activity) {
    }
}
