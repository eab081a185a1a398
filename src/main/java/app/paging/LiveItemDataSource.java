/*
 * Pages MediaItem results of getFilmographieDetail for one fixed query. Each of c, d and e builds
 * a request from the API key in AppConfig and a page number, then hands it to w with a callback
 * object. c uses ItemPreviousPageCallback and d uses ItemNextPageCallback, both with the page from
 * params.a. e always asks for page 1 through ItemInitialLoadCallback, which also writes the total
 * page count into totalPagesLiveData.
 */
package app.paging;


import app.media.model.PagedResponse;
import app.network.ApiClient;
import app.network.ApiService;

import at.b_2;

import config.AppConfig;

import content.MediaItem;

import org.jetbrains.annotations.NotNull;

import x4.x_2;
import x4.y_2;
import x4.z_2;

public final class LiveItemDataSource extends x_2<Integer, MediaItem> {
   @NotNull
   public final AppConfig accountProvider;
   /**
    * Shared with the factory that created this source, and ItemInitialLoadCallback posts to it
    * after each first-page load.
    */
   @NotNull
   public final androidx.lifecycle.MutableLiveData<String> totalPagesLiveData;
   @NotNull
   public final String query;

   @Override
   public final void c(@NotNull x_2.d_2 params, @NotNull y_2 callback) {
      ApiService api = (ApiService)ApiClient.getService();
      // Read anew on every request rather than stored in a field.
      String apiKey = this.accountProvider.getSettings().apiKey;
      Integer page = (Integer)params.a;
      at.b_2<PagedResponse> call = api.getFilmographieDetail(this.query, apiKey, page);
      call.w(new ItemPreviousPageCallback(callback, params));
   }

   @Override
   public final void d(@NotNull x_2.d_2 params, @NotNull y_2 callback) {
      ApiService api = (ApiService)ApiClient.getService();
      String apiKey = this.accountProvider.getSettings().apiKey;
      Integer page = (Integer)params.a;
      at.b_2<PagedResponse> call = api.getFilmographieDetail(this.query, apiKey, page);
      call.w(new ItemNextPageCallback(callback, params));
   }

   @Override
   public final void e(@NotNull x_2.c_2 params, @NotNull z_2 callback) {
      ApiService api = (ApiService)ApiClient.getService();
      String apiKey = this.accountProvider.getSettings().apiKey;
      Integer firstPage = 1;
      at.b_2<PagedResponse> call = api.getFilmographieDetail(this.query, apiKey, firstPage);
      call.w(new ItemInitialLoadCallback(this, callback));
   }

   public LiveItemDataSource(@NotNull String query, @NotNull AppConfig accountProvider, @NotNull androidx.lifecycle.MutableLiveData<String> totalPagesLiveData) {
      this.accountProvider = accountProvider;
      this.query = query;
      this.totalPagesLiveData = totalPagesLiveData;
   }
}
