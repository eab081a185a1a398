/*
 * Keeps a category row's my-list control in step with a favourite lookup result. A status of
 * exactly 1 sets the adapter's inMyList to true and shows the added text and in-favourite icon;
 * any other status sets it to false and shows the add text and icon. The other three callbacks do
 * nothing, so an error leaves the control as it was.
 */
package app.ui.callbacks2;

import com.prinerex.R;

import org.jetbrains.annotations.NotNull;

import app.binding.DetailBinding;
import favorites.FavoriteResult;

public final class FavoriteStateObserver
  implements ii.j_2
{
  public final CategoryAdapter.CategoryHolder owner;

  public FavoriteStateObserver(CategoryAdapter.CategoryHolder categoryHolder)
  {
    owner = categoryHolder;
  }

  @Override
  public final void b(@NotNull Object object)
  {
    // The incoming object must be a FavoriteResult or the cast throws ClassCastException.
    int status = ((FavoriteResult)object).getStatus();
    CategoryAdapter.CategoryHolder categoryHolder = owner;
    if (status == 1)
    {
      CategoryAdapter adapter = categoryHolder.this$0;
      adapter.inMyList = true;
      DetailBinding binding = categoryHolder.binding;
      binding.textMyList.setText(adapter.context.getText(R.string.added_mylist));
      binding.imageMyList.setImageResource(R.drawable.ic_in_favorite);
    }
    else
    {
      categoryHolder.this$0.inMyList = false;
      DetailBinding binding = categoryHolder.binding;
      binding.imageMyList.setImageResource(R.drawable.add_from_queue);
      binding.textMyList.setText(categoryHolder.this$0.context.getText(R.string.add_to_my_list_player));
    }
  }

  @Override
  public final void a(@NotNull ji.b_2 disposable) {}

  @Override
  public final void onComplete() {}

  @Override
  public final void onError(@NotNull Throwable e) {}
}
