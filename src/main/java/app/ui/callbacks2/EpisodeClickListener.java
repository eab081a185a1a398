/*
 * Handles a click on an episode in a category row. It sends a repository request keyed by the
 * episode id and the configured api key, then passes the result to an observer. Mode 0 loads the
 * remote source and hands it to StreamingObserver. Any other mode looks the item up by key and
 * hands it to WatchlistToggleObserver.
 */
package app.ui.callbacks2;

import android.view.View;


public final class EpisodeClickListener implements View.OnClickListener {
    public final int mode;
    public final CategoryAdapter.CategoryHolder owner;
    public final content.MediaItem episode;

    public EpisodeClickListener(CategoryAdapter.CategoryHolder owner, content.MediaItem episode, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // The numeric id is sent as its decimal string.
                String id = String.valueOf(episode.getId());
                // Settings are read on every click, so a changed key applies from the next click
                // on.
                String userId = owner.outer.appConfig.getSettings().apiKey;
                // Request on the io scheduler and hand the result to the observer
                android.support.v4.media.e_2.i(owner.outer.repository.remote.loadSource(id, userId).g(yi.a_2.b))
                        .c(new StreamingObserver(owner));
                break;
            }
            default:
                // Same id and key as mode 0; only the repository call and the observer differ.
                android.support.v4.media.e_2.i(owner.outer.repository.findByKey(String.valueOf(episode.getId()), owner.outer.appConfig.getSettings().apiKey).g(yi.a_2.b))
                        .c(new WatchlistToggleObserver(owner, episode));
                break;
        }
    }
}
