/*
 * Relays an anime-info stream's results to a StreamSourceObserver built for the same row and
 * episode: each onNext value goes to the observer's b method, and errors go to its onError.
 */
package app.ui.callbacks2;

import anime.AnimeInfo;
import episodes.Episode2;

/**
 * The streams fetched for an anime episode of the home's latest-episodes list: they are offered
 * or played as {@link StreamSourceObserver} does.
 */
public final class EpisodeSelectListener implements ii.j_2<AnimeInfo> {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Episode2 episode;
    public final String link;
    private final StreamSourceObserver streams;

    public EpisodeSelectListener(EpisodesAdapter.EpisodeViewHolder holder, Episode2 episode, String link) {
        this.holder = holder;
        this.episode = episode;
        this.link = link;
        // One observer is created per listener and reused for every emitted value, so any state it
        // keeps spans the whole stream.
        this.streams = new StreamSourceObserver(holder, episode);
    }

    @Override
    public void onNext(AnimeInfo info) {
        streams.b(info);
    }

    @Override
    public void onError(Throwable e) {
        streams.onError(e);
    }
}
