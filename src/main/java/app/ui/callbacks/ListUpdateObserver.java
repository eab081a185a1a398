/*
 * Refreshes three list sections of AnimeFragment from AnimeInfo updates. For the status kind, it
 * reacts to an expired subscription by fetching the expired status and observing it with a
 * PlansObserver of kind 4. The top-ten and list sections hide their title and list together when
 * empty, while the movie section is never hidden.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;

import anime.AnimeInfo;

/**
 * One observer class serves several LiveData sources. kind picks both the cast and the target.
 * Kinds 0 to 2 expect an AnimeInfo; every other kind expects a status.FavoriteResult.
 */
public final class ListUpdateObserver implements Observer {
    public final int kind;
    public final AnimeFragment fragment;

    public ListUpdateObserver(AnimeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object arg) {
        switch (kind) {
            // Visibility follows the adapter count after the swap; for example, a getTopTen() with
            // zero items gives a count of 0, and both topTenTitle and topTenList go GONE.
            case 0: {
                AnimeInfo animeInfo = (AnimeInfo) arg;
                fragment.topTenAdapter.items = animeInfo.getTopTen();
                fragment.topTenAdapter.activity = fragment.requireActivity();
                fragment.topTenAdapter.notifyDataSetChanged();
                if (fragment.topTenAdapter.getItemCount() == 0) {
                    fragment.activityBinding.topTenTitle.setVisibility(View.GONE);
                    fragment.activityBinding.topTenList.setVisibility(View.GONE);
                } else {
                    fragment.activityBinding.topTenTitle.setVisibility(View.VISIBLE);
                    fragment.activityBinding.topTenList.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                AnimeInfo animeInfo = (AnimeInfo) arg;
                fragment.movieAdapter.items = animeInfo.getMovies();
                fragment.movieAdapter.activity = fragment.requireActivity();
                fragment.movieAdapter.notifyDataSetChanged();
                break;
            }
            case 2: {
                AnimeInfo animeInfo = (AnimeInfo) arg;
                fragment.listAdapter.items = animeInfo.getMovieList();
                fragment.listAdapter.activity = fragment.requireActivity();
                fragment.listAdapter.notifyDataSetChanged();
                if (fragment.listAdapter.getItemCount() == 0) {
                    fragment.activityBinding.listTitle.setVisibility(View.GONE);
                    fragment.activityBinding.listRecycler.setVisibility(View.GONE);
                } else {
                    fragment.activityBinding.listTitle.setVisibility(View.VISIBLE);
                    fragment.activityBinding.listRecycler.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                status.FavoriteResult castResult = (status.FavoriteResult) arg;
                // Only the exact lower-case string "expired" triggers the refetch; any other
                // status leaves the screen unchanged.
                if (castResult.getStatus().equals("expired")) {
                    fragment.viewModel.fetchExpiredStatus();
                    // Each expired emission attaches another PlansObserver, and all of them are
                    // bound to the view lifecycle, so they are removed when the view is destroyed.
                    fragment.viewModel.expiredStatus.observe(
                            fragment.getViewLifecycleOwner(), new PlansObserver(fragment, 4));
                }
                break;
            }
        }
    }
}
