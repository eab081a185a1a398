/*
 * Runs the player's start-up step: on INITIALIZE it prepares the current media and picks a web or
 * native player state.
 */
package controller;

import androidx.lifecycle.Lifecycle;

import factories.PlaybackRequestFactory;
import factories.PlayerDataSourceFactory;
import playback.MediaSourceHolder;
import playback.PlaybackRequest;
import playback.PlaybackTimeline;
import statemachine.PlayerEvent;
import statemachine.PlayerState;
import states.ExoPlayerState;
import states.WebPlayerState;
import tracks.TrackSelectorHolder;

/**
 * The player's state machine: holds the media it plays and the state it plays it in. INITIALIZE
 * prepares the media (the screen's model takes it) and enters the player state that fits its link.
 */
public final class PlayerController {
    public PlaybackRequest media;
    public PlaybackTimeline timeline;
    public PlayerState state;
    public boolean initialized;
    public PlaybackRequestFactory requestFactory;
    public PlayerDataSourceFactory dataSourceFactory;
    public TrackSelectorHolder trackSelector;
    public MediaSourceHolder sourceHolder;
    public Lifecycle lifecycle;

    public void changeState(PlayerEvent event) {
        // Any other event, or INITIALIZE before media is set, changes nothing; a second INITIALIZE
        // prepares the media again and replaces the state.
        if (event == PlayerEvent.INITIALIZE && media != null) {
            sourceHolder.prepare(media);
            // A videoUrl that WebPlayerState.isWebPage accepts gets a WebPlayerState; every other
            // link gets an ExoPlayerState.
            state = WebPlayerState.isWebPage(media.videoUrl) ? new WebPlayerState() : new ExoPlayerState();
            initialized = true;
            // enter runs last, so the state sees the prepared source and initialized already set
            // to true.
            state.enter(this);
        }
    }
}
