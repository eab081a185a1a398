/*
 * Abstract quality-sheet callback that carries two references for its subclasses: the
 * latest-episodes row as NavigationConstants and the episode list's row as an
 * EpisodesAdapter.EpisodeViewHolder. Both are fixed at construction, and the QualityCallback
 * methods are left to subclasses.
 */
package app.ui.callbacks2;

import extractor.BottomSheetDialog2;

/**
 * A home episode row's quality callback under the name some player rows cast it to: constants
 * is the latest-episodes row (NavigationConstants) and holder the episode list's row.
 */
public abstract class EpisodeQualityCallback implements BottomSheetDialog2.QualityCallback {
    public final NavigationConstantsHolder.NavigationConstants constants;
    public final EpisodesAdapter.EpisodeViewHolder holder;

    protected EpisodeQualityCallback(NavigationConstantsHolder.NavigationConstants constants,
                                     EpisodesAdapter.EpisodeViewHolder holder) {
        this.constants = constants;
        this.holder = holder;
    }
}
