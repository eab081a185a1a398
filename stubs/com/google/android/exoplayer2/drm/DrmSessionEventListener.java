// Stand-in for ExoPlayer's DrmSessionEventListener and its dispatcher (shrunk names).
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {

    default void M() {}

    default void j0(int windowIndex, Object mediaPeriodId) {}

    default void i0(int windowIndex, Object mediaPeriodId, int state) {}

    /** Sends the DRM events for one window (a) and media period (b). */
    final class EventDispatcher {
        public final int a;
        public final Object b;

        public EventDispatcher(int windowIndex, Object mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }

        /** Shrunk event call the code makes; no listener is attached in the stand-in. */
        public void b() {
        }
    }
}
