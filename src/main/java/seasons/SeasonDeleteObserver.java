/*
 * Callback for an AnimeInfo load: on success it hands the result's comments to adTracker.setData
 * together with the adapter's context, ad config holder and episodes repository.
 */
package seasons;

import anime.AnimeInfo;
import app.seasons.SeasonAdapter;

/** An episode's comments, loaded again after one was deleted from its comments dialog: the open list shows them. */
public final class SeasonDeleteObserver implements ii.j_2<AnimeInfo> {
    public final SeasonAdapter adapter;

    public SeasonDeleteObserver(SeasonAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(AnimeInfo result) {
        adapter.adTracker.setData(result.getComments(), adapter.context, adapter.adConfigHolder, adapter.episodesRepository);
    }

    @Override
    public void onError(Throwable e) {
    }
}
