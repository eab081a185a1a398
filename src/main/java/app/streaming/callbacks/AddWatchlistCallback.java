/*
 * Subscriber for an add-to-watchlist request that shows a short toast naming the added title
 * whenever a result is emitted. Errors, subscription and completion are ignored.
 */
package app.streaming.callbacks;

import android.widget.Toast;

import com.prinerex.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import content.MediaItem;

import favorites.FavoriteResult;



public final class AddWatchlistCallback implements ii.j_2 {
    public AddWatchlistCallback(StreamingetailsActivity activity, MediaItem movie) {
        this.activity = activity;
        this.movie = movie;
    }

    public final StreamingetailsActivity activity;
    public final MediaItem movie;


    public void onError(@NotNull Throwable e) {
    }

    public void onSubscribe(@NotNull ji.b_2 d) {
    }

    public void onNext(@NotNull Object response) {
        // The cast throws ClassCastException if anything other than a FavoriteResult is emitted,
        // and the result itself is never read.
        FavoriteResult res = (FavoriteResult) response;
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast toast = Toast.makeText(this.activity, (CharSequence) ("Added " + this.movie.getTitle() + " To Watchlist"), 0);
        toast.show();
    }

    public void onComplete() {
    }

}
