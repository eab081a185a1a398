package controls;

/** The player's event listener, handed to its media source holder; nothing calls it yet. */
public final class PlayerEventListener {
}
