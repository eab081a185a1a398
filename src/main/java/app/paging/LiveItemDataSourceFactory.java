/*
 * Creates LiveItemDataSource instances for one query, passing on the same AppConfig and
 * totalPagesLiveData.
 */
package app.paging;


import config.AppConfig;

import content.MediaItem;

import org.jetbrains.annotations.NotNull;

public final class LiveItemDataSourceFactory extends x4.d_2.b_2<Integer, MediaItem> {
   @NotNull
   public final AppConfig accountProvider;
   @NotNull
   public final androidx.lifecycle.MutableLiveData<String> totalPagesLiveData;
   @NotNull
   public final String query;

   @Override
   @NotNull
   public final x4.d_2<Integer, MediaItem> a() {
      // Each call builds a fresh source, but all of them share this factory's totalPagesLiveData,
      // so the total from any first-page load reaches the same observers.
      return new LiveItemDataSource(this.query, this.accountProvider, this.totalPagesLiveData);
   }

   public LiveItemDataSourceFactory(@NotNull String query, @NotNull AppConfig accountProvider, @NotNull androidx.lifecycle.MutableLiveData<String> totalPagesLiveData) {
      super();
      this.accountProvider = accountProvider;
      this.query = query;
      this.totalPagesLiveData = totalPagesLiveData;
   }
}
