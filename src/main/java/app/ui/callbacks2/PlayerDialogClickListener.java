/*
 * Starts playback for a stream chosen in a dialog on a category row. The constructor captures
 * every value the request needs. onClick builds a PlaybackRequest from them, stores it in the
 * adapter's playbackRequest field, sends it with the media item to the player activity, then hides
 * the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import content.MediaItem;
import playback.PlaybackRequest;
import quality.QualityOption;

import java.util.ArrayList;

public final class PlayerDialogClickListener
  implements View.OnClickListener
{
  public final CategoryAdapter.CategoryHolder.EpisodeStreamCallback holder;
  public final MediaItem movie;
  public final String title;
  public final String originalTitle;
  public final String overview;
  /**
   * Holds QualityOption entries: only element 0 is read, for its url, so an empty list throws
   * IndexOutOfBoundsException in onClick.
   */
  public final ArrayList genres;
  public final String quality;
  public final Integer year;
  public final String serverUrl;
  public final String streamUrl;
  public final String subtitleUrl;
  public final String referer;
  public final String thumbnail;
  public final String backdrop;
  public final int seasonNumber;
  public final String language;
  /**
   * duration and episodeNumber are unboxed with intValue() in onClick, so a null in either throws
   * NullPointerException.
   */
  public final Integer duration;
  public final Integer episodeNumber;
  public final float rating;
  public final String streamHeaders;
  public final String sourceName;
  public final int position;
  public final Dialog dialog;

  @Override
  public final void onClick(View v)
  {
    // The category holder is reached through the callback's val$v field, and its enclosing adapter
    // supplies the context, mediaGenre and the playbackRequest slot.
    CategoryAdapter.CategoryHolder categoryHolder = holder.val$v;
    CategoryAdapter adapter = categoryHolder.this$0;

    MediaItem movie = this.movie;
    // The request is kept on the adapter as well as sent in the intent, so the adapter's stored
    // request is always the one from the latest click.
    adapter.playbackRequest = PlaybackRequest.create(movie.getId(), null,
      title, originalTitle, overview, ((QualityOption)genres.get(0)).url, quality, null, year, serverUrl, streamUrl, subtitleUrl, referer, thumbnail, null, backdrop, movie.getPremium(), seasonNumber, movie.getPosterPath(), language, duration.intValue(), episodeNumber.intValue(), adapter.mediaGenre, movie.getExternalId(), rating, streamHeaders, sourceName, position);
    Intent i = new Intent(adapter.context, EasyPlexMainPlayer.class);
    // These are the same two extra keys the other launch listener in this package uses.
    i.putExtra("easyplex_media_key", adapter.playbackRequest);
    i.putExtra("movie", movie);
    adapter.context.startActivity(i);
    // hide() leaves the dialog undismissed; it runs after startActivity, so the dialog goes away
    // once the player launch has been requested.
    dialog.hide();
  }

  public PlayerDialogClickListener(CategoryAdapter.CategoryHolder.EpisodeStreamCallback holder, MediaItem episode, String title, String originalTitle, String overview, ArrayList genres, String quality, Integer year, String serverUrl, String streamUrl, String subtitleUrl, String referer, String thumbnail, String backdrop, int seasonNumber, String language, Integer duration, Integer episodeNumber, float rating, String streamHeaders, String sourceName, int position, Dialog dialog)
  {
    this.holder = holder;
    this.movie = episode;
    this.title = title;
    this.originalTitle = originalTitle;
    this.overview = overview;
    this.genres = genres;
    this.quality = quality;
    this.year = year;
    this.serverUrl = serverUrl;
    this.streamUrl = streamUrl;
    this.subtitleUrl = subtitleUrl;
    this.referer = referer;
    this.thumbnail = thumbnail;
    this.backdrop = backdrop;
    this.seasonNumber = seasonNumber;
    this.language = language;
    this.duration = duration;
    this.episodeNumber = episodeNumber;
    this.rating = rating;
    this.streamHeaders = streamHeaders;
    this.sourceName = sourceName;
    this.position = position;
    this.dialog = dialog;
  }
}
