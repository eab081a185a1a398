package factories;

/** The player's factory of playback requests, handed to its controller; nothing calls it yet. */
public final class PlaybackRequestFactory {
}
