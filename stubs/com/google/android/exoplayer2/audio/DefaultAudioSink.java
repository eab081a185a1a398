// Stand-in for ExoPlayer's DefaultAudioSink: the shared release executor, its lock and its user
// count (shrunk names) that the audio-track release task touches.
package com.google.android.exoplayer2.audio;

import java.util.concurrent.ExecutorService;

public final class DefaultAudioSink {

    public static final Object d0 = new Object();
    public static ExecutorService e0;
    public static int f0;

    private DefaultAudioSink() {
    }
}
