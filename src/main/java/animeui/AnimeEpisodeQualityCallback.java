/*
 * Keeps one anime episode row's observer in the final holder field, set once through the
 * constructor, for a subclass's BottomSheetDialog2 quality callback methods to use.
 */
package animeui;

import anime.AnimeEpisodeAdapter;
import extractor.BottomSheetDialog2;

/**
 * An anime episode row's quality callback under the name some player rows cast it to; holder is
 * the row's episode observer.
 */
public abstract class AnimeEpisodeQualityCallback implements BottomSheetDialog2.QualityCallback {
    public final AnimeEpisodeAdapter.EpisodeViewHolder.EpisodeObserver holder;

    protected AnimeEpisodeQualityCallback(AnimeEpisodeAdapter.EpisodeViewHolder.EpisodeObserver holder) {
        this.holder = holder;
    }
}
