package com.prinerex.ui.seriedetails;

/**
 * The owner of the MX Player row of the last-watched episode's player sheet
 * (StreamSourceClickListener2 kind 13): it reaches the screen through callback.val$e.
 */
public class SerieDetailsClickHandler {
    public final SerieDetailsActivity.EpisodesCallback callback;

    public SerieDetailsClickHandler(SerieDetailsActivity.EpisodesCallback callback) {
        this.callback = callback;
    }
}
