/*
 * Pages CastInfo results of getGenresByTypeList for one fixed query. c, d and e each build a
 * request from the query, the API key in AppConfig and a page number, then hand it to w with a
 * response handler. c pairs with PreviousPageCallback and d with NextPageCallback, both using the
 * page in params.a. e always requests page 1 through InitialLoadCallback.
 */
package app.paging;

import app.network.ApiClient;
import app.network.ApiService;

import at.b_2;

import cast.CastInfo;

import config.AppConfig;

import org.jetbrains.annotations.NotNull;

import x4.x_2;
import x4.y_2;
import x4.z_2;

public final class SubtitleDataSource extends x_2<Integer, CastInfo> {
   @NotNull
   public final AppConfig accountProvider;
   @NotNull
   public final String query;

   @Override
   public final void c(@NotNull x_2.d_2 params, @NotNull y_2 callback) {
      ApiService api = (ApiService)ApiClient.getService();
      // Fetched anew on every request rather than kept in a field.
      String apiKey = this.accountProvider.getSettings().apiKey;
      Integer page = (Integer)params.a;
      at.b_2<CastInfo> call = api.getGenresByTypeList(this.query, apiKey, page);
      call.w(new PreviousPageCallback(callback, params));
   }

   @Override
   public final void d(@NotNull x_2.d_2 params, @NotNull y_2 callback) {
      ApiService api = (ApiService)ApiClient.getService();
      String apiKey = this.accountProvider.getSettings().apiKey;
      Integer page = (Integer)params.a;
      at.b_2<CastInfo> call = api.getGenresByTypeList(this.query, apiKey, page);
      call.w(new NextPageCallback(callback, params));
   }

   @Override
   public final void e(@NotNull x_2.c_2 params, @NotNull z_2 callback) {
      ApiService api = (ApiService)ApiClient.getService();
      String apiKey = this.accountProvider.getSettings().apiKey;
      // Must match the page InitialLoadCallback assumes when it hands on key 2.
      Integer firstPage = 1;
      at.b_2<CastInfo> call = api.getGenresByTypeList(this.query, apiKey, firstPage);
      call.w(new InitialLoadCallback(callback));
   }

   public SubtitleDataSource(@NotNull String query, @NotNull AppConfig accountProvider) {
      this.accountProvider = accountProvider;
      this.query = query;
   }
}
