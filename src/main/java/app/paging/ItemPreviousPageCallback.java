/*
 * Handles the page response for LiveItemDataSource.c. When response.a.q is true, it passes i1_2.e
 * of the requested page and 1, together with the page's MediaItem list, to the stored callback.
 */
package app.paging;

import androidx.appcompat.widget.i1_2;

import at.b_2;
import at.d0_2;
import at.d_2;

import app.media.model.PagedResponse;

import content.MediaItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import x4.x_2;
import x4.y_2;

public final class ItemPreviousPageCallback implements d_2<PagedResponse> {
   public final x_2.a_2 callback;
   public final x_2.d_2 params;

   @Override
   public final void a(@NotNull b_2<PagedResponse> call, @NotNull Throwable t) {

   }

   @Override
   public final void b(@NotNull b_2<PagedResponse> call, @NotNull d0_2<PagedResponse> response) {
      if (response.a.q) {
         List<MediaItem> datalist = response.b.getData();
         // Unlike ItemNextPageCallback, this makes no page-1 check, so page 1 also yields
         // i1_2.e(1, 1).
         Integer nextKey = i1_2.e((Integer)this.params.a, 1);
         this.callback.a(nextKey, datalist);
      }

   }

   public ItemPreviousPageCallback(@NotNull y_2 callback, @NotNull x_2.d_2 params) {
      this.callback = callback;
      this.params = params;
   }
}
