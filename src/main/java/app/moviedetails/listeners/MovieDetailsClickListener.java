/*
 * Click handler that holds everything one quality choice needs. On a tap it passes the owner's
 * adapter, the item, the source and the chosen quality's URL to
 * AdSourceHelper.CastPlayerFragmentAdapter.playLink, then hides the dialog.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper;
import app.ads2.SingleQualityResultCallback;
import content.MediaInfo2;
import quality.QualityOption;

/**
 * The built-in player row of the player sheet opened for a continue-watching episode's quality
 * pick (QualityChoiceClickListener): plays the quality at index from the start, then hides the
 * sheet.
 */
public final class MovieDetailsClickListener implements View.OnClickListener {
    public final SingleQualityResultCallback callback;
    public final AnimeInfo item;
    public final MediaInfo2 source;
    /**
     * The list is raw and its elements must be QualityOption; index must lie within it, or the get
     * throws IndexOutOfBoundsException.
     */
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public MovieDetailsClickListener(SingleQualityResultCallback callback, AnimeInfo item, MediaInfo2 source, ArrayList qualities, int index, Dialog dialog) {
        this.callback = callback;
        this.item = item;
        this.source = source;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The URL is looked up at tap time, so the list's contents at that moment decide what
        // plays.
        AdSourceHelper.CastPlayerFragmentAdapter.playLink(callback.owner.adapter, item, source, 0, ((QualityOption) qualities.get(index)).url);
        // hide() keeps the dialog so it can be shown again, unlike dismiss().
        dialog.hide();
    }
}
