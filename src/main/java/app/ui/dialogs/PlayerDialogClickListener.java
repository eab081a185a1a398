/*
 * Starts playback of one chosen video when a server row in a dialog is clicked, then hides that
 * dialog. The mode picks how it plays: 0 sends the link to one fixed external player package with
 * request headers and falls back to that app's store page, 1 and the default call ImageLoader
 * episode helpers, and 2 calls the holder's play method. position indexes the videos list of the
 * first episode, which for a MediaItem source is taken from the first season.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.animes.AnimeDetailsActivity.AnimeEpisodeHolder;

import app.ui.callbacks2.DetailsFragment;
import app.ads2.AdSourceHelper.CastPlayerFragmentAdapter.ServerClick;
import anime.AnimeInfo;
import home.StreamsAdapter;
import content.MediaItem;
import app.core.ImageLoader;

public final class PlayerDialogClickListener implements View.OnClickListener
{
    public final int mode;

    public final int position;
    /**
     * The AnimeInfo or MediaItem whose first episode's videos were listed in the dialog.
     */
    public final Object source;
    public final Dialog dialog;
    /**
     * The object that owns the dialog, cast per mode before use.
     */
    public final Object holder;

    /**
     * position is not checked, so an index outside the listed videos throws
     * IndexOutOfBoundsException only when the row is clicked.
     */
    public PlayerDialogClickListener(Object holder, Object source, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.source = source;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        final int position = this.position;
        final Dialog dialog = this.dialog;
        final Object source = this.source;
        final Object holder = this.holder;
        switch (mode) {
            // Any mode other than 0, 1 and 2 lands here and needs a ServerClick holder with an
            // AnimeInfo source.
            default: {
                final ServerClick serverClick = (ServerClick)holder;
                final AnimeInfo animeInfo = (AnimeInfo)source;
                ImageLoader.startEpisodeStream(serverClick.this$1.this$0.context, animeInfo.getEpisodes().get(0).getVideos().get(position).getLink(), animeInfo.getEpisodes().get(0), serverClick.this$1.this$0.settings);
                // hide() only hides the window; the dialog is not dismissed, so its dismiss
                // listeners are not called.
                dialog.hide();
                break;
            }
            case 2: {
                final StreamsAdapter.ViewHolder viewHolder = (StreamsAdapter.ViewHolder)holder;
                final MediaItem mediaItem = (MediaItem)source;
                viewHolder.getClass();
                // Reads season 0, episode 0 and then the video at position; an empty seasons,
                // episodes or videos list throws IndexOutOfBoundsException.
                viewHolder.play(mediaItem, mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), mediaItem.getSubtitle());
                dialog.hide();
                break;
            }
            case 1: {
                final DetailsFragment.DetailPresenterHelper presenter = (DetailsFragment.DetailPresenterHelper)holder;
                final MediaItem mediaItem = (MediaItem)source;
                final DetailsFragment fragment = presenter.this$0;
                ImageLoader.startEpisodePlayer(fragment.context, mediaItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(position).getLink(), mediaItem.getSeasons().get(0).getEpisodes().get(0), fragment.settings);
                dialog.hide();
                break;
            }
            case 0: {
                final AnimeEpisodeHolder animeEpisodeHolder = (AnimeEpisodeHolder)holder;
                final AnimeInfo animeInfo = (AnimeInfo)source;
                animeEpisodeHolder.getClass();
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(animeInfo.getEpisodes().get(0).getVideos().get(position).getLink()), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", animeInfo.getEpisodes().get(0).getName());
                intent.putExtra("poster", animeInfo.getEpisodes().get(0).getPoster());
                final Bundle extras = new Bundle();
                final AnimeDetailsActivity activity = animeEpisodeHolder.val$e;
                androidx.datastore.preferences.protobuf.e_2.i(activity.settingsManager, extras, "User-Agent");
                // The same header bundle is attached under both the platform's HTTP headers extra
                // key and a plain "headers" key.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", extras);
                intent.putExtra("headers", extras);
                intent.putExtra("secure_uri", true);
                try {
                    activity.startActivity(intent);
                    // The dialog is hidden only after a successful start; if that start fails, it
                    // stays visible while the store page is tried.
                    dialog.hide();
                }
                catch (ActivityNotFoundException ex) {
                    // VLC is not installed: open its store page instead
                    final Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                    try {
                        activity.startActivity(storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                }
            }
        }
    }
}
