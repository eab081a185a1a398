package app.ui.dialogs;

/**
 * The quality callback of an anime episode row (QualitySelectionCallback) under the name the
 * Web Video Caster row of its player sheet (DialogClickHandler 0) casts it to: the row's holder.
 */
public abstract class EpisodeQualityClickListener extends EpisodeQualityCallback {
}
