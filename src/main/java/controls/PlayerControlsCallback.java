package controls;

/**
 * What the player's controller view calls back on its host.
 */
public interface PlayerControlsCallback {
    void onPlayerCallback();
}
