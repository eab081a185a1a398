package statemachine;

/** What moves the player's controller from one state to another. */
public enum PlayerEvent {
    /** New media: prepare it and start it in the state that fits its link. */
    INITIALIZE
}
