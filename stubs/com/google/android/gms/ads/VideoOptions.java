// Stand-in for the Google Mobile Ads video options (com.google.android.gms.ads.VideoOptions); the callers set nothing on it.
package com.google.android.gms.ads;

public final class VideoOptions {

    private VideoOptions() {
    }

    public static final class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
