// Stand-in for ExoPlayer's player implementation. It decodes nothing: it keeps its media items,
// the current item, the position (moved only by seekTo), play/pause and the playback state
// (prepare leads to ready, or to ended with nothing to play), reports the current item's end
// position as its duration, and tells its listeners of each change.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer extends BasePlayer implements ExoPlayer {

    static final long TIME_UNSET = -9223372036854775807L;

    public final Context context;
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<MediaItem> mediaItems = new ArrayList<>();
    private int currentIndex;
    private long positionMs;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean released;
    private TrackSelectionParameters trackSelectionParameters = TrackSelectionParameters.DEFAULT;

    public SimpleExoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void addListener(Listener listener) {
        if (listener != null && !released) {
            listeners.addIfAbsent(listener);
        }
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void setMediaItems(List<MediaItem> items, boolean resetPosition) {
        boolean wasPlaying = isPlaying();
        mediaItems.clear();
        if (items != null) {
            for (MediaItem item : items) {
                if (item != null) {
                    mediaItems.add(item);
                }
            }
        }
        if (resetPosition || currentIndex >= mediaItems.size()) {
            currentIndex = 0;
            positionMs = 0;
        }
        MediaItem current = getCurrentMediaItem();
        for (Listener listener : listeners) {
            listener.onMediaItemTransition(current, 3);
        }
        // Media given to a prepared player is prepared at once.
        if (playbackState != STATE_IDLE) {
            setState(mediaItems.isEmpty() ? STATE_ENDED : STATE_READY, wasPlaying);
        }
    }

    @Override
    public void setMediaItem(MediaItem mediaItem, boolean resetPosition) {
        List<MediaItem> items = new ArrayList<>();
        items.add(mediaItem);
        setMediaItems(items, resetPosition);
    }

    public void setMediaItem(MediaItem mediaItem) {
        setMediaItem(mediaItem, true);
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return currentIndex < mediaItems.size() ? mediaItems.get(currentIndex) : null;
    }

    @Override
    public int getMediaItemCount() {
        return mediaItems.size();
    }

    public MediaItem getMediaItemAt(int index) {
        return mediaItems.get(index);
    }

    @Override
    public void prepare() {
        if (released) {
            return;
        }
        boolean wasPlaying = isPlaying();
        if (playbackState == STATE_IDLE && !mediaItems.isEmpty()) {
            setState(STATE_BUFFERING, wasPlaying);
            wasPlaying = isPlaying();
        }
        // The player reaches the new state at once and tells its listeners inside this call,
        // whereas ExoPlayer loads the media in the background and reports ready later.
        setState(mediaItems.isEmpty() ? STATE_ENDED : STATE_READY, wasPlaying);
    }

    @Override
    public void stop() {
        setState(STATE_IDLE, isPlaying());
    }

    @Override
    public void release() {
        stop();
        released = true;
        listeners.clear();
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        this.playWhenReady = playWhenReady;
        for (Listener listener : listeners) {
            listener.onPlayWhenReadyChanged(playWhenReady, 1);
        }
        notifyIsPlaying(wasPlaying);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY;
    }

    @Override
    public void seekTo(long positionMs) {
        long duration = getDuration();
        long target = Math.max(0, positionMs);
        if (duration != TIME_UNSET) {
            target = Math.min(target, duration);
        }
        this.positionMs = target;
    }

    public void seekTo(int mediaItemIndex, long positionMs) {
        if (mediaItemIndex >= 0 && mediaItemIndex < mediaItems.size() && mediaItemIndex != currentIndex) {
            currentIndex = mediaItemIndex;
            for (Listener listener : listeners) {
                listener.onMediaItemTransition(getCurrentMediaItem(), 2);
            }
        }
        // No position discontinuity is reported here, whereas a seek in ExoPlayer also tells its
        // listeners of one.
        seekTo(positionMs);
    }

    @Override
    public long getCurrentPosition() {
        // Only seekTo moves this value, whereas in ExoPlayer the position also advances while the
        // media plays.
        return positionMs;
    }

    @Override
    public long getDuration() {
        MediaItem item = getCurrentMediaItem();
        // ExoPlayer reads the duration from the loaded media's timeline instead.
        return item == null ? TIME_UNSET : item.clipEndPositionMs;
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return currentIndex;
    }

    @Override
    public boolean isCurrentMediaItemSeekable() {
        return getCurrentMediaItem() != null && playbackState != STATE_IDLE;
    }

    @Override
    public Tracks getCurrentTracks() {
        // Nothing is decoded, so no track is ever found.
        return Tracks.EMPTY;
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        if (parameters != null) {
            trackSelectionParameters = parameters;
        }
    }

    private void setState(int state, boolean wasPlaying) {
        if (playbackState != state) {
            playbackState = state;
            for (Listener listener : listeners) {
                listener.onPlaybackStateChanged(state);
            }
        }
        notifyIsPlaying(wasPlaying);
    }

    private void notifyIsPlaying(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            for (Listener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
    }
}
