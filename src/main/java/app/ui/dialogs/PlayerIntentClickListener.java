/*
 * Plays a video link picked in a chooser. The kind picks the branch, the index picks which video
 * or quality entry is played, and the owner, items and dialog slots carry the branch's context,
 * media data and dialog. Kinds 0 and 1 build VIEW intents for fixed external player packages with
 * header bundles, and fall back to a store page when the player is missing. The other kinds hand
 * the link to ImageLoader play helpers. Every branch reads the entry at index from the first
 * episode or from the quality list, so an empty list or an out-of-range index throws
 * IndexOutOfBoundsException.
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
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import content.MediaInfo2;
import content.MediaItem;
import app.core.ImageLoader;
import episodes.Episode;
import app.player.CastPlayerFragment;
import anime.AnimeInfo;
import search.ui.CastManager;
import quality.QualityOption;

public final class PlayerIntentClickListener implements View.OnClickListener {
    /**
     * Branch selector: any value other than 0 to 3 runs the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object items;
    /**
     * Position of the video or quality entry in the list that the branch reads.
     */
    public final int index;
    /**
     * Usually the chooser dialog to hide, but in kind 1 it holds the MediaInfo2 instead.
     */
    public final Object dialog;

    /**
     * The parameter order differs from the field order, with index first and kind second, so
     * callers must not swap them.
     */
    public PlayerIntentClickListener(int index, int kind, Object owner, Object items, Object dialog) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The kind selects which player or stream target this shared listener opens
        switch (this.kind) {
            case 0: {
                AnimeDetailsActivity.AnimeEpisodeHolder holder = (AnimeDetailsActivity.AnimeEpisodeHolder) this.owner;
                AnimeInfo info = (AnimeInfo) this.items;
                Dialog dialog = (Dialog) this.dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                // Kind 0 always plays from the first episode. The video at index supplies the
                // link, and the episode name and still path become the title and poster extras.
                intent.setDataAndType(Uri.parse(info.getEpisodes().get(0).getVideos().get(this.index).getLink()), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", info.getEpisodes().get(0).getName());
                intent.putExtra("poster", info.getEpisodes().get(0).getStillPath());
                Bundle bundle = new Bundle();
                // A helper fills the header bundle from the settings manager with the User-Agent
                // key. The same bundle is then sent under both the platform header extra and a
                // plain headers key.
                androidx.datastore.preferences.protobuf.e_2.i(holder.activity.settingsManager, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    AnimeDetailsActivity activity = holder.activity;
                    activity.startActivity(intent);
                    // The dialog is hidden only when the player starts, so on the fallback path it
                    // stays open.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException ex) {
                    // Player not installed: open its store page instead
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    AnimeDetailsActivity activity = holder.activity;
                    try {
                        // If the store page cannot be opened either, the exception is swallowed
                        // and the click ends silently.
                        activity.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                    return;
                }
            }
            case 1: {
                AnimeStreamAdapter adapter = (AnimeStreamAdapter) this.owner;
                ArrayList qualities = (ArrayList) this.items;
                MediaInfo2 media = (MediaInfo2) this.dialog;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(((QualityOption) qualities.get(this.index)).url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", media.getTitle());
                // The bundle comes back from a helper that is also given the intent and the
                // poster. Referer is then added through the other helper, and User-Agent is set
                // directly from the settings.
                Bundle bundle = androidx.activity.f_2.d(intent, "poster", media.getPosterPath());
                androidx.datastore.preferences.protobuf.e_2.i(adapter.episodeHolder.activity.settingsManager, bundle, "Referer");
                AnimeDetailsActivity activity = adapter.episodeHolder.activity;
                bundle.putString("User-Agent", activity.settingsManager.getSettings().getUserAgent());
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // No dialog is hidden in this branch, because the dialog slot carries the media.
                try {
                    AnimeDetailsActivity activity2 = adapter.episodeHolder.activity;
                    activity2.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException ex) {
                    // Player not installed: open its store page instead
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    marketIntent.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                    AnimeDetailsActivity activity2 = adapter.episodeHolder.activity;
                    try {
                        activity2.startActivity(marketIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                    return;
                }
            }
            case 2: {
                CastManager.CastSessionHolder holder = (CastManager.CastSessionHolder) this.owner;
                MediaItem media = (MediaItem) this.items;
                Dialog dialog = (Dialog) this.dialog;
                CastManager manager = holder.outer;
                // The link and the episode both come from the first season's first episode.
                ImageLoader.playEpisodeLink(manager.context, media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getLink(), media.getSeasons().get(0).getEpisodes().get(0), manager.settingsManager);
                dialog.hide();
                return;
            }
            case 3: {
                SerieDetailsActivity.SerieDetailsHolder holder = (SerieDetailsActivity.SerieDetailsHolder) this.owner;
                AnimeInfo info = (AnimeInfo) this.items;
                Dialog dialog = (Dialog) this.dialog;
                // The loop runs at most once because of break. With an empty episode list nothing
                // plays and the dialog stays visible.
                for (Episode episode : info.getEpisodes()) {
                    // The link is read from the first episode's videos, which matches the episode
                    // that the single iteration passes.
                    String link = info.getEpisodes().get(0).getVideos().get(this.index).getLink();
                    SerieDetailsActivity activity = holder.activity;
                    ImageLoader.playEpisodeLink(activity, link, episode, activity.settingsManager);
                    dialog.hide();
                    break;
                }
                return;
            }
            default: {
                CastPlayerFragment.CastPlayerFragmentAdapter.HomeFragmentHost host = (CastPlayerFragment.CastPlayerFragmentAdapter.HomeFragmentHost) this.owner;
                AnimeInfo info = (AnimeInfo) this.items;
                Dialog dialog = (Dialog) this.dialog;
                CastPlayerFragment.CastPlayerFragmentAdapter adapter = host.outer;
                // The default kind reads the first episode's video at index and hides the dialog
                // once the helper returns.
                ImageLoader.playInMxPlayer(adapter.outer.context, info.getEpisodes().get(0).getVideos().get(this.index).getLink(), info.getEpisodes().get(0), adapter.outer.settingsManager);
                dialog.hide();
                return;
            }
        }
    }
}
