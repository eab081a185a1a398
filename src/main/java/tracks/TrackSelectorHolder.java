package tracks;

/** The player's track selector, handed to its controller; nothing calls it yet. */
public final class TrackSelectorHolder {
}
