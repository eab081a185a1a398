/*
 * Launches the player for one stream of an anime title picked from a dialog on a category row. On
 * each click the stream is looked up as element episodeIndex of the video list of the first
 * episode of the first season. Its server, link, embed, headers and video id fill the matching
 * request slots, with the server used twice. The built PlaybackRequest is stored on the adapter
 * and sent with the media item to the player activity, and then the dialog is hidden.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import content.MediaItem;
import episodes.Episode;
import streams.StreamLink;
import playback.PlaybackRequest;
import seasons.SeasonGroup;

public final class PlayerLaunchClickListener
  implements View.OnClickListener
{
  public final CategoryAdapter.CategoryHolder owner;
  public final MediaItem movie;
  /**
   * Index into the first episode's video list, so it must be below that list's size; the media
   * item also needs at least one season, and that season at least one episode.
   */
  public final int episodeIndex;
  public final String title;
  public final String originalTitle;
  public final Integer year;
  public final String quality;
  public final String language;
  public final String serverUrl;
  public final String streamUrl;
  public final String subtitleUrl;
  public final String referer;
  public final String thumbnail;
  /**
   * seasonNumber and episodeNumber are unboxed in onClick, so a null in either throws
   * NullPointerException.
   */
  public final Integer seasonNumber;
  public final Integer episodeNumber;
  public final float rating;
  public final Dialog dialog;

  @Override
  public final void onClick(View v)
  {
    CategoryAdapter.CategoryHolder categoryHolder = owner;
    MediaItem movie = this.movie;
    CategoryAdapter adapter = categoryHolder.this$0;
    // Arguments are positional, so moving any of them changes which request field it lands in; the
    // type slot is always anime, and the nulls fill slots this launch has no value for.
    adapter.playbackRequest = PlaybackRequest.create(movie.getId(), null,
      ((StreamLink)((Episode)((SeasonGroup)movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(episodeIndex)).getServer(), "anime", title, ((StreamLink)((Episode)((SeasonGroup)movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(episodeIndex)).getLink(), originalTitle, null, year, quality, language, serverUrl, streamUrl, subtitleUrl, null, referer, movie.getPremium(), ((StreamLink)((Episode)((SeasonGroup)movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(episodeIndex)).getEmbed(), null, thumbnail, seasonNumber.intValue(), episodeNumber.intValue(), adapter.mediaGenre, movie.getExternalId(), rating, ((StreamLink)((Episode)((SeasonGroup)movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(episodeIndex)).getHeaders(), ((StreamLink)((Episode)((SeasonGroup)movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(episodeIndex)).getServer(), ((StreamLink)((Episode)((SeasonGroup)movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(episodeIndex)).getVideoId());
    Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
    intent.putExtra("easyplex_media_key", adapter.playbackRequest);
    intent.putExtra("movie", movie);
    adapter.context.startActivity(intent);
    dialog.hide();
  }

  public PlayerLaunchClickListener(CategoryAdapter.CategoryHolder owner, MediaItem movie, int episodeIndex, String title, String originalTitle, Integer year, String quality, String language, String serverUrl, String streamUrl, String subtitleUrl, String referer, String thumbnail, Integer seasonNumber, Integer episodeNumber, float rating, Dialog dialog)
  {
    this.owner = owner;
    this.movie = movie;
    this.episodeIndex = episodeIndex;
    this.title = title;
    this.originalTitle = originalTitle;
    this.year = year;
    this.quality = quality;
    this.language = language;
    this.serverUrl = serverUrl;
    this.streamUrl = streamUrl;
    this.subtitleUrl = subtitleUrl;
    this.referer = referer;
    this.thumbnail = thumbnail;
    this.seasonNumber = seasonNumber;
    this.episodeNumber = episodeNumber;
    this.rating = rating;
    this.dialog = dialog;
  }

  /** The same, for the callers that hold the row as a DetailPresenterHelper. */
  public PlayerLaunchClickListener(DetailsFragment.DetailPresenterHelper owner, MediaItem movie, int episodeIndex, String title, String originalTitle, Integer year, String quality, String language, String serverUrl, String streamUrl, String subtitleUrl, String referer, String thumbnail, Integer seasonNumber, Integer episodeNumber, float rating, Dialog dialog)
  {
    // The cast succeeds only if the given object is also a CategoryAdapter.CategoryHolder;
    // otherwise it throws ClassCastException before any field is set.
    this((CategoryAdapter.CategoryHolder) owner, movie, episodeIndex, title, originalTitle, year, quality, language, serverUrl, streamUrl, subtitleUrl, referer, thumbnail, seasonNumber, episodeNumber, rating, dialog);
  }
}
