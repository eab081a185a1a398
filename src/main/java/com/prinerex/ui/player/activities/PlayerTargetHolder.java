/*
 * Holds one untyped callback for a side list's page observer; PlayerItemSelectedListener passes a
 * PlayerClickCallback.
 */
package com.prinerex.ui.player.activities;

/**
 * Carries the player's list callback to the observer of a side list's pages (callbacks
 * DispatchingObserver 8).
 */
public final class PlayerTargetHolder {
    public final Object callback;

    public PlayerTargetHolder(Object callback) {
        this.callback = callback;
    }
}
