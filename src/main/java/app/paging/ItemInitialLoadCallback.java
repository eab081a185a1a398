/*
 * Receives the page-1 response for LiveItemDataSource.e. When response.a.q is true, b logs the
 * total, passes the page's MediaItem list with key 2 to the stored callback, and then publishes
 * the total as text through the data source's totalPagesLiveData.
 */
package app.paging;

import at.b_2;
import at.d0_2;
import at.d_2;

import app.media.model.PagedResponse;

import content.MediaItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import x4.x_2;
import x4.z_2;

public final class ItemInitialLoadCallback implements d_2<PagedResponse> {
   public final x_2.b_2 callback;
   public final LiveItemDataSource dataSource;

   @Override
   public final void a(@NotNull b_2<PagedResponse> call, @NotNull Throwable t) {

   }

   @Override
   public final void b(@NotNull b_2<PagedResponse> call, @NotNull d0_2<PagedResponse> response) {
      if (response.a.q) {
         dt.a_2.a.f("TOTAL PAGES IS = %s", new Object[]{response.b.getTotal()});
         List<MediaItem> datalist = response.b.getData();
         // The first page is 1, so the next key is 2
         this.callback.a(datalist, 2);
         // postValue can be called off the main thread, and observers get the total as a String,
         // for example "12".
         this.dataSource.totalPagesLiveData.postValue(String.valueOf(response.b.getTotal()));
      }

   }

   public ItemInitialLoadCallback(@NotNull LiveItemDataSource dataSource, @NotNull z_2 callback) {
      this.dataSource = dataSource;
      this.callback = callback;
   }
}
