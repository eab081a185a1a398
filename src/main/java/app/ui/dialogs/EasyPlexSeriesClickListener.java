package app.ui.dialogs;

import quality.QualityPicker;

/**
 * The quality callback of an anime episode row (QualitySelectionCallback) as the player sheet's
 * rows reach it: the row's holder, and the same holder as the callback that plays the quality
 * picked.
 */
public abstract class EasyPlexSeriesClickListener implements QualityPicker.QualitySelector {
    public EpisodeAdapter.EpisodeAdapterHolder holder;
    public EpisodeAdapter.EpisodeAdapterHolder callback;
}
