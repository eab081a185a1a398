/*
 * Stores one anime episode row's observer in a public final field, so a BottomSheetDialog2 quality
 * callback subclass can reach that row when it runs.
 */
package anime;

import extractor.BottomSheetDialog2;

/**
 * An anime episode row's quality callback under the name some player rows cast it to; observer is
 * the row's episode observer.
 */
public abstract class AnimeQualityCallback implements BottomSheetDialog2.QualityCallback {
    public final AnimeEpisodeAdapter.EpisodeViewHolder.EpisodeObserver observer;

    protected AnimeQualityCallback(AnimeEpisodeAdapter.EpisodeViewHolder.EpisodeObserver observer) {
        this.observer = observer;
    }
}
