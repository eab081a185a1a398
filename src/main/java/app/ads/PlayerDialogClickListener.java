/*
 * Handles a tap on the item at index in one of several list dialogs, branching on mode. Mode 0
 * hands the player's current stream to the chosen external app through an ACTION_VIEW intent with
 * title, poster and header extras, and falls back to that app's store page. Mode 1 starts a
 * subtitle archive download and schedules loading it. Mode 2 sends the chosen video to an embed
 * screen, a cast session or one of two playback paths. Other modes forward to the payment-method
 * dialog factory. Index is used directly as a position in the data list, so it must be in range.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.view.DeletePaymentMethodDialogFactory;

import app.core.AppConfig;
import app.core.SubtitleDownloadTask;
import app.model.SubtitleInfo;
import content.MediaItem;
import playermodel.PlayerUiModel;
import java.util.ArrayList;
import java.util.List;

/**
 * One listener shared by several dialogs. Mode fixes the types of target and data. Mode 0 expects
 * the player and a list of player labels. Mode 1 expects a SubtitleSelectFlow and subtitles. Mode 2
 * expects StreamingetailsActivity and a MediaItem. Any other mode expects a
 * DeletePaymentMethodDialogFactory and a PaymentMethod. A mismatched pairing fails at the cast.
 */
public final class PlayerDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode; // To differentiate between different modes of operation
    public final Object target; // Holds the target object (e.g., player, context)
    public final Object data; // Holds data (e.g., player names, subtitles list, media)

    public PlayerDialogClickListener(int mode, Object target, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        switch (mode) {
            case 0:
                // Open the stream in the chosen external player
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                ArrayList<String> playerNames = (ArrayList<String>) data;
                // Matching is on the exact label text at index, case included, so a label other
                // than VLC, MX PLAYER or Web Video Caster falls through every branch and nothing
                // is launched.
                if ("VLC".equals(playerNames.get(index))) {
                    // String.valueOf turns a null URL into the text "null", so the intent still
                    // builds and the target app gets that text as its data URI.
                    String videoUrl = String.valueOf(((PlayerUiModel) player.getPlayerController()).getVideoUrl());
                    Intent launchVlcPlayer = new Intent(Intent.ACTION_VIEW);
                    launchVlcPlayer.setDataAndType(Uri.parse(videoUrl), "video/*");
                    // setPackage pins the intent to that one app; if it is not installed,
                    // startActivity throws ActivityNotFoundException instead of showing a chooser.
                    launchVlcPlayer.setPackage("org.videolan.vlc");
                    launchVlcPlayer.putExtra("title", ((PlayerUiModel) player.getPlayerController()).getTitle());
                    Bundle headers = androidx.activity.f_2.d(launchVlcPlayer, "poster", ((PlayerUiModel) player.getPlayerController()).getPosterPath());
                    headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    // The same headers Bundle is attached under two keys, the standard HTTP
                    // headers extra and a plain headers key, so the User-Agent is found under
                    // either one.
                    launchVlcPlayer.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    launchVlcPlayer.putExtra("headers", headers);
                    launchVlcPlayer.putExtra("secure_uri", true);
                    try {
                        player.startActivity(launchVlcPlayer);
                        // Dismissing comes after startActivity, so on failure the dialog stays
                        // open while the store page is tried.
                        dialog.dismiss();
                    } catch (ActivityNotFoundException e) {
                        Intent vlcMarket = new Intent("android.intent.action.VIEW");
                        vlcMarket.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                        try {
                            player.startActivity(vlcMarket);
                        } catch (ActivityNotFoundException ignored) {
                            // No store app either: there is nothing to open.
                        }
                    }
                } else if ("MX PLAYER".equals(playerNames.get(index))) {
                    String videoUrl = String.valueOf(((PlayerUiModel) player.getPlayerController()).getVideoUrl());
                    Intent launchMxPlayer = new Intent(Intent.ACTION_VIEW);
                    launchMxPlayer.setDataAndType(Uri.parse(videoUrl), "video/*");
                    launchMxPlayer.setPackage("com.mxtech.videoplayer.ad");
                    launchMxPlayer.putExtra("title", ((PlayerUiModel) player.getPlayerController()).getTitle());
                    launchMxPlayer.putExtra("poster", ((PlayerUiModel) player.getPlayerController()).getPosterPath());
                    Bundle headers = new Bundle();
                    headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    launchMxPlayer.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    launchMxPlayer.putExtra("headers", headers);
                    launchMxPlayer.putExtra("secure_uri", true);
                    try {
                        player.startActivity(launchMxPlayer);
                        dialog.dismiss();
                    } catch (ActivityNotFoundException e) {
                        Intent mxMarket = new Intent("android.intent.action.VIEW");
                        mxMarket.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                        try {
                            player.startActivity(mxMarket);
                        } catch (ActivityNotFoundException ignored) {
                            // No store app either: there is nothing to open.
                        }
                    }
                } else if ("Web Video Caster".equals(playerNames.get(index))) {
                    String videoUrl = String.valueOf(((PlayerUiModel) player.getPlayerController()).getVideoUrl());
                    Intent launchWebVideoCaster = new Intent(Intent.ACTION_VIEW);
                    launchWebVideoCaster.setDataAndType(Uri.parse(videoUrl), "video/*");
                    launchWebVideoCaster.setPackage("com.instantbits.cast.webvideo");
                    launchWebVideoCaster.putExtra("title", ((PlayerUiModel) player.getPlayerController()).getTitle());
                    launchWebVideoCaster.putExtra("poster", ((PlayerUiModel) player.getPlayerController()).getPosterPath());
                    Bundle headers = new Bundle();
                    androidx.datastore.preferences.protobuf.e_2.i(player.settingsManager, headers, "Referer");
                    headers.putString("User-Agent", player.settingsManager.getSettings().getUserAgent());
                    launchWebVideoCaster.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                    launchWebVideoCaster.putExtra("headers", headers);
                    launchWebVideoCaster.putExtra("secure_uri", true);
                    try {
                        // In this branch the dialog is not dismissed after a successful launch,
                        // unlike the VLC and MX PLAYER branches.
                        player.startActivity(launchWebVideoCaster);
                    } catch (ActivityNotFoundException e) {
                        Intent wvcMarket = new Intent("android.intent.action.VIEW");
                        wvcMarket.setData(Uri.parse("market://details?id=com.instantbits.cast.webvideo"));
                        try {
                            player.startActivity(wvcMarket);
                        } catch (ActivityNotFoundException ignored) {
                            // No store app either: there is nothing to open.
                        }
                    }
                }
                break;

            case 1:
                // Download the chosen subtitle archive and load it after a delay
                SubtitleSelectFlow flow = (SubtitleSelectFlow) target;
                List<SubtitleInfo> subtitles = (List<SubtitleInfo>) data;
                // The data directory's absolute path is passed as the type argument of
                // getExternalFilesDir, so the archive goes into a subfolder, named after that
                // path, of the app's external files folder.
                final String destinationDirectory = Environment.getDataDirectory().getAbsolutePath();
                // getExternalFilesDir can return null when external storage is unavailable; string
                // concatenation then yields a path that starts with "null".
                final String downloadPath = flow.context.getExternalFilesDir(destinationDirectory) + "/subs.zip";
                final String downloadUrl = subtitles.get(index).getZipDownloadLink();
                com.applovin.exoplayer2.a.y_2 listener = new com.applovin.exoplayer2.a.y_2(index, flow, subtitles);
                // The download runs as a task given the destination path and the listener built
                // above, with the chosen subtitle's zip link as its only argument.
                new SubtitleDownloadTask(downloadPath, listener).execute(downloadUrl);
                // The toast text is the language name joined directly to the ready_5sec string, so
                // any spacing must come from that resource.
                Toast.makeText(flow.context, "The " + subtitles.get(index).getLanguageName() + flow.context.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                // This is app.ads.SubtitleDownloadTask, a different class from the imported
                // app.core task that does the download. It is posted on the main looper 5000 ms
                // after the click, on its own timer that does not wait for the download task.
                new Handler(Looper.getMainLooper()).postDelayed(new app.ads.SubtitleDownloadTask(flow, subtitles, index), 5000);
                dialog.dismiss();
                break;

            case 2:
                // Play the chosen stream, embedded or through the configured player
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                MediaItem media = (MediaItem) data;
                // A search query on the chosen video is copied into the static
                // AppConfig.searchQuery only when non-empty; otherwise the value from an earlier
                // pick stays in place. The app name below follows the same rule.
                if (media.getVideos().get(index).getSearchQuery() != null && !media.getVideos().get(index).getSearchQuery().isEmpty()) {
                    AppConfig.searchQuery = media.getVideos().get(index).getSearchQuery();

                }
                if (media.getVideos().get(index).getAppName() != null && !media.getVideos().get(index).getAppName().isEmpty()) {
                    AppConfig.appName = media.getVideos().get(index).getAppName();

                }
                // An embed value of 1 sends the link to EmbedActivity under the "link" extra and
                // skips casting and player choice entirely.
                if ((media.getVideos().get(index).getEmbed() == 1)) {
                    String videoUrl = media.getVideos().get(index).getLink();
                    Intent embed = new Intent(activity, EmbedActivity.class);
                    embed.putExtra("link", videoUrl);
                    activity.startActivity(embed);
                } else {
                    // A connected cast session takes priority over local playback; castSession is
                    // checked for null first because there may be none.
                    if (activity.castSession != null && activity.castSession.isConnected()) {
                        activity.startCast(media, media.getVideos().get(index).getLink());
                    } else {
                        // ShowPlayerChooser equal to 1 selects playWithPreferredPlayer; any other
                        // value, 0 included, plays directly with playStream. Both get the media,
                        // the chosen link and the video entry.
                        if (activity.settingsManager.getSettings().getShowPlayerChooser() == 1) {
                            activity.playWithPreferredPlayer(media, media.getVideos().get(index).getLink(), media.getVideos().get(index));
                        } else {
                            activity.playStream(media, media.getVideos().get(index).getLink(), media.getVideos().get(index));
                        }
                    }
                }
                break;
                default:
                    // Handle click for removing payment method
                    DeletePaymentMethodDialogFactory factory = (DeletePaymentMethodDialogFactory) target;
                    PaymentMethod paymentMethod = (PaymentMethod) data;
                    DeletePaymentMethodDialogFactory.c(factory, paymentMethod, dialog, index);
                    break;
        }
    }
}
