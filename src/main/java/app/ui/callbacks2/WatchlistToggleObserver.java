/*
 * Toggles a title's watchlist state once b receives its MediaItem. With online favorites and a
 * stored access token, the server API is called, and the fragment's queueMode decides between
 * remove and add. Otherwise the local database is checked and a queued task removes or adds the
 * item. Every branch switches the favorite icon, the local branches also show a toast, and an
 * error opens the no-stream dialog.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import com.prinerex.R;

import app.binding.DetailBinding;
import app.core.DialogHelper;
import app.subtitles.CallbackRouter;
import catalog.CatalogItem;
import content.MediaItem;
import viewmodel.DetailRepositoryHolder;
import viewmodel.ItemRepository;

import org.jetbrains.annotations.NotNull;

public final class WatchlistToggleObserver implements ii.j_2 {
    public final DetailsFragment.DetailPresenterHelper presenter;
    /**
     * Supplies the id for both the API calls and the local lookup; the delivered MediaItem is what
     * the local tasks receive.
     */
    public final CatalogItem item;

    public WatchlistToggleObserver(DetailsFragment.DetailPresenterHelper presenter, CatalogItem item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public final void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    public final void b(Object obj) {
        MediaItem movie = (MediaItem) obj;
        DetailsFragment.DetailPresenterHelper presenter = this.presenter;
        // Online mode needs this setting to be exactly 1 and a non-null access token; if either is
        // missing, the toggle goes to the local database.
        boolean z = presenter.fragment.settings.getSettings().getFavoriteOnline() == 1;
        DetailBinding binding = presenter.binding;
        DetailsFragment detailsFragment = presenter.fragment;
        CatalogItem item = this.item;
        // Signed-in users keep their watchlist on the server, others in the local database
        if (z && detailsFragment.tokenManager.getToken().getAccessToken() != null) {
            // On the server path the fragment's queueMode flag, not a fresh lookup, decides
            // between removing and adding.
            if (detailsFragment.queueMode) {
                DetailRepositoryHolder repository = detailsFragment.detailRepository;
                repository.api.removeMovieFavorite(String.valueOf(item.getItemId())).g(yi.a_2.c).e(hi.b_2.a()).c(new WatchlistObserver(this));
                binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            } else {
                dt.a_2.a.f("Added To Watchlist", new Object[0]);
                DetailRepositoryHolder repository = detailsFragment.detailRepository;
                repository.api.addMovieFavorite(String.valueOf(item.getItemId())).g(yi.a_2.c).e(hi.b_2.a()).c(new WatchlistAddObserver(this));
                binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            }
        } else {
            ItemRepository itemRepository = detailsFragment.itemRepository;
            // The id passes through String.valueOf and then parseInt, so 42 becomes "42" and then
            // 42. A value that is not a plain int string throws NumberFormatException.
            int parseInt = Integer.parseInt(String.valueOf(item.getItemId()));
            // This lookup runs on the calling thread, and its answer picks the remove or the add
            // branch.
            boolean isFavorite = itemRepository.database.isFavorite(parseInt);
            ji.a_2 disposables = detailsFragment.disposables;
            if (isFavorite) {
                dt.a_2.a.f("Removed From Watchlist", new Object[0]);
                disposables.b(new oi.a_2(new com.applovin.exoplayer2.a.l0_2(6, this, movie)).d(yi.a_2.b).a());
                binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                Toast.makeText(detailsFragment.context, "Removed From Watchlist", 0).show();
            } else {
                dt.a_2.a.f("Added To Watchlist", new Object[0]);
                disposables.b(new oi.a_2(new CallbackRouter(7, this, movie)).d(yi.a_2.b).a());
                binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                Toast.makeText(detailsFragment.context, "Added To Watchlist", 0).show();
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Any error opens the no-stream dialog instead of a toast, and the icon is left unchanged.
        DialogHelper.showNoStreamDialog(this.presenter.fragment.context);
    }

    @Override
    public final void onComplete() {
    }
}
