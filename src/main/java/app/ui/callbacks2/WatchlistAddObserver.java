/*
 * Shows a short toast naming the media item once an add-to-watchlist result arrives through b. The
 * subscription, error and completion callbacks are empty, so a failure shows nothing.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import favorites.FavoriteResult;

import org.jetbrains.annotations.NotNull;

public final class WatchlistAddObserver implements ii.j_2 {
   public final EpisodeViewBinder2.EpisodeShareHelper.WatchlistToggleObserver owner;

   public WatchlistAddObserver(EpisodeViewBinder2.EpisodeShareHelper.WatchlistToggleObserver owner) {
      this.owner = owner;
   }

   /** The same, for the toggle observer that asked the server. */
   public WatchlistAddObserver(WatchlistToggleObserver toggle) {
      // Rebuilds a nested toggle observer from the given toggle's presenter and item, casting the
      // item to MediaItem, and delegates to the first constructor.
      this(new EpisodeViewBinder2.EpisodeShareHelper.WatchlistToggleObserver(toggle.presenter, (content.MediaItem) toggle.item));
   }

   @Override
   public final void a(@NotNull ji.b_2 disposable) { }

   @Override
   public final void b(@NotNull Object value) {
      FavoriteResult result = (FavoriteResult) value;
      EpisodeViewBinder2.EpisodeShareHelper.WatchlistToggleObserver toggle = this.owner;

      // The duration 0 is Toast.LENGTH_SHORT. The title comes from val$c and the context from
      // val$d.this$0.
      Toast.makeText(toggle.val$d.this$0.context, "Added " + toggle.val$c.getTitle() + " To Watchlist", 0).show();
   }

   @Override
   public final void onError(@NotNull Throwable t) { }

   @Override
   public final void onComplete() { }
}
