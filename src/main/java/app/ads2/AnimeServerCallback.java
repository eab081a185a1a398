package app.ads2;

/**
 * The qualities found for a search result's anime episode, under the name the player sheet's VLC
 * row reads (DialogActionClickListener, kinds above 7): observer leads to the result's row.
 */
public final class AnimeServerCallback {
    public final AnimeEpisodesObserver observer;

    public AnimeServerCallback(AnimeEpisodesObserver observer) {
        this.observer = observer;
    }
}
