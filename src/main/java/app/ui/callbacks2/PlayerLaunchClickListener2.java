/*
 * Launches the player activity for an episode when a dialog button is clicked. The constructor
 * captures the holder, media item and every descriptive value. onClick combines them with the
 * item's id, getPremium and getTmdbId values into a PlaybackRequest and stores it on the binder
 * two enclosing levels up. It then starts the player with that request and the item, and hides the
 * dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import content.MediaItem;
import quality.QualityOption;
import playback.PlaybackRequest;

import java.util.ArrayList;

public final class PlayerLaunchClickListener2 implements View.OnClickListener {

   public final EpisodeViewBinder2.EpisodeShareHelper.EpisodeShareHolder owner;
   public final MediaItem item;
   public final String title;
   public final String overview;
   public final String poster;
   /**
    * Read only through its first element, cast to QualityOption, whose url becomes the selected
    * link; an empty list throws IndexOutOfBoundsException on click.
    */
   public final ArrayList genres;
   public final String backdrop;
   public final Integer rating;
   public final String year;
   public final String duration;
   public final String quality;
   public final String language;
   public final String country;
   public final String url;
   public final int seasonNumber;
   public final String streamType;
   /**
    * This field and totalEpisodes are unboxed to int in onClick, so a null in either throws
    * NullPointerException when the button is clicked.
    */
   public final Integer episodeNumber;
   public final Integer totalEpisodes;
   public final float progress;
   public final String subtitle;
   public final String referrer;
   public final int mediaType;
   public final Dialog dialog;

   public PlayerLaunchClickListener2(EpisodeViewBinder2.EpisodeShareHelper.EpisodeShareHolder owner, MediaItem item, String title, String overview,
                                     String poster, ArrayList genres, String backdrop, Integer rating, String year, String duration,
                                     String quality, String language, String country, String url, int seasonNumber, String streamType,
                                     Integer episodeNumber, Integer totalEpisodes, float progress, String subtitle, String referrer,
                                     int mediaType, Dialog dialog) {
      this.owner = owner;
      this.item = item;
      this.title = title;
      this.overview = overview;
      this.poster = poster;
      this.genres = genres;
      this.backdrop = backdrop;
      this.rating = rating;
      this.year = year;
      this.duration = duration;
      this.quality = quality;
      this.language = language;
      this.country = country;
      this.url = url;
      this.seasonNumber = seasonNumber;
      this.streamType = streamType;
      this.episodeNumber = episodeNumber;
      this.totalEpisodes = totalEpisodes;
      this.progress = progress;
      this.subtitle = subtitle;
      this.referrer = referrer;
      this.mediaType = mediaType;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {

           String title = this.title;
           String overview = this.overview;
           String poster = this.poster;
           String backdrop = this.backdrop;
           Integer rating = this.rating;
           String year = this.year;
           String duration = this.duration;
           String quality = this.quality;
           String language = this.language;
           String country = this.country;
           String url = this.url;
           int seasonNumber = this.seasonNumber;
           String streamType = this.streamType;
           float progress = this.progress;
           String subtitle = this.subtitle;
           String referrer = this.referrer;
           int mediaType = this.mediaType;


           // fragment and binder below both come from helper.this$0, so they are the same object:
           // the request written through one is read back through the other.
           EpisodeViewBinder2.EpisodeShareHelper helper = this.owner.this$1;
           EpisodeViewBinder2 fragment = helper.this$0;

           MediaItem item = this.item;
           String id = item.getId();

           String selected = ((QualityOption) this.genres.get(0)).url;
           // The item's getPremium value fills the request's season argument, separate from the
           // captured seasonNumber field.
           Integer season = item.getPremium();
           String tmdb_id = item.getTmdbId();
           int episodeNumber = this.episodeNumber;
           int totalEpisodes = this.totalEpisodes;

           EpisodeViewBinder2 binder = helper.this$0;
           // Besides the captured fields and the item's id values, the request takes the binder's
           // mediaSource and the item's title, and three argument slots are passed as null.
           fragment.playbackRequest = PlaybackRequest.create(id, null, title, overview, poster, selected, backdrop, null,
                   rating, year, duration, quality, language, country, null, url, season, seasonNumber, tmdb_id,
                   streamType, episodeNumber, totalEpisodes, binder.mediaSource, item.getTitle(), progress,
                   subtitle, referrer, mediaType);

           Intent intent = new Intent(binder.context, EasyPlexMainPlayer.class);
           // The request stored above goes in as one extra and the item itself goes under movie,
           // so the player receives both.
           intent.putExtra("easyplex_media_key", binder.playbackRequest);
           intent.putExtra("movie", item);
           binder.context.startActivity(intent);

      // The dialog is hidden only after startActivity returns, and hide keeps the Dialog object,
      // unlike dismiss.
      this.dialog.hide();
   }
}
