package app.ads.callbacks;

/**
 * The host of the player's servers list (the player screen), which shows the list in its sheet.
 */
public interface ListShowCallback {
}
