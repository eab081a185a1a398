/*
 * Binds the shared quality handling to SerieStreamChoiceListener; the constructor only passes its
 * arguments up, so the dialog and error handling are all inherited.
 */
package com.prinerex.ui.seriedetails;

import android.content.DialogInterface;

import java.util.ArrayList;

import anime.AnimeInfo;
import app.seasons.SerieStreamChoiceListener;
import quality.QualityOption;

/**
 * Gets the qualities that the link resolver found for the stream the user picked in the server
 * dialog of the last-watched episode (SerieQualityCallback): SerieStreamChoiceListener casts the
 * one picked, offers the player sheet or plays it.
 */
public class SerieDetailsHolder extends SerieQualityCallback {
    public SerieDetailsHolder(SerieDetailsActivity.SerieDetailsCallback callback, AnimeInfo episodeInfo) {
        super(callback, episodeInfo);
    }

    @Override
    protected DialogInterface.OnClickListener choiceListener(ArrayList<QualityOption> qualities) {
        // History and series are read from the callback here, so the listener gets the values that
        // are current when the qualities arrive.
        return new SerieStreamChoiceListener(this, episodeInfo, qualities, callback.history, callback.serie);
    }
}
