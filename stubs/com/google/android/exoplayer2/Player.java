// Stand-in for ExoPlayer's Player interface (com.google.android.exoplayer2.Player): the calls the
// app makes, under the shrunk names the code uses plus the plain names of the same calls.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

public interface Player {

    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Receives the player's state changes; every callback is optional. */
    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {}

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

        default void onIsPlayingChanged(boolean isPlaying) {}

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {}

        default void onPlayerError(PlaybackException error) {}

        /** A shrunk callback the code fires through a listener set; nothing to do by default. */
        default void X() {}
    }

    /** A position in the player's media, as reported with a discontinuity. */
    final class PositionInfo {
        public final int mediaItemIndex;
        public final long positionMs;

        public PositionInfo(int mediaItemIndex, long positionMs) {
            this.mediaItemIndex = mediaItemIndex;
            this.positionMs = positionMs;
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItem(MediaItem mediaItem, boolean resetPosition);

    /** Shrunk name of {@link #setMediaItem(MediaItem, boolean)}. */
    default void d0(MediaItem mediaItem, boolean resetPosition) {
        setMediaItem(mediaItem, resetPosition);
    }

    MediaItem getCurrentMediaItem();

    int getMediaItemCount();

    void prepare();

    /** Shrunk name of {@link #prepare()}. */
    default void c() {
        prepare();
    }

    void stop();

    void release();

    int getPlaybackState();

    /** Shrunk name of {@link #getPlaybackState()}. */
    default int d() {
        return getPlaybackState();
    }

    void setPlayWhenReady(boolean playWhenReady);

    /** Shrunk name of {@link #setPlayWhenReady(boolean)}. */
    default void r(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    boolean getPlayWhenReady();

    void play();

    void pause();

    boolean isPlaying();

    void seekTo(long positionMs);

    /** Shrunk name of {@link #seekTo(long)}. */
    default void g(long positionMs) {
        seekTo(positionMs);
    }

    long getCurrentPosition();

    long getDuration();

    int getCurrentMediaItemIndex();

    /** Shrunk name of {@link #getCurrentMediaItemIndex()}. */
    default int X() {
        return getCurrentMediaItemIndex();
    }

    Tracks getCurrentTracks();

    /** Shrunk name of {@link #getCurrentTracks()}. */
    default Tracks s() {
        return getCurrentTracks();
    }

    TrackSelectionParameters getTrackSelectionParameters();

    /** Shrunk name of {@link #getTrackSelectionParameters()}. */
    default TrackSelectionParameters B() {
        return getTrackSelectionParameters();
    }

    void setTrackSelectionParameters(TrackSelectionParameters parameters);
}
