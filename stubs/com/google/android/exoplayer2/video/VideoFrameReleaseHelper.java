// Stand-in for ExoPlayer's VideoFrameReleaseHelper: the display refresh interval (k) and the
// vsync offset (l) in ns that its display listener updates (shrunk names).
package com.google.android.exoplayer2.video;

import android.view.Display;

public final class VideoFrameReleaseHelper {

    /**
     * Neither value ever changes here, unlike ExoPlayer's.
     */
    public long k = -9223372036854775807L;
    public long l = -9223372036854775807L;

    public interface DisplayHelper {
        interface Listener {
            void onDefaultDisplayChanged(Display defaultDisplay);
        }
    }
}
