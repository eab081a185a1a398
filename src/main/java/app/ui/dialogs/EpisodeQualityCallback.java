/*
 * Abstract base letting one object serve both the bottom sheet's and the quality picker's quality
 * callbacks, carrying the episode row's holder.
 */
package app.ui.dialogs;

import extractor.BottomSheetDialog2;
import quality.QualityPicker;

/**
 * The quality callback of an anime episode row (QualitySelectionCallback) as the player sheet's
 * rows and the quality picker reach it: the row's holder.
 */
public abstract class EpisodeQualityCallback implements BottomSheetDialog2.QualityCallback, QualityPicker.QualitySelector {
    public EpisodeAdapter.EpisodeAdapterHolder holder;
}
