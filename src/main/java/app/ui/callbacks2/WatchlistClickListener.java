/*
 * Handles taps on two detail-screen controls, chosen by the action given at construction. Action 0
 * fetches the item's detail through the API with the configured key on the io scheduler and hands
 * the result to MoviePlaybackObserver. Any other action toggles the item in a watchlist. That is
 * the online API when online favorites are enabled and an access token exists, and the local
 * favorites store otherwise. In both cases the icon, and for the local store a toast, change at
 * once without waiting for the request.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import com.prinerex.R;

import logging.Logger;

public final class WatchlistClickListener implements View.OnClickListener {
    public final int action;
    public final DetailsFragment.DetailPresenterHelper holder;
    public final content.MediaItem item;

    public WatchlistClickListener(DetailsFragment.DetailPresenterHelper holder, content.MediaItem item, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                // The id is sent as a string, and the request is subscribed on the io scheduler.
                android.support.v4.media.e_2.i(holder.outer.mediaRepository.api.getMediaDetail(String.valueOf(item.getId()), holder.outer.settingsManager.getSettings().apiKey)
                        .subscribeOn(yi.a_2.io))
                        .subscribe(new MoviePlaybackObserver(holder));
                return;
            }
            default: {
                int onlineWatchlist = holder.outer.settingsManager.getSettings().getFavoriteOnline();
                // Online watchlist when enabled and signed in, otherwise the local favorites store
                if (onlineWatchlist == 1 && holder.outer.tokenManager.getToken().getAccessToken() != null) {
                    // inFavorites decides remove versus add here, but this listener does not
                    // change it.
                    if (holder.outer.inFavorites) {
                        android.support.v4.media.e_2.i(holder.outer.watchlistRepository.api.removeMovieFavorite(String.valueOf(item.getId()))
                                .subscribeOn(yi.a_2.io))
                                .subscribe(new DetailsFragment.DetailPresenterHelper.WatchlistRemoveObserver(holder));
                        holder.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Logger.tree.d("Added To Watchlist", new Object[0]);
                        android.support.v4.media.e_2.i(holder.outer.watchlistRepository.api.addMovieFavorite(String.valueOf(item.getId()))
                                .subscribeOn(yi.a_2.io))
                                .subscribe(new DetailsFragment.DetailPresenterHelper.WatchlistRemoveAltObserver(holder));
                        holder.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // Rebuilt on every local toggle, with the id string used for both of its first
                    // two fields.
                    holder.outer.contentItem = new content.MediaItem(String.valueOf(item.getId()), String.valueOf(item.getId()), item.getPosterPath(), item.getTitle());
                    // The id must parse as a base-10 int; parseInt throws NumberFormatException
                    // otherwise.
                    if (holder.outer.mediaRepository.favoritesDao.isFavorite(Integer.parseInt(String.valueOf(item.getId())))) {
                        Logger.tree.d("Removed From Watchlist", new Object[0]);
                        // Added to the composite disposable so this background work can be
                        // disposed together with the holder's other subscriptions.
                        holder.outer.compositeDisposable.add(new oi.a_2(new com.applovin.exoplayer2.a.o_2(holder, 6))
                                .subscribeOn(yi.a_2.io)
                                .subscribe());
                        holder.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
                        // 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(holder.outer.context, holder.outer.context.getString(R.string.remove_watch_list), 0).show();
                    } else {
                        Logger.tree.d("Added To Watchlist", new Object[0]);
                        holder.outer.compositeDisposable.add(new oi.a_2(new com.applovin.exoplayer2.a.o0_2(holder, 5))
                                .subscribeOn(yi.a_2.io)
                                .subscribe());
                        holder.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(holder.outer.context, R.string.added_to_watchlist, 0).show();
                    }
                }
                return;
            }
        }
    }
}
