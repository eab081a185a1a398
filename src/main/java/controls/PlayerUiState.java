package controls;

/**
 * The player screen's state as the player's base class hands it out (getUiState); the player's
 * model, playermodel.PlayerUiModel, is the one implementation.
 */
public interface PlayerUiState {
}
