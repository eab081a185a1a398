/*
 * Wraps the player so a side list's observer can reach it through outer.controller.player. Outer
 * and controller both point back to this object, so either chain ends at the same player.
 */
package com.prinerex.ui.player.activities;

/**
 * The player a side list belongs to, as the list's observer reaches it (outer.controller.player):
 * the pages go to the player's list (binding.itemsRecycler, adapter adsHelper).
 */
public final class PlayerClickCallback {
    public final PlayerClickCallback outer = this;
    public final PlayerClickCallback controller = this;
    public final EasyPlexMainPlayer player;

    public PlayerClickCallback(EasyPlexMainPlayer player) {
        this.player = player;
    }
}
