/*
 * Handles the page response for LiveItemDataSource.d. It is built with the request's params, so
 * the requested page number is still known when the response arrives. When a.q is true, it passes
 * a key derived from that page, together with the MediaItem list, to the stored callback.
 */
package app.paging;

import at.b_2;
import at.d0_2;
import at.d_2;

import app.media.model.PagedResponse;

import com.applovin.exoplayer2.a.s0_2;

import content.MediaItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import x4.x_2;
import x4.y_2;

public final class ItemNextPageCallback implements d_2<PagedResponse> {
   public final x_2.a_2 callback;
   public final x_2.d_2 params;

   @Override
   public final void a(@NotNull b_2<PagedResponse> call, @NotNull Throwable t) {

   }

   @Override
   public final void b(@NotNull b_2<PagedResponse> call, @NotNull d0_2<PagedResponse> response) {
      if (response.a.q) {
         List<MediaItem> datalist = response.b.getData();
         // There is no page before the first one
         Integer prevKey;
         // Requested page 1 gives null, and page 3 gives s0_2.d(3, 1).
         if ((Integer)this.params.a > 1) {
            prevKey = s0_2.d((Integer)this.params.a, 1);
         } else {
            prevKey = null;
         }

         this.callback.a(prevKey, datalist);
      }

   }

   public ItemNextPageCallback(@NotNull y_2 callback, @NotNull x_2.d_2 params) {
      this.params = params;
      this.callback = callback;
   }
}
