/*
 * Updates a detail view's favorite button from a stream of favorite-status results. Each onNext
 * casts the item to FavoriteResult. For status 1, it marks the adapter as in favorites and shows
 * the added icon and label; any other status marks it as not in favorites and shows the add icon
 * and label. Completion, errors and subscription are ignored, so a failed lookup leaves the button
 * as it was.
 */
package app.ui.callbacks2;

import com.prinerex.R;

import org.jetbrains.annotations.NotNull;

import app.binding.DetailBinding;
import favorites.FavoriteResult;
import ii.j_2;

public final class FavoriteStateObserver2
implements j_2 {
    public final CategoryAdapter.CategoryHolder holder;

    public FavoriteStateObserver2(CategoryAdapter.CategoryHolder categoryHolder) {
        this.holder = categoryHolder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
    }

    @Override
    public final void onSubscribe(@NotNull ji.b_2 disposable) {
    }

    @Override
    public final void onNext(@NotNull Object object) {
        int status = ((FavoriteResult) object).getStatus();
        CategoryAdapter.CategoryHolder holder = this.holder;
        // Only status 1 counts as in favorites. Any other value, including 0 or a negative number,
        // takes the else branch.
        if (status == 1) {
            holder.outer.inFavorites = true;
            DetailBinding binding = holder.binding;
            binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            binding.favoriteLabel.setText(holder.outer.context.getText(R.string.added_mylist));
        } else {
            holder.outer.inFavorites = false;
            DetailBinding binding = holder.binding;
            binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            binding.favoriteLabel.setText(holder.outer.context.getText(R.string.add_to_my_list_player));
        }
    }
}
