/*
 * Observes a download's title data and, on the first emission only, opens a play dialog for the
 * finished file. The file comes from DownloadRepository.fileOf; if it is missing, a toast appears
 * instead. A null title is replaced by one built from the row's own data. Every dialog button gets
 * the file's URI, and playWithDefault and playWithAlternate start the built-in player or the
 * device's viewer for a title and URL.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.prinerex.R;

import java.io.File;

import app.download.DownloadRepository;
import content.DownloadItem;
import downloadui.DownloadListItem;
import playback.PlaybackRequest;

/**
 * Plays a complete download once its title is read (MultiActionClickListener 0): a dialog offers
 * the built-in player, the device's video player, and Web Video Caster, each given the file.
 */
public final class WebCastClickListener implements Observer<DownloadItem> {

    public final CommentsAdapter.DownloadListConfig handler;
    public final Context context;
    public final DownloadListItem entry;
    /**
     * Set before the file check, so even a missing file ends the observer's work and later
     * emissions are ignored.
     */
    private boolean shown;

    public WebCastClickListener(CommentsAdapter.DownloadListConfig handler, Context context, DownloadListItem entry) {
        this.handler = handler;
        this.context = context;
        this.entry = entry;
    }

    @Override
    public void onChanged(DownloadItem title) {
        // The title's row may change again while the dialog is up; the dialog opens once.
        if (shown) {
            return;
        }
        shown = true;
        File file = DownloadRepository.fileOf(entry.item);
        // A record whose file is gone, or whose path is not a regular file, gets a toast instead
        // of a dialog.
        if (file == null || !file.isFile()) {
            Toast.makeText(context, R.string.download_file_missing, Toast.LENGTH_SHORT).show();
            return;
        }
        if (title == null) {
            // Built from the row's data, with its id and its backdrop each passed twice, and with
            // the file name when the data has no name.
            title = new DownloadItem(entry.data.id, entry.data.id, entry.data.backdrop,
                    entry.data.name != null ? entry.data.name : entry.item.fileName, entry.data.backdrop);
        }
        // A file URI for the local file, shared by every button.
        String url = Uri.fromFile(file).toString();
        Dialog dialog = new Dialog(context);
        // Removes the window title so the layout's own title view is the only heading.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_play_download);
        ((TextView) dialog.findViewById(R.id.play_download_title)).setText(title.getTitle());
        dialog.findViewById(R.id.play_default).setOnClickListener(new DialogActionClickListener(this, title, url, dialog, 0));
        dialog.findViewById(R.id.play_alternate).setOnClickListener(new DialogActionClickListener(this, title, url, dialog, 1));
        dialog.findViewById(R.id.play_webcast).setOnClickListener(new CastIntentClickListener(this, url, title, context, dialog));
        dialog.findViewById(R.id.play_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** The built-in player, told the file is a download. */
    public void playWithDefault(DownloadItem title, String url) {
        // Only a mediaType of exactly "1" stays "1"; null or any other value becomes "0".
        String type = "1".equals(title.mediaType) ? "1" : "0";
        // Most fields are null or zero; seasonNumber and episodeId are each passed in two slots.
        PlaybackRequest request = PlaybackRequest.create(title.getId(), null, null, type, title.getTitle(), url,
                title.getBackdropPath(), null, null, title.seasonNumber, title.episodeId, null, title.episodeName,
                title.seasonNumber, null, title.episodeId, 0, 0, null, title.getPoster(), 0, 0, null, null, 0f,
                null, null, 0);
        // Targets the player activity by class name, so that class must exist in this app's
        // package or startActivity throws.
        Intent intent = new Intent().setClassName(context, "com.prinerex.ui.player.activities.EasyPlexMainPlayer");
        intent.putExtra("easyplex_media_key", request);
        intent.putExtra("from_download", true);
        context.startActivity(intent);
    }

    /** The device's own video player. */
    public void playWithAlternate(DownloadItem title, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("title", title.getTitle());
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.download_no_player, Toast.LENGTH_SHORT).show();
        }
    }
}
