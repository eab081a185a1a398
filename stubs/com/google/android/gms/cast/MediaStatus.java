// Stand-in for the Google Cast SDK's MediaStatus: the queue repeat modes.
package com.google.android.gms.cast;

public class MediaStatus {

    public static final int REPEAT_MODE_REPEAT_OFF = 0;

    private MediaStatus() {
    }
}
