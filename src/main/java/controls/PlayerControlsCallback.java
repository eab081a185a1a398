/*
 * Implementers expose the PlayerUiModel that the controls update, and react when onPlayerCallback
 * is invoked.
 */
package controls;

import playermodel.PlayerUiModel;

/**
 * The player screen as its controls and its media source holder see it: the model they update,
 * and the callback of the controller view.
 */
public interface PlayerControlsCallback {
    void onPlayerCallback();

    PlayerUiModel getUiState();
}
