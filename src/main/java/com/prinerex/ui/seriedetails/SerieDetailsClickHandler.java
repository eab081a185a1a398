/*
 * Holds, in its one public field, the episode callback that subclasses and the player sheet's rows
 * read to reach the series screen; it keeps no other state.
 */
package com.prinerex.ui.seriedetails;

/**
 * The owner of a player row of the last-watched episode's player sheet (PlayOptionClickListener
 * kind 13): it reaches the screen through callback.val$e. The resolver callback of that episode
 * (SerieDetailsHolder, SerieDetailsHandler) is one.
 */
public class SerieDetailsClickHandler<C extends SerieDetailsActivity.EpisodesCallback> {
    public final C callback;

    public SerieDetailsClickHandler(C callback) {
        this.callback = callback;
    }
}
