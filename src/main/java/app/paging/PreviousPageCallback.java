/*
 * Handles the page response for SubtitleDataSource.c. When response.a.q is true, it passes i1_2.e
 * of the requested page and 1, with the CastInfo cast list, to the stored callback.
 */
package app.paging;

import androidx.appcompat.widget.i1_2;

import at.b_2;
import at.d0_2;
import at.d_2;

import cast.CastInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import x4.x_2;
import x4.y_2;

public final class PreviousPageCallback implements d_2<CastInfo> {
   public final x_2.a_2 callback;
   public final x_2.d_2 params;

   @Override
   public final void a(@NotNull b_2<CastInfo> call, @NotNull Throwable t) {

   }

   @Override
   public final void b(@NotNull b_2<CastInfo> call, @NotNull d0_2<CastInfo> response) {
      if (response.a.q) {
         List<CastInfo> datalist = response.b.getCastList();
         // Unlike NextPageCallback, this makes no page-1 check, so every requested page takes this
         // path.
         Integer nextKey = i1_2.e((Integer)this.params.a, 1);
         this.callback.a(nextKey, datalist);
      }

   }

   public PreviousPageCallback(@NotNull y_2 callback, @NotNull x_2.d_2 params) {
      this.callback = callback;
      this.params = params;
   }
}
