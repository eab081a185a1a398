/*
 * Adds no behavior of its own: it passes the row and episode to Callback, which handles the
 * qualities that were found.
 */
package app.ui.callbacks2;

import episodes.Episode2;

/**
 * The qualities the extractor found for an anime episode of the home's latest-episodes list, as
 * {@link Callback} takes them for a series episode.
 */
public final class EpisodeResolveCallback extends Callback {
    public EpisodeResolveCallback(EpisodesAdapter.EpisodeViewHolder holder, Episode2 episode) {
        super(holder, episode);
    }
}
