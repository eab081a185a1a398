/*
 * Handles a tap on one entry of a quality or stream list, using the stored position to pick the
 * entry and an int code to choose what to do with it. Three constructors with different argument
 * orders fill the same six fields; the first two take the code as an argument and the third fixes
 * it. Most codes pass the chosen URL to an ImageLoader play helper or a selection callback and
 * then hide the dialog. Code 0 sends the URL to VLC through an intent, and codes outside 0 to 8
 * play it in VLC for an anime's first episode.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.animes.AnimeDetailsAdapter;

import java.util.ArrayList;

import anime.AnimeInfo;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.DownloadsAction;
import app.ads2.CastLinkCallback;
import app.ads2.CastQualityCallback;
import app.ads2.SingleQualityResultCallback;
import app.core.ImageLoader;
import content.MediaInfo2;
import content.MediaItem;
import episodes.Episode;
import episodes.Episode2;
import quality.QualityOption;
import app.ui.callbacks2.CategoryAdapter.CategoryHolder;
import app.ui.callbacks2.CategoryAdapter.CategoryHolder.EpisodeStreamCallback;
import rewards.EpisodeOptionsHolder;
import app.ui.callbacks2.EpisodesAdapter;
import app.ui.callbacks2.QualityPickerCallback2;
import sheets.QualitySheet;
import streams.StreamLink;

/**
 * All fields are final. target, source and items are untyped and each branch casts them, so a code
 * paired with the wrong objects throws ClassCastException.
 */
public final class PlayerOptionClickListener implements View.OnClickListener {
  public final int actionType;
  public final Object target;
  public final Object source;
  public final Object items;
  /**
   * In most branches this indexes the quality list and must be below that list's size, or get()
   * throws IndexOutOfBoundsException.
   */
  public final int position;
  public final Dialog dialog;

  /**
   * Arguments run position, code, dialog, episode, listener, options. The episode is stored as
   * source and the option list as items.
   */
  public PlayerOptionClickListener(
           int position, int actionType, Dialog dialog, Episode2 episode,
           QualitySheet.OnQualityClick listener, ArrayList qualityOptions) {
        this.actionType = actionType;
        this.target = listener; this.source = episode; this.items = qualityOptions; this.position = position; this.dialog = dialog;
    }

  /**
   * General form, ordered target, items, position, source, dialog and then the code. Any objects
   * may be passed, so they must match what the chosen branch casts them to.
   */
  public PlayerOptionClickListener(Object target,Object items, int position, Object source, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.target = target; this.items=items;this.position = position;this.source=source;this.dialog = dialog;

    }

  /**
   * This form always uses actionType 1, the branch that reads target as
   * QualitySelectionCallback and source as Episode.
   */
  public PlayerOptionClickListener(
        QualitySelectionCallback qualitySelectionCallback, Episode episode, int position, ArrayList qualities, Dialog dialog) {
        this.actionType = 1;
        this.target = qualitySelectionCallback; this.source = episode; this.position = position; this.items = qualities; this.dialog = dialog;
    }

  // Runs the action chosen by actionType for the selected quality option, then hides the dialog.
  @Override
  public final void onClick(View view) {
    int actionType = this.actionType;
    int qualityPosition = this.position;
    Dialog dialog = this.dialog;
    Object source = this.source;
    Object items = this.items;
    Object target = this.target;
    switch (actionType) {
      case 0:
            {
                AnimeDetailsAdapter animeDetailsAdapter = (AnimeDetailsAdapter) target;
                ArrayList qualities = (ArrayList) items;
                MediaInfo2 mediaInfo = (MediaInfo2) source;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) qualities.get(qualityPosition)).url), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", mediaInfo.getTitle());
                Bundle bundle = androidx.activity.f_2.d(intent, "poster", mediaInfo.getPosterPath());
                AnimeDetailsActivity activity = animeDetailsAdapter.host.activity;
                androidx.datastore.preferences.protobuf.e_2.i(activity.settingsManager, bundle, "User-Agent");
                // The same bundle goes under both the Android HTTP headers extra key and a plain
                // headers key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // If VLC is not installed, startActivity throws ActivityNotFoundException and the
                // store page for VLC is opened instead. On that path the dialog stays visible,
                // because hide() runs only after a successful start.
                try {
                    activity.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        activity.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                    return;
                }
            }
      case 1:
            {
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) target;
                Episode episode = (Episode) source;
                ArrayList qualities = (ArrayList) items;
                String url = ((QualityOption) qualities.get(0)).url;
                // The episode's stream list must have an entry at this position, which is handed
                // to the handler together with the episode and a quality URL.
                StreamLink selectedLink = episode.getStreamLinks().get(qualityPosition);
                qualitySelectionCallback.handler.onStreamSelected(qualityPosition, episode, selectedLink, url);
                dialog.hide();
                return;
            }
      case 2:
            {
                QualityPickerCallback2 qualityPickerCallback2 = (QualityPickerCallback2) target;
                ArrayList qualities = (ArrayList) items;
                Episode2 episode = (Episode2) source;
                // The picker callback carries the holder whose adapter gives the context and
                // settings for playEpisode.
                var qualityHolder = qualityPickerCallback2.holder;
                ImageLoader.playEpisode(qualityHolder.adapter.context, ((QualityOption) qualities.get(qualityPosition)).url, episode, qualityHolder.adapter.appConfig);
                dialog.hide();
                return;
            }
      case 3:
            {
                EpisodeOptionsHolder episodeOptionsHolder = (EpisodeOptionsHolder) target;
                Episode2 episode = (Episode2) source;
                ArrayList qualities = (ArrayList) items;
                String link = ((QualityOption) qualities.get(qualityPosition)).url;
                // Forwards the chosen option's URL and the episode to the holder's listener.
                episodeOptionsHolder.listener.onQualitySelected(0, episode, link);
                dialog.hide();
                return;
            }
      case 4:
            {
                EpisodeStreamCallback episodeStreamCallback = (EpisodeStreamCallback) target;
                ArrayList qualities = (ArrayList) items;
                MediaItem mediaItem = (MediaItem) source;
                CategoryHolder episodeHolder = episodeStreamCallback.holder;
                // Plays the chosen URL for the first episode of the item's first season, so the
                // item needs at least one season holding at least one episode.
                ImageLoader.playSeriesEpisode(episodeHolder.adapter.context, ((QualityOption) qualities.get(qualityPosition)).url, mediaItem.getSeasons().get(0).getEpisodes().get(0), episodeHolder.adapter.appConfig);
                dialog.hide();
                return;
            }
      case 5:
            {
                app.ui.callbacks2.QualitySelectionCallback qualitySelectionCallback = (app.ui.callbacks2.QualitySelectionCallback) target;
                Episode2 episode = (Episode2) source;
                ArrayList qualities = (ArrayList) items;
                String link = ((QualityOption) qualities.get(qualityPosition)).url;
                // Forwards the chosen option's URL and the Episode2 to the callback's listener.
                qualitySelectionCallback.listener.onLinkSelected(0, episode, link);
                dialog.hide();
                return;
            }
      case 6:
            {
                DownloadsAction downloadsAction = (DownloadsAction) target;
                // Here items is a MediaItem rather than a list, and position indexes its videos.
                // The chosen video's link goes to the adapter's static onVideoSelected along with
                // the item and media info.
                MediaItem mediaItem = (MediaItem) items;
                MediaInfo2 mediaInfo = (MediaInfo2) source;
                CastPlayerFragmentAdapter.onVideoSelected(downloadsAction.adapter, mediaItem, qualityPosition,
                        mediaInfo, mediaItem.getVideos().get(qualityPosition).getLink());
                dialog.hide();
                return;
            }
      case 7:
            {
                CastQualityCallback castQualityCallback = (CastQualityCallback) target;
                ArrayList qualities = (ArrayList) items;
                MediaItem mediaItem = (MediaItem) source;
                // The callback's owner action leads through its adapter's helper to the context
                // and settings used for playback.
                DownloadsAction downloadsAction2 = castQualityCallback.owner;
                ImageLoader.playMedia(downloadsAction2.adapter.helper.context, mediaItem, downloadsAction2.adapter.helper.appConfig, ((QualityOption) qualities.get(qualityPosition)).url);
                dialog.hide();
                return;
            }
      case 8:
            {
                CastLinkCallback castLinkCallback = (CastLinkCallback) target;
                ArrayList qualities = (ArrayList) items;
                MediaItem mediaItem = (MediaItem) source;
                DownloadsAction downloadsAction3 = castLinkCallback.owner;
                String link = ((QualityOption) qualities.get(qualityPosition)).url;
                // mediaItem.getVideos().get(0) runs here, so an item with no videos throws before
                // anything is played.
                streams.StreamLink firstVideo = mediaItem.getVideos().get(0);
                ImageLoader.playMediaLink(downloadsAction3.adapter.helper.context, link, mediaItem,
                        downloadsAction3.adapter.helper.appConfig);
                dialog.hide();
                return;
            }
      default:
            {
                // Any code other than 0 to 8 reaches here. The chosen URL is played in VLC for the
                // anime's first episode, using the owner's helper context and settings.
                SingleQualityResultCallback singleQualityResultCallback = (SingleQualityResultCallback) target;
                ArrayList qualities = (ArrayList) items;
                AnimeInfo animeInfo = (AnimeInfo) source;
                DownloadsAction downloadsAction4 = singleQualityResultCallback.owner;
                ImageLoader.playInVlc(downloadsAction4.adapter.helper.context, ((QualityOption) qualities.get(qualityPosition)).url, animeInfo.getEpisodes().get(0),
                        downloadsAction4.adapter.helper.appConfig);
                dialog.hide();
            }
    }
  }
  }
