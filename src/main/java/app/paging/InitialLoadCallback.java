/*
 * Receives the response to the page-1 request that SubtitleDataSource.e sends. When b gets a
 * response whose a.q flag is true, it takes the cast list from the CastInfo body and passes it
 * with key 2 to the stored callback.
 */
package app.paging;

import at.b_2;
import at.d0_2;
import at.d_2;

import cast.CastInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import x4.x_2;
import x4.z_2;

public final class InitialLoadCallback implements d_2<CastInfo> {
   public final x_2.b_2 callback;

   @Override
   public final void a(@NotNull b_2<CastInfo> call, @NotNull Throwable t) {

   }

   @Override
   public final void b(@NotNull b_2<CastInfo> call, @NotNull d0_2<CastInfo> response) {
      if (response.a.q) {
         List<CastInfo> datalist = response.b.getCastList();
         // The first page is 1, so the next key is 2
         this.callback.a(datalist, 2);
      }

   }

   public InitialLoadCallback(@NotNull z_2 callback) {
      this.callback = callback;
   }
}
