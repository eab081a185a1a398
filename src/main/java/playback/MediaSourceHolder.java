/*
 * Hands a playback request to the player screen's UI state.
 */
package playback;

import com.google.android.exoplayer2.source.ads.AdsLoader;

import controls.PlayerControlsCallback;
import controls.PlayerEventListener;
import playerdata.SettingsCache;
import viewmodel.ItemRepository;

/**
 * Prepares what the player plays: each request the controller starts is handed to the player
 * screen's model, so the controls and the player's lookups (resume, subtitles, history) read the
 * media that is playing.
 */
public final class MediaSourceHolder {
    public ItemRepository episodeListModel;
    public PlayerControlsCallback activity;
    public AdsLoader.EventListener listener;
    public SettingsCache settingsCache;
    public PlayerEventListener eventListener;

    public void prepare(PlaybackRequest request) {
        // activity must be assigned before the first prepare; the public fields are set from
        // outside, and a null activity throws NullPointerException here.
        activity.getUiState().setMedia(request);
    }
}
