/*
 * Copies a related-titles list's context and external subtitle into a PlayerPresenter, which is
 * wrapped in a PlaybackHost. A PresenterSourceCallback pairs that host with the title being
 * resolved. Every PresenterSourceCallback builds its own host and presenter, so each one sees the
 * adapter's values as they were at construction time.
 */
package app.ads.callbacks;

import android.content.Context;

import content.MediaItem;
import playback.PlaybackRequest;

/**
 * The related-titles list (MovieListAdapter2) as the quality callbacks of a hosted link reach it:
 * the player it plays in (activity), the external subtitle it hands on (playbackMode) and the
 * request last started from it (request).
 */
public final class PlayerPresenter {
    public final Context activity;
    public final String playbackMode;
    /**
     * Null until it is assigned; it is the only field here that can change.
     */
    public PlaybackRequest request;

    public PlayerPresenter(MovieListAdapter2 adapter) {
        this.activity = adapter.context;
        this.playbackMode = adapter.playbackUrl;
    }

    /** The list's host, holding its presenter. */
    public static final class PlaybackHost {
        public final PlayerPresenter presenter;

        public PlaybackHost(MovieListAdapter2 adapter) {
            this.presenter = new PlayerPresenter(adapter);
        }

        /** A title of the list whose first episode's link is being resolved. */
        public static final class PresenterSourceCallback {
            public final PlaybackHost host;
            public final MediaItem item;

            public PresenterSourceCallback(MovieListAdapter2 adapter, MediaItem item) {
                this.host = new PlaybackHost(adapter);
                this.item = item;
            }
        }
    }
}
