/*
 * Wraps one latest-episodes row holder so it can be handed on as a single value; the field is
 * final, so the wrapper always points at the same row.
 */
package app.ui.callbacks2;

/**
 * A latest-episodes row whose episode was unlocked by a rewarded ad: its player sheet's MX Player
 * row plays the picked quality (PlayOptionClickListener 3).
 */
public final class RewardedEpisodeHolder {
    public final EpisodesAdapter.EpisodeViewHolder viewHolder;

    public RewardedEpisodeHolder(EpisodesAdapter.EpisodeViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
