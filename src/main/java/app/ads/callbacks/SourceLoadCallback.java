/*
 * Base for the quality callbacks of an episode row. Subclasses receive the row's holder once, at
 * construction, and implement the extractor's QualityCallback methods.
 */
package app.ads.callbacks;

import extractor.BottomSheetDialog2;

/**
 * Receives the qualities the extractor found for an episode of the player's season list; the
 * quality the user picks (StreamChoiceListener 2) plays through the row's holder (callback).
 */
public abstract class SourceLoadCallback implements BottomSheetDialog2.QualityCallback {
    public final EpisodeAdapter.EpisodeViewHolder callback;

    protected SourceLoadCallback(EpisodeAdapter.EpisodeViewHolder callback) {
        this.callback = callback;
    }
}
