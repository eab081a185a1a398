/*
 * Opens the series details screen for a media item delivered to b(), passing it as the movie extra
 * and starting the activity from the context of owner's enclosing object. The other callbacks are
 * empty, so an error or completion does nothing.
 */
package app.ui.callbacks2;

import android.content.Intent;

import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import content.MediaItem;

import org.jetbrains.annotations.NotNull;

public final class SerieDetailsObserver2
  implements ii.j_2
{
  public final NavigationConstantsHolder.NavigationConstants owner;

  public SerieDetailsObserver2(NavigationConstantsHolder.NavigationConstants navigationConstants)
  {
    owner = navigationConstants;
  }

  @Override
  public final void b(@NotNull Object object)
  {
    MediaItem movie = (MediaItem)object;
    Intent intent = new Intent(owner.this$0.context, SerieDetailsActivity.class);
    intent.putExtra("movie", movie);
    owner.this$0.context.startActivity(intent);
  }

  @Override
  public final void a(@NotNull ji.b_2 disposable) {}

  @Override
  public final void onComplete() {}

  @Override
  public final void onError(@NotNull Throwable e) {}
}
