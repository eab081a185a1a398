/*
 * Types the episode-row quality callback, keeping in callback the EpisodeAdapterHolder that plays
 * the chosen quality.
 */
package app.ui.dialogs;

/**
 * The quality callback of an anime episode row (QualitySelectionCallback) under the name the
 * quality list and its built-in player row give it: the row's holder again, as the callback that
 * plays the quality picked.
 */
public abstract class EasyPlexSeriesClickListener extends EpisodeQualityClickListener {
    public EpisodeAdapter.EpisodeAdapterHolder callback;
}
