// Stand-in for ExoPlayer's UnsupportedDrmException.
package com.google.android.exoplayer2.drm;

public final class UnsupportedDrmException extends Exception {

    /**
     * Takes no reason code, unlike ExoPlayer's constructor.
     */
    public UnsupportedDrmException(Exception cause) {
        super(cause);
    }
}
