// Stand-in for ExoPlayer's AnalyticsListener: the playback events that the code forwards to
// listeners (shrunk names); each does nothing unless a listener overrides it.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * Event times here carry only a realtime and the current playback position, while ExoPlayer's
 * EventTime also holds the timelines, window indices, media period ids, event position and total
 * buffered duration.
 */
public interface AnalyticsListener {

    /** When and at which position an event happened. */
    final class EventTime {
        public final long realtimeMs;
        public final long currentPlaybackPositionMs;

        public EventTime(long realtimeMs, long currentPlaybackPositionMs) {
            this.realtimeMs = realtimeMs;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        }
    }

    default void onTracksChanged(EventTime eventTime, Tracks tracks) {}

    default void onMetadata(EventTime eventTime, Metadata metadata) {}

    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {}

    default void q0(EventTime eventTime, PlaybackException error) {}

    default void B0(EventTime eventTime, Format format) {}

    default void C0(EventTime eventTime) {}

    default void D(EventTime eventTime, Exception error) {}

    default void J0(EventTime eventTime, MediaLoadData mediaLoadData) {}

    default void M0(EventTime eventTime, String value) {}

    default void Q0(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, EventTime eventTime) {}

    default void T(EventTime eventTime, boolean value) {}

    default void b1(int value, EventTime eventTime) {}

    default void k(EventTime eventTime) {}

    default void l0(EventTime eventTime) {}

    default void w0(EventTime eventTime) {}

    default void M() {}

    default void N() {}

    default void N0() {}

    default void P0() {}

    default void R() {}

    default void R0() {}

    default void S0() {}

    default void T0() {}

    default void c0() {}

    default void c1() {}

    default void g() {}

    default void g0() {}

    default void h0() {}

    default void i0() {}

    default void m0() {}

    default void n() {}

    default void v0() {}

    default void y0() {}

    default void z() {}
}
