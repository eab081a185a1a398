/*
 * Takes an AnimeInfo and loads its comments into the comment adapter of the holder's outer
 * adapter, passing along that adapter's context, auth manager and repository. It then refreshes
 * the whole list; the error, completion and a callbacks are empty.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import anime.AnimeInfo;

public final class ListSubscriber implements ii.j_2 {
    public final EpisodeAdapter.EpisodeAdapterHolder parent;

    public ListSubscriber(EpisodeAdapter.EpisodeAdapterHolder parent) {
        this.parent = parent;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void b(Object amimeInfo) {
        AnimeInfo resultAnime = (AnimeInfo) amimeInfo;
        EpisodeAdapter.EpisodeAdapterHolder holderEpisode = this.parent;
        holderEpisode.outer.commentAdapter.setData(resultAnime.getComments(), holderEpisode.outer.context, holderEpisode.outer.authManager, holderEpisode.outer.repository);
        // The full refresh follows setData so the list redraws with the new comments; the lint
        // warning about it is suppressed on the method.
        this.parent.outer.commentAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void a(@NotNull ji.b_2 d) {
    }
}
