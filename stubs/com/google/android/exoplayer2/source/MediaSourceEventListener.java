// Stand-in for ExoPlayer's MediaSourceEventListener and its dispatcher (shrunk names).
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {

    default void A(int windowIndex, Object mediaPeriodId, MediaLoadData mediaLoadData) {}

    /** Sends the load events for one window (a) and media period (b). */
    final class EventDispatcher {
        public final int a;
        public final Object b;

        public EventDispatcher(int windowIndex, Object mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }
    }
}
