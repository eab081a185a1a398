// Stand-in for ExoPlayer's CacheWriter, for its progress listener type.
package com.google.android.exoplayer2.upstream.cache;

public final class CacheWriter {

    private CacheWriter() {
    }

    public interface ProgressListener {
    }
}
