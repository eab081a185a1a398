/*
 * Dispatches a tap to one of three actions chosen by the kind code given at construction. Kind 0
 * plays an anime episode through the activity that owns the holder and then hides the dialog. Kind
 * 1 hands a download's video link, with header extras, to one external player package and falls
 * back to a store page when that package is absent. Every other kind applies a chosen subtitle in
 * the player screen. The five Object fields carry different types per kind and are cast back in
 * onClick, so a caller must pair each kind with arguments of the matching types or the tap throws
 * ClassCastException.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.animes.AnimeDetailsActivity.AnimeEpisodeHolder;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import anime.AnimeInfo;
import app.ads.callbacks.ItemListAdapter;
import app.core.ImageLoader;
import app.core.SubtitleDownloadTask;
import app.model.ServerInfo;
import app.ui.clicks.ClickHelper;
import content.DownloadItem;
import content.MediaInfo2;
import content.MediaItem;
import playback.PlaybackRequest;
public final class ChoiceClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Holds a Dialog for kinds 0 and 1, but the default branch casts it to String and parses it as
     * a URI, so its type also follows kind.
     */
    public final Object dialog;
    /**
     * Selects the branch in onClick: 0 and 1 are explicit cases, and any other value, negative
     * ones included, runs the subtitle branch.
     */
    public final int kind;

    public ChoiceClickListener(Object first, Object second, Object third, Object fourth, Object dialog, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Object dialog = this.dialog;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        int kind = this.kind;
        switch (kind) {
            case 0:
                AnimeEpisodeHolder animeEpisodeHolder = (AnimeEpisodeHolder) first;
                MediaInfo2 mediaInfo2 = (MediaInfo2) second;
                AnimeInfo animeInfo = (AnimeInfo) third;
                MediaItem mediaItem = (MediaItem) fourth;
                Dialog dialog2 = (Dialog) dialog;
                AnimeDetailsActivity.playEpisode(animeEpisodeHolder.owner, mediaInfo2, animeInfo, mediaItem);
                // hide runs only after playEpisode returns, and it keeps the Dialog object for
                // reuse instead of dismissing it.
                dialog2.hide();
                return;
            case 1:
                ClickHelper clickHelper = (ClickHelper) first;
                String videoUrl = (String) second;
                DownloadItem downloadItem = (DownloadItem) third;
                Context context = (Context) fourth;
                Dialog dialog3 = (Dialog) dialog;
                // The link is the intent's data with a video wildcard MIME type, and setPackage
                // restricts the intent to one player package, so startActivity throws
                // ActivityNotFoundException when that package is not installed instead of offering
                // a chooser.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(videoUrl), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", downloadItem.getTitle());
                Bundle bundle = androidx.activity.f_2.d(intent, "poster", downloadItem.getPosterPath());
                androidx.datastore.preferences.protobuf.e_2.i(clickHelper.holder.outer.settingsManager, bundle, "User-Agent");
                // The same header bundle goes under two extra keys, so a receiver reading either
                // key gets the poster and User-Agent entries added above.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // The dialog is hidden only after the activity starts; when the fallback below
                    // runs, it stays on screen.
                    dialog3.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // MX Player is missing: open its store listing instead
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    // The store lookup can fail as well, so it has its own catch; either way the
                    // method returns without hiding the dialog.
                    try {
                        androidx.appcompat.widget.d_2.k("market://details?id=com.mxtech.videoplayer.ad", intent2, context, intent2);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                    return;
                }
            default:
                ItemListAdapter.ItemViewHolder itemViewHolder = (ItemListAdapter.ItemViewHolder) first;
                ServerInfo serverInfo = (ServerInfo) second;
                String subtitleLink = (String) third;
                String selectedSubtitle = (String) fourth;
                // In this branch the field named dialog carries the subtitle URI string, which is
                // later parsed and passed through ImageLoader.resolveUri.
                String uriString = (String) dialog;
                // A zip flag of 1 sends the server's link to a download task that writes subs.zip
                // under the app's external files directory; any other value takes one of the two
                // direct restart paths below.
                if (serverInfo.getZip() == 1) {
                    new SubtitleDownloadTask(itemViewHolder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new com.applovin.exoplayer2.a.l0_2(8, itemViewHolder, subtitleLink)).execute(new String[]{serverInfo.getLink()});
                    // The toast text is "The " plus the server language plus a string resource,
                    // with no space added between the last two; a language of English gives "The
                    // English" followed directly by the resource text.
                    Toast.makeText(itemViewHolder.adapter.context, "The " + serverInfo.getLang() + itemViewHolder.adapter.context.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    ((EasyPlexMainPlayer) itemViewHolder.adapter.listener).dismissLoading();
                    // The follow-up runnable gets the holder, link and selected subtitle and is
                    // posted to the main looper 4000 ms later; nothing here waits for the download
                    // task to finish before it runs.
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.fragment.app.m_2(2, itemViewHolder, subtitleLink, selectedSubtitle), 4000);
                } else if (((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getMediaType().equals("0") && subtitleLink != null) {
                    // As in the episode branch, every model value is read before resetPlayerState
                    // runs, so the request reflects the state before the reset.
                    String mediaId = ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getMediaId();
                    String mediaType = ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getMediaType();
                    String mediaName = ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getMediaName();
                    String position = String.valueOf(((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getPlaybackPosition());
                    // The eight null arguments occupy the positions that the episode branch fills
                    // with episode number, season id and names, so this request carries no episode
                    // data; the subtitle position gets the newly selected subtitle.
                    PlaybackRequest request = PlaybackRequest.create(mediaId, selectedSubtitle, mediaName, mediaType, ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getPosterUrl(), String.valueOf(((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getGenre()), position, String.valueOf(ImageLoader.resolveUri(itemViewHolder.adapter.context, Uri.parse(uriString))), null, null, null, null, null, null, null, null, ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getPremium(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().premium.value, ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getStreamFormat(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getDrmLicenseUrl(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().drmEnabled.value, ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().hasNextEpisode.value, ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getDrmType(), null, ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().embedded.value, ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getServerName(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getReferer(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().autoPlay.value);
                    ((EasyPlexMainPlayer) itemViewHolder.adapter.context).restartPlayback(request);
                    ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().resetPlayerState();
                    ((EasyPlexMainPlayer) itemViewHolder.adapter.listener).dismissLoading();
                    ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().setSelectedSubtitle(selectedSubtitle);
                } else {
                    // Every model value is read from the player model before resetPlayerState runs
                    // below, so the request reflects the state before the reset.
                    String episodeMediaId = ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getMediaId();
                    String episodeMediaType = ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getMediaType();
                    String episodeMediaName = ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getMediaName();
                    String episodePosition = String.valueOf(((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getPlaybackPosition());
                    // Like the branch above, this request carries the newly chosen subtitle.
                    // The new selection is stored on the model after the restart.
                    // Integer.parseInt throws NumberFormatException when the episode number is
                    // null or not numeric.
                    PlaybackRequest episodeRequest = PlaybackRequest.create(episodeMediaId, selectedSubtitle, episodeMediaName, episodeMediaType, ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getPosterUrl(), String.valueOf(((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getGenre()), episodePosition, String.valueOf(ImageLoader.resolveUri(itemViewHolder.adapter.context, Uri.parse(uriString))), Integer.parseInt(((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getEpisodeNumber()), null, ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getSeasonId(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getEpisodeName(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getSeasonNumber(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getEpisodeName(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().episodePosition.value, ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getSeasonId(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getPremium(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().premium.value, ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getStreamFormat(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getDrmLicenseUrl(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().drmEnabled.value, ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().hasNextEpisode.value, ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getDrmType(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getEpisodeImage(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().embedded.value, ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getServerName(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().getReferer(), ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().autoPlay.value);
                    ((EasyPlexMainPlayer) itemViewHolder.adapter.context).restartPlayback(episodeRequest);
                    ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().resetPlayerState();
                    ((EasyPlexMainPlayer) itemViewHolder.adapter.listener).dismissLoading();
                    ((EasyPlexMainPlayer) itemViewHolder.adapter.context).getPlayerModel().setSelectedSubtitle(selectedSubtitle);
                }
                // The three subtitle paths end here, and none of them hides or dismisses a dialog.
                return;
        }
    }
}
