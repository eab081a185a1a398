/*
 * Holds the player for the season-episodes observer. ResultObserver reaches it through this$0,
 * which always points at the enclosing PlayerObserver.
 */
package com.prinerex.ui.player.activities;

/**
 * The player's season episodes: once a season's episodes come (ResultObserver, ObserverDispatcher
 * 12), the player's episodes row shows them.
 */
public final class PlayerObserver {
    public final EasyPlexMainPlayer player;

    public PlayerObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    /** Observes the season's episodes for the player. */
    public final class ResultObserver {
        public final PlayerObserver this$0 = PlayerObserver.this;
    }
}
