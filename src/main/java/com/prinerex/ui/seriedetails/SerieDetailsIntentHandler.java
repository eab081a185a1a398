/*
 * Only carries the episode callback for the VLC row; it has no behaviour and, unlike
 * SerieDetailsClickHandler, is not generic.
 */
package com.prinerex.ui.seriedetails;

/**
 * The owner of the VLC row of the last-watched episode's player sheet (ShowOptionListener kind
 * 9): it reaches the screen through holder.val$e.
 */
public class SerieDetailsIntentHandler {
    public final SerieDetailsActivity.EpisodesCallback holder;

    public SerieDetailsIntentHandler(SerieDetailsActivity.EpisodesCallback holder) {
        this.holder = holder;
    }
}
