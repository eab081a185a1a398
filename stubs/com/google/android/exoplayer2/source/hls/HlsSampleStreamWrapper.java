// Stand-in for ExoPlayer's HlsSampleStreamWrapper, for its callback type.
package com.google.android.exoplayer2.source.hls;

public final class HlsSampleStreamWrapper {

    private HlsSampleStreamWrapper() {
    }

    public interface Callback {
        void onPrepared();
    }
}
