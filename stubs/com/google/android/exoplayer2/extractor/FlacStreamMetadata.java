// Stand-in for ExoPlayer's FlacStreamMetadata (e: sample rate, j: total samples; shrunk names).
package com.google.android.exoplayer2.extractor;

public final class FlacStreamMetadata {

    public final int e;
    public final long j;

    public FlacStreamMetadata(int sampleRate, long totalSamples) {
        this.e = sampleRate;
        this.j = totalSamples;
    }
}
