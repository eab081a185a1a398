/*
 * Abstract base that keeps the episode row its subclasses act on; the holder is fixed at
 * construction.
 */
package app.ui.callbacks2;

/**
 * The server list of an anime episode of the home's latest-episodes list under the name some
 * option rows cast it to; holder is the row.
 */
public abstract class StreamPickerCallback {
    public final EpisodesAdapter.EpisodeViewHolder holder;

    protected StreamPickerCallback(EpisodesAdapter.EpisodeViewHolder holder) {
        this.holder = holder;
    }
}
