/*
 * Handles the page response for SubtitleDataSource.d. When response.a.q is true, it takes the
 * CastInfo cast list and passes it to the stored callback, with a key derived from the requested
 * page held in params.
 */
package app.paging;

import at.b_2;
import at.d0_2;
import at.d_2;

import cast.CastInfo;

import com.applovin.exoplayer2.a.s0_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import x4.x_2;
import x4.y_2;

public final class NextPageCallback implements d_2<CastInfo> {
   public final x_2.a_2 callback;
   public final x_2.d_2 params;

   @Override
   public final void a(@NotNull b_2<CastInfo> call, @NotNull Throwable t) {

   }

   @Override
   public final void b(@NotNull b_2<CastInfo> call, @NotNull d0_2<CastInfo> response) {
      if (response.a.q) {
         List<CastInfo> datalist = response.b.getCastList();
         // There is no page before the first one
         Integer prevKey;
         // Requested page 1 gives null, and page 4 gives s0_2.d(4, 1).
         if ((Integer)this.params.a > 1) {
            prevKey = s0_2.d((Integer)this.params.a, 1);
         } else {
            prevKey = null;
         }

         this.callback.a(prevKey, datalist);
      }

   }

   public NextPageCallback(@NotNull y_2 callback, @NotNull x_2.d_2 params) {
      this.params = params;
      this.callback = callback;
   }
}
