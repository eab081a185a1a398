// Stand-in for ExoPlayer's AudioRendererEventListener and its dispatcher (shrunk names).
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface AudioRendererEventListener {

    default void d(DecoderCounters counters) {}

    /** Sends the events to one listener (b) on one handler (a). */
    final class EventDispatcher {
        public final android.os.Handler a;
        public final AudioRendererEventListener b;

        public EventDispatcher(android.os.Handler handler, AudioRendererEventListener listener) {
            this.a = handler;
            this.b = listener;
        }
    }
}
