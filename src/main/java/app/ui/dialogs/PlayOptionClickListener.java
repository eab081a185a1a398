/*
 * Turns a tap on one row of a quality or server picker into playback, then hides the picker
 * dialog. Every listener is built once with its kind, the objects it needs, the tapped row and the
 * dialog, and its fields never change afterwards. On click, kind selects a branch that casts those
 * objects back to concrete types, reaches a context and settings through a holder chain, picks a
 * stream URL by position, and hands it to ImageLoader (playInMxPlayer, playInVlc or
 * streamEpisode), to a holder's own method or, for kind 0, to an explicit intent. The dialog is
 * hidden only after the branch's play call returns.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.animes.AnimeStreamAdapter;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsClickHandler;

import search.ui.CastManager;

import app.seasons.EpisodeQualityCallback;
import app.seasons.SeasonAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import app.ads2.AdSourceHelper;
import app.ads2.QualityChooser;

import app.ui.callbacks2.CategoryAdapter;
import app.ui.callbacks2.EpisodeListAdapter;
import app.ui.callbacks2.EpisodesAdapter;
import app.ui.callbacks2.NavigationConstants;
import app.ui.callbacks2.QualityPickerCallback;
import app.ui.callbacks2.QualitySelectionCallback;
import app.ui.callbacks2.RewardedEpisodeHolder;
import app.ui.callbacks2.StreamSourceObserver;

import anime.AnimeInfo;
import episodes.Episode;
import episodes.Episode2;
import content.MediaInfo2;
import content.MediaItem;
import resolver.LinkResolver;
import quality.QualityOption;
import app.core.ImageLoader;
import streams.StreamLink;

/**
 * One click listener shared by many quality and server pickers. The kind field picks a branch in
 * onClick, and that branch decides how source, target and items are cast. A listener built with a
 * kind that does not match its objects fails with ClassCastException on click. position is the row
 * tapped in the picker.
 */
public final class PlayOptionClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick: 0 to 15 each have their own casts, and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * The holder or callback the tap belongs to; each branch reaches its context, settings or
     * player method through it.
     */
    public final Object source;
    /**
     * Per-branch payload, most often the episode or title to play; for kind 7 it is a StreamLink,
     * and for kinds 13 and the default an AnimeInfo.
     */
    public final Object target;
    /**
     * Usually a list of QualityOption indexed by position; for kinds 2 and 14 it is an AnimeInfo,
     * and for kind 7 a MediaItem.
     */
    public final Object items;
    /**
     * Tapped row; depending on kind it indexes items, the first episode's streams or the item's
     * videos.
     */
    public final int position;
    /**
     * The picker that owns this listener; every branch hides it at the end except kind 0 when no
     * player starts and kind 13 with no episodes.
     */
    public final Dialog dialog;
    @Override
    public final void onClick(View view) {
        // Fields are copied to locals once; nothing reassigns them, so each branch sees exactly
        // the values given at construction.
        int kind = this.kind;
        int position = this.position;
        Dialog dialog = this.dialog;
        Object target = this.target;
        Object items = this.items;
        Object source = this.source;
        // Most branches read the URL of the QualityOption at position in items. An index outside
        // that list throws IndexOutOfBoundsException before the dialog is hidden.
        switch (kind) {
            case 0:
                AnimeStreamAdapter animeStreamAdapter = (AnimeStreamAdapter)source;
                ArrayList qualities = (ArrayList)items;
                MediaInfo2 mediaInfo2 = (MediaInfo2)target;
                // getClass() only forces a NullPointerException here if source is null, before any
                // intent is built.
                animeStreamAdapter.getClass();
                // setPackage sends the chosen URL to one external player, so no app chooser is
                // shown.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption)qualities.get(position)).url), "video/*");

                intent.setPackage("com.mxtech.videoplayer.ad");
                // Title and poster both come from the MediaInfo2 held in target.
                intent.putExtra("title", mediaInfo2.getTitle());
                Bundle headers = androidx.activity.f_2.d(intent, "poster", mediaInfo2.getPosterPath());
                // The activity is reached through the adapter's holder; it supplies the User-Agent
                // and launches both the player intent and the store intent.
                AnimeDetailsActivity activity = animeStreamAdapter.holder.val$e;

                androidx.datastore.preferences.protobuf.e_2.i(activity.userAgent, headers, "User-Agent");
                // The same headers Bundle goes under both the platform HTTP headers extra and the
                // plain "headers" key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only after the player starts. If that package is not
                // installed, the store page for the same package id opens instead and the dialog
                // stays up.
                try {
                    activity.startActivity(intent);
                    dialog.hide();
                } catch (ActivityNotFoundException unused) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        activity.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                }
                break;
            case 1:
                // Kind 1 reaches context and settings through the holder's this$0 and uses
                // streamEpisode instead of an external-player method.
                QualityPickerCallback qualityPickerCallback = (QualityPickerCallback) source;
                ArrayList qualities2 = (ArrayList)items;
                Episode2 episode = (Episode2)target;

                EpisodeListAdapter.ViewHolder holder = qualityPickerCallback.holder;
                ImageLoader.streamEpisode(holder.this$0.context, ((QualityOption) qualities2.get(position)).url, episode, holder.this$0.settings);
                // hide() keeps the dialog instance, so it can be shown again, unlike dismiss().
                dialog.hide();
                break;
            case 2:
                // items is cast to AnimeInfo here, while the Episode2 in target is what
                // playInMxPlayer receives, not an episode of that AnimeInfo.
                StreamSourceObserver streamSourceObserver = (StreamSourceObserver) source;
                AnimeInfo animeInfo = (AnimeInfo)items;
                Episode2 episode1 = (Episode2)target;
                EpisodeListAdapter.ViewHolder holder2 = streamSourceObserver.holder;
                // This branch reads no list. It picks the stream at position among the first
                // episode's streams, so position must index that stream list and the episode list
                // must not be empty.
                ImageLoader.playInMxPlayer(holder2.this$0.context, animeInfo.getEpisodes().get(0).getStreams().get(position).getLink(), episode1, holder2.this$0.settings);
                dialog.hide();
                break;
            case 3:
                // Kind 3 follows the kind 1 pattern, reaching context and settings through the
                // EpisodesAdapter holder, but plays with playInMxPlayer.
                RewardedEpisodeHolder rewardedEpisodeHolder = (RewardedEpisodeHolder)source;
                ArrayList qualities3 = (ArrayList)items;
                Episode2 episode2 = (Episode2)target;

                EpisodesAdapter.EpisodeViewHolder episodeViewHolder = rewardedEpisodeHolder.viewHolder;
                ImageLoader.playInMxPlayer(episodeViewHolder.this$0.context, ((QualityOption) qualities3.get(position)).url, episode2, episodeViewHolder.this$0.settings);
                dialog.hide();
                break;
            case 4:
                // Kinds 4 and 5 share their body and differ only in the source type and the field
                // (val$q or this$1) that leads to the CategoryHolder.
                CategoryAdapter.CategoryHolder.StreamQualityCallback streamQualityCallback = (CategoryAdapter.CategoryHolder.StreamQualityCallback) source;
                ArrayList qualities4 = (ArrayList)items;
                MediaItem mediaItem= (MediaItem)target;

                CategoryAdapter.CategoryHolder categoryHolder = streamQualityCallback.val$q;
                // Always plays the first episode of the first season. An item with no seasons, or
                // an empty first season, throws.
                ImageLoader.playInMxPlayer(categoryHolder.this$0.context, ((QualityOption) qualities4.get(position)).url, mediaItem.getSeasons().get(0).getEpisodes().get(0), categoryHolder.this$0.settings);
                dialog.hide();
                break;
            case 5:
                CategoryAdapter.CategoryHolder.EpisodeShareHolder episodeShareHolder = (CategoryAdapter.CategoryHolder.EpisodeShareHolder) source;
                ArrayList qualities5 = (ArrayList)items;
                MediaItem mediaItem2= (MediaItem)target;

                CategoryAdapter.CategoryHolder categoryHolder2 = episodeShareHolder.this$1;
                // Same first-season, first-episode rule as kind 4.
                ImageLoader.playInMxPlayer(categoryHolder2.this$0.context, ((QualityOption) qualities5.get(position)).url, mediaItem2.getSeasons().get(0).getEpisodes().get(0), categoryHolder2.this$0.settings);
                dialog.hide();
                break;
            case 6:
                // Kind 6 is the kind 3 pattern, with the holder taken from a
                // QualitySelectionCallback.
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) source;
                ArrayList qualities6 = (ArrayList)items;
                Episode2 episode3 = (Episode2)target;

                NavigationConstants.ViewHolder holder3 = qualitySelectionCallback.holder;
                ImageLoader.playInMxPlayer(holder3.this$0.context, ((QualityOption) qualities6.get(position)).url, episode3, holder3.this$0.settings);
                dialog.hide();
                break;
            case 7:
                // Kind 7 swaps the usual roles: items holds the MediaItem and target the
                // StreamLink, and the context comes straight from the source's this$0.
                CastManager.CastSessionHolder castSessionHolder = (CastManager.CastSessionHolder) source;
                MediaItem mediaItem3 = (MediaItem)items;
                StreamLink streamLink = (StreamLink)target;

                // Here position indexes the item's videos, and the StreamLink held in target is
                // passed alongside it.
                ImageLoader.playInMxPlayer(castSessionHolder.this$0.context, mediaItem3.getVideos().get(position).getUrl(), mediaItem3, streamLink);
                dialog.hide();
                break;
            case 8:
                CastManager.CastSessionHolder.SessionHandler sessionHandler = (CastManager.CastSessionHolder.SessionHandler) source;
                MediaItem mediaItem4 = (MediaItem)target;
                ArrayList qualities7 = (ArrayList)items;

                // As in kind 0, getClass() makes a null source throw here, before the quality list
                // is read.
                sessionHandler.getClass();
                String url = ((QualityOption) qualities7.get(position)).url;
                String title = mediaItem4.getTitle();
                // Playback goes through the holder's playStream, not ImageLoader, with the item
                // title as the stream title.
                sessionHandler.val$b.playStream(mediaItem4, url, title);
                dialog.hide();
                break;
            case 9:
                // Unlike kinds 4 and 5, this branch plays through playInVlc, with the holder
                // reached via val$b.
                CastManager.CastSessionHolder.CastSessionListener castSessionListener = (CastManager.CastSessionHolder.CastSessionListener) source;
                ArrayList qualities8 = (ArrayList)items;
                MediaItem mediaItem5 = (MediaItem)target;
                CastManager.CastSessionHolder castSessionHolder2 = castSessionListener.val$b;
                // Same first-season, first-episode rule as kind 4.
                ImageLoader.playInVlc(castSessionHolder2.this$0.context, ((QualityOption) qualities8.get(position)).url, mediaItem5.getSeasons().get(0).getEpisodes().get(0), castSessionHolder2.this$0.settings);
                dialog.hide();
                break;
            case 10:
                CastManager.CastSessionHolder.ActionHandler actionHandler = (CastManager.CastSessionHolder.ActionHandler) source;
                MediaItem mediaItem6 = (MediaItem)target;
                ArrayList qualities9 = (ArrayList)items;

                actionHandler.getClass();
                // The URL always comes from the first QualityOption, whatever row was tapped, so
                // items must not be empty; position only picks the video whose label is passed.
                // Tapping row 2 of qualities [a, b, c] sends a's url with the label of video 2.
                String firstUrl = ((QualityOption) qualities9.get(0)).url;
                String label = mediaItem6.getVideos().get(position).getLabel();
                CastManager.CastSessionHolder.loadStream(actionHandler.this$1, mediaItem6, firstUrl, label);
                dialog.hide();
                break;
            case 11:
                // Kind 11 takes an Episode, not an Episode2, as target and plays it through
                // playInVlc with the SeasonAdapter holder's context and settings.
                SeasonAdapter.EpisodeHolder.ClickHandler clickHandler = (SeasonAdapter.EpisodeHolder.ClickHandler) source;
                ArrayList qualities10 = (ArrayList)items;
                Episode episode4 = (Episode)target;
                SeasonAdapter.EpisodeHolder episodeHolder = clickHandler.this$1;
                ImageLoader.playInVlc(episodeHolder.this$0.context, ((QualityOption) qualities10.get(position)).url, episode4, episodeHolder.this$0.settings);
                dialog.hide();
                break;
            case 12:
                // The single-type import of app.seasons.EpisodeQualityCallback shadows the class
                // of the same name in this package, so source must be the app.seasons type, the
                // one with an activity field.
                EpisodeQualityCallback episodeQualityCallback = (EpisodeQualityCallback) source;
                ArrayList qualities11 = (ArrayList)items;
                Episode2 episode5 = (Episode2)target;
                episodeQualityCallback.getClass();
                String qualityUrl = ((QualityOption) qualities11.get(position)).url;
                EpisodeDetailsActivity episodeDetailsActivity = episodeQualityCallback.activity;
                // No holder chain is needed: the activity is both the context and the owner of the
                // settings passed to streamEpisode.
                ImageLoader.streamEpisode(episodeDetailsActivity, qualityUrl, episode5, episodeDetailsActivity.settings);
                dialog.hide();
                break;
            case 13:
                SerieDetailsClickHandler serieDetailsClickHandler = (SerieDetailsClickHandler) source;
                AnimeInfo animeInfo2 = (AnimeInfo)target;
                ArrayList qualities12 = (ArrayList)items;

                serieDetailsClickHandler.getClass();
                // An item with no episodes starts nothing and leaves the dialog shown.
                Iterator it = animeInfo2.getEpisodes().iterator();
                // The break after the first pass means only the first episode is ever played; the
                // loop works as a get(0) guarded against an empty list.
                while (it.hasNext()) {
                    Episode episode6 = (Episode) it.next();
                    SerieDetailsActivity.EpisodesCallback episodesCallback = serieDetailsClickHandler.callback;
                    // The activity val$e serves as both the context and the settings source.
                    ImageLoader.playInMxPlayer(episodesCallback.val$e, ((QualityOption) qualities12.get(position)).url, episode6, episodesCallback.val$e.settings);
                    dialog.hide();
                    break;
                }
                break;
            case 14:
                // Kind 14 is what the HomeFragmentHost constructor produces; instead of playing
                // directly, it hands the info, the MediaInfo2, position and the link to
                // playServer.
                AdSourceHelper.CastPlayerFragmentAdapter.HomeFragmentHost homeHost = (AdSourceHelper.CastPlayerFragmentAdapter.HomeFragmentHost)source;
                AnimeInfo suggestionsInfo = (AnimeInfo)items;
                MediaInfo2 mediaInfo = (MediaInfo2)target;

                homeHost.getClass();
                // Takes the link at position among the first episode's streams and passes position
                // on as well.
                String link = suggestionsInfo.getEpisodes().get(0).getStreams().get(position).getLink();
                AdSourceHelper.CastPlayerFragmentAdapter.playServer(homeHost.this$1, suggestionsInfo, mediaInfo, position, link);
                dialog.hide();
                break;
            case 15:
                // Kind 15 and the default branch share one shape, a quality list in items, an
                // AnimeInfo in target and a host whose this$1.this$0 supplies context and
                // settings; they differ only in the player method.
                QualityChooser qualityChooser = (QualityChooser) source;
                ArrayList qualities13 = (ArrayList)items;
                AnimeInfo animeInfo3 = (AnimeInfo) target;
                AdSourceHelper.CastPlayerFragmentAdapter.HomeFragmentHost chooserHost = qualityChooser.host;
                // Plays the item's first episode. An empty episode list throws.
                ImageLoader.playInMxPlayer(chooserHost.this$1.this$0.context, ((QualityOption) qualities13.get(position)).url, animeInfo3.getEpisodes().get(0), chooserHost.this$1.this$0.settings);
                dialog.hide();
                break;
            // Any kind above 15, or a negative one, lands here and is treated as a
            // ServerPickerCallback.
            default:
                // The fully qualified name is needed because the imported QualityPickerCallback,
                // used by kind 1, is the app.ui.callbacks2 type.
                app.ads2.QualityPickerCallback qualityPickerCallback2 = (app.ads2.QualityPickerCallback) source;
                ArrayList qualities14 = (ArrayList)items;
                AnimeInfo animeInfo4 = (AnimeInfo) target;
                AdSourceHelper.CastPlayerFragmentAdapter.HomeFragmentHost pickerHost = qualityPickerCallback2.host;
                // As in kind 15, only the AnimeInfo's first episode is played, here through
                // playInVlc; an empty episode list throws before the dialog hides.
                ImageLoader.playInVlc(pickerHost.this$1.this$0.context, ((QualityOption) qualities14.get(position)).url, animeInfo4.getEpisodes().get(0), pickerHost.this$1.this$0.settings);
                dialog.hide();
                break;
        }
    }
    /**
     * The source here is a LinkResolver.Listener. Arguments run target, items, position, which
     * differs from the generic constructor below.
     */
    public PlayOptionClickListener(Object source, Object target, ArrayList items, int position, Dialog dialog, int kind) {
       // Here items is declared as ArrayList, so every listener built with this constructor
       // carries a list in items, whatever kind it is given.
       this.kind = kind;
        this.source = source;
        this.target = target;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }
    /**
     * Generic form: items comes before position and target comes after it. Swapping the two object
     * arguments makes onClick cast the wrong objects.
     */
    public PlayOptionClickListener(Object source, Object items, int position, Object target, Dialog dialog, int kind) {
       // The two overloads are told apart by where the int falls: it is the third argument here
       // and the fourth in the constructor above.
       this.kind = kind;
        this.source = source;
        this.items = items;
        this.position = position;
        this.target = target;
        this.dialog = dialog;
    }
    /**
     * Fixes kind to 14. The AnimeInfo is stored as items and the MediaInfo2 as target, matching
     * the casts in case 14.
     */
    public PlayOptionClickListener(AdSourceHelper.CastPlayerFragmentAdapter.HomeFragmentHost host, AnimeInfo animeInfo, MediaInfo2 mediaInfo, int position, Dialog dialog)
    {
       // kind is fixed, so callers of this form cannot route the host to any other branch.
       this.kind = 14;
        this.source = host;
        this.items = animeInfo;
        this.target = mediaInfo;
        this.position = position;
        this.dialog = dialog;
    }
}
