// Stand-in for ExoPlayer's VideoRendererEventListener and its dispatcher (shrunk names).
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public interface VideoRendererEventListener {

    default void C() {}

    default void h(Format format, DecoderReuseEvaluation evaluation) {}

    default void u(DecoderCounters counters) {}

    /** Sends the events to one listener (b) on one handler (a). */
    final class EventDispatcher {
        public final android.os.Handler a;
        public final VideoRendererEventListener b;

        public EventDispatcher(android.os.Handler handler, VideoRendererEventListener listener) {
            // These are stored unchecked, while ExoPlayer needs a handler with a listener and
            // keeps none without one.
            this.a = handler;
            this.b = listener;
        }
    }
}
