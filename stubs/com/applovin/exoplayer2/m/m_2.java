// Stand-in for AppLovin's repackaged ExoPlayer: the video frame release helper (shrunk name m_2), its
// display helper (b_2) and that helper's listener (b_2.a_2).
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {

    public long refreshIntervalNs = -9223372036854775807L;

    /** Takes the new default display's refresh rate (shrunk name a). */
    public static void a(m_2 helper, Display display) {
        // Sets only the interval, so a display at 60 Hz gives 1e9/60 = 16666666 ns. ExoPlayer's
        // helper also works out a vsync offset from that interval.
        helper.refreshIntervalNs = display != null && display.getRefreshRate() > 0
                ? (long) (1.0E9d / display.getRefreshRate()) : -9223372036854775807L;
    }

    public interface b_2 {
        interface a_2 {
            void onDefaultDisplayChanged(Display defaultDisplay);
        }
    }
}
