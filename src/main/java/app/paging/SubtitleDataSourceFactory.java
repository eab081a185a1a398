/*
 * Creates a new SubtitleDataSource for one query and AppConfig on each call to a. Unlike the
 * LiveItem factory, it passes no total-page LiveData along.
 */
package app.paging;

import cast.CastInfo;

import config.AppConfig;

import org.jetbrains.annotations.NotNull;

public final class SubtitleDataSourceFactory extends x4.d_2.b_2<Integer, CastInfo> {
   @NotNull
   public final AppConfig accountProvider;
   @NotNull
   public final String query;

   @Override
   @NotNull
   public final x4.d_2<Integer, CastInfo> a() {
      return new SubtitleDataSource(this.query, this.accountProvider);
   }

   public SubtitleDataSourceFactory(@NotNull String query, @NotNull AppConfig accountProvider) {
      super();
      this.accountProvider = accountProvider;
      this.query = query;
   }
}
