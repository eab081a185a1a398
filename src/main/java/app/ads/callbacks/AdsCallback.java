package app.ads.callbacks;

/**
 * The host of the player's side lists (the player screen): each list keeps it and casts it back
 * to the player to hide the overlay, the panel or the sheet when a row is picked.
 */
public interface AdsCallback {
}
