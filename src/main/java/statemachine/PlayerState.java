/*
 * Implemented by ExoPlayerState and WebPlayerState; each reads what it needs from the controller
 * it is given.
 */
package statemachine;

import controller.PlayerController;

/** One state of the player's controller; entering it plays the controller's media its way. */
public interface PlayerState {
    void enter(PlayerController controller);
}
