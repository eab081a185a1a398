/*
 * Binds the shared quality handling to CastStreamChoiceListener, and keeps the play handler a
 * second time under its narrower type so the player sheet's rows can reach it.
 */
package com.prinerex.ui.seriedetails;

import android.content.DialogInterface;

import java.util.ArrayList;

import anime.AnimeInfo;
import app.seasons.CastStreamChoiceListener;
import quality.QualityOption;

/**
 * Gets the qualities that the link resolver found for the last-watched episode's first stream
 * (SerieQualityCallback): CastStreamChoiceListener casts the one picked, offers the player sheet
 * or plays it.
 */
public class SerieDetailsHandler extends SerieQualityCallback {
    /** The same callback, as the player sheet's rows reach it. */
    public final SerieDetailsActivity.SeriePlayHandler playHandler;

    public SerieDetailsHandler(SerieDetailsActivity.SeriePlayHandler playHandler, AnimeInfo episodeInfo) {
        super(playHandler, episodeInfo);
        // Both fields point at the same object: the superclass keeps it as callback, and this
        // field keeps it typed as SeriePlayHandler.
        this.playHandler = playHandler;
    }

    @Override
    protected DialogInterface.OnClickListener choiceListener(ArrayList<QualityOption> qualities) {
        // A fresh listener is built on each load, bound to the qualities just found and to the
        // history and series the callback holds at that moment.
        return new CastStreamChoiceListener(this, episodeInfo, qualities, callback.history, callback.serie);
    }
}
