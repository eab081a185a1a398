// Stand-in for ExoPlayer's MediaCodecUtil: the stand-in device has no decoders, so every query
// finds none.
package com.google.android.exoplayer2.mediacodec;

import java.util.ArrayList;
import java.util.List;

public final class MediaCodecUtil {

    private MediaCodecUtil() {
    }

    /** Shrunk name of getDecoderInfos. */
    public static List<MediaCodecInfo> e(String mimeType, boolean secure, boolean tunneling)
            throws DecoderQueryException {
        return new ArrayList<>();
    }

    public static final class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }
}
