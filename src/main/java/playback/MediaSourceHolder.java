package playback;

import com.google.android.exoplayer2.source.ads.AdsLoader;

import app.ads.BasePlayerActivity;
import controls.PlayerEventListener;
import playerdata.SettingsCache;
import repository.MediaRepository;

/**
 * Prepares what the player plays: each request the controller starts is handed to the player
 * screen's model, so the controls and the player's lookups (resume, subtitles, history) read the
 * media that is playing.
 */
public final class MediaSourceHolder {
    public MediaRepository episodeListModel;
    public BasePlayerActivity activity;
    public AdsLoader.EventListener listener;
    public SettingsCache settingsCache;
    public PlayerEventListener eventListener;

    public void prepare(PlaybackRequest request) {
        if (request.mediaItem == null) {
            request.mediaItem = activity.buildMediaItem(request);
        }
        ((playermodel.PlayerUiModel) activity.getUiState()).setMedia(request);
    }
}
