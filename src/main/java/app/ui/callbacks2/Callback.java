/*
 * Quality callback that builds a QualityPickerCallback2 for the same row and episode when
 * constructed. It forwards both the loaded qualities and errors to that picker unchanged.
 */
package app.ui.callbacks2;

import java.util.ArrayList;

import episodes.Episode2;
import extractor.BottomSheetDialog2;
import quality.QualityOption;

/**
 * The qualities the extractor found for a series episode of the home's latest-episodes list (an
 * anime episode's, as EpisodeResolveCallback): one plays at once, several are offered, then the
 * player chooser or the built-in player (see {@link QualityPickerCallback2}).
 */
public class Callback implements BottomSheetDialog2.QualityCallback {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Episode2 episode;
    private final QualityPickerCallback2 picker;

    public Callback(EpisodesAdapter.EpisodeViewHolder holder, Episode2 episode) {
        this.holder = holder;
        this.episode = episode;
        // One picker is made per Callback, so every result for this episode reaches the same
        // picker instance.
        this.picker = new QualityPickerCallback2(holder, episode);
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        picker.onQualitiesLoaded(qualities, multipleQualities);
    }

    @Override
    public void onError() {
        picker.onError();
    }
}
