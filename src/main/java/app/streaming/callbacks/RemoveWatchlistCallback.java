/*
 * Subscriber for a remove-from-watchlist request that shows a fixed short toast on each emitted
 * result and ignores errors and completion.
 */
package app.streaming.callbacks;

import android.widget.Toast;

import com.prinerex.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

import favorites.FavoriteResult;



public final class RemoveWatchlistCallback implements ii.j_2 {
    public RemoveWatchlistCallback(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    public final StreamingetailsActivity activity;

    public void onError(@NotNull Throwable e) {
    }

    public void onSubscribe(@NotNull ji.b_2 d) {
    }

    public void onNext(@NotNull Object response) {
        FavoriteResult res = (FavoriteResult) response;
        // Duration 0 is Toast.LENGTH_SHORT. The message names no item because this callback holds
        // none.
        Toast toast = Toast.makeText(this.activity, (CharSequence) "Removed From Watchlist", 0);
        toast.show();
    }

    public void onComplete() {
    }

}
