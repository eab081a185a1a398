/*
 * Starts playback of a chosen quality when a dialog button is clicked, then hides the dialog. The
 * integer given at construction picks one of seven branches, and each casts target, payload and
 * extra to the types that branch expects, so a caller that pairs an id with other objects gets a
 * ClassCastException. Every branch takes a url, either the first QualityOption in a list or a
 * String payload. It finds a Context and a settings object by walking the target's enclosing
 * objects, then hands them to an ImageLoader play method before hiding the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import anime.AnimeInfo;
import app.ads2.QualityChooser;
import app.core.ImageLoader;
import app.seasons.CastCallback;
import app.seasons.QualitySelectionCallback;
import app.seasons.SeasonAdapter;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import content.MediaItem;
import episodes.Episode;
import episodes.Episode2;
import quality.QualityOption;
import app.ui.callbacks2.EpisodeViewBinder2.EpisodeShareHelper;
import seasons.SeasonGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class DialogClickListener2 implements View.OnClickListener {

   public final int actionId;
   public final Object target;
   public final Serializable payload;
   public final Object extra;
   public final Dialog dialog;

   public DialogClickListener2(Object target, Serializable payload, Object extra, Dialog dialog, int id) {
      this.actionId = id;
      this.target = target;
      this.payload = payload;
      this.extra = extra;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      int key = this.actionId;
       Dialog dialog = this.dialog;
       Object extra = this.extra;
       Serializable outerHolder = this.payload;
       Object target = this.target;

      // Ids 0, 5 and default call playInVlc, ids 1, 2 and 4 call playEpisode, and id 3 calls
      // playMovie. In each branch the dialog is hidden only after the play call returns, so an
      // exception there leaves it showing.
      switch(key) {
         case 0: {
                ServerFetchTask h = (ServerFetchTask) target;
                ArrayList qualities = (ArrayList) outerHolder;
                Episode2 item = (Episode2) extra;

                // Only the first option in the list is used; an empty list throws
                // IndexOutOfBoundsException before anything plays.
                QualityOption opt = (QualityOption) qualities.get(0);

                ItemClickHandler.AdManager manager = h.adManager;

                ItemClickHandler cl = manager.this$0;
                String quality = opt.url;

                ImageLoader.playInVlc(cl.context, quality, item, cl.settingsManager);
                dialog.hide();

            return;
         }

         case 1: {
             EpisodeShareHelper helper = (EpisodeShareHelper) target;
             // Here the payload is already the url as a String, unlike ids 0, 2, 4, 5 and default,
             // which take it from a QualityOption list.
             String quality = (String) outerHolder;
             MediaItem item = (MediaItem) extra;

            EpisodeViewBinder2 binder = helper.this$0;

            List seasons = item.getSeasons();

            // The episode played is always the first episode of the item's first season, so an
            // item with no seasons or an empty first season throws before playback.
            SeasonGroup s = (SeasonGroup) seasons.get(0);
            List eps = s.getEpisodes();
            Episode ep = (Episode) eps.get(0);

            ImageLoader.playEpisode(binder.context, quality, ep, binder.settingsManager);
            dialog.hide();

            return;
         }
         case 2: {
             EpisodeShareHelper.EpisodeShareHolder item = (EpisodeShareHelper.EpisodeShareHolder) target;
             ArrayList holder = (ArrayList) outerHolder;
             MediaItem data = (MediaItem) extra;

            // The holder reaches the binder through two enclosing levels, this$1 and then this$0,
            // for its context and settings manager.
            EpisodeShareHelper h = item.this$1;
            EpisodeViewBinder2 binder = h.this$0;

            QualityOption quality = (QualityOption) holder.get(0);
            String urls = quality.url;

            List seasons = data.getSeasons();
            SeasonGroup s = (SeasonGroup) seasons.get(0);

            List eps = s.getEpisodes();
            Episode ep = (Episode) eps.get(0);

            ImageLoader.playEpisode(binder.context, urls, ep, binder.settingsManager);
            dialog.hide();

            return;
         }
         case 3: {
                 MovieDetailsActivity activity = (MovieDetailsActivity) target;
                 String quality = (String) outerHolder;
                 MediaItem item = (MediaItem) extra;

            // The activity itself serves as the Context, and the quality string is passed last,
            // after the settings manager.
            ImageLoader.playMovie(activity, item, activity.settingsManager, quality);
            dialog.hide();

            return;
         }
         case 4: {
            CastCallback sct = (CastCallback) target;
            ArrayList qualityOptions = (ArrayList) outerHolder;
            Episode ep = (Episode) extra;
                 SeasonAdapter.EpisodeHolder parent = sct.episodeHolder;

            String quality = ((QualityOption) qualityOptions.get(0)).url;

            // This branch takes settings from the adapter's configProvider rather than from a
            // settingsManager field.
            ImageLoader.playEpisode(parent.this$0.context, quality, ep, parent.this$0.configProvider);
            dialog.hide();

            return;
         }
         case 5: {
                 QualitySelectionCallback callback = (QualitySelectionCallback) target;
                 ArrayList qualities = (ArrayList) outerHolder;
                 Episode2 item = (Episode2) extra;

                 QualityOption quality = (QualityOption) qualities.get(0);
                 String url = quality.url;
                 EpisodeDetailsActivity activity = callback.activity;

                 ImageLoader.playInVlc(activity, url, item, activity.settingsManager);
                 dialog.hide();

            return;
         }
         default: {

                 QualityChooser chooser = (QualityChooser) target;
                 ArrayList qualities = (ArrayList) outerHolder;
                 AnimeInfo info = (AnimeInfo) extra;

                 QualityOption quality = (QualityOption) qualities.get(0);
                 String url = quality.url;

                 List episodes = info.getEpisodes();
                 Episode ep = (Episode) episodes.get(0);

                 // The context and settings come from three enclosing levels above the chooser's
                 // host, and the episode is the first in the anime info's list.
                 ImageLoader.playInVlc(chooser.host.this$1.this$0.context, url, ep, chooser.host.this$1.this$0.settingsManager);
                 dialog.hide();

         }
      }
   }
}
