package app.ads.callbacks;

/**
 * The host of the player's related-titles and streams lists (the player screen), cast back to the
 * player to close the servers sheet once a stream is picked.
 */
public interface MovieCallback {
}
