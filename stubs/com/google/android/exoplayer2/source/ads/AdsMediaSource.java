// Stand-in for ExoPlayer's AdsMediaSource, for its ad load error type.
package com.google.android.exoplayer2.source.ads;

import java.io.IOException;

public final class AdsMediaSource {

    private AdsMediaSource() {
    }

    public static final class AdLoadException extends IOException {
        public AdLoadException(Exception cause) {
            super(cause);
        }
    }
}
