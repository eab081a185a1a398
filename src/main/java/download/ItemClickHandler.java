package download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.download.DownloadRepository;
import downloads.DownloadItem;

/**
 * Opens a complete download's file in the device's player.
 */
public final class ItemClickHandler {

    private ItemClickHandler() {
    }

    public static void handle(Context context, DownloadItem item) {
        File file = DownloadRepository.fileOf(item);
        // A null path, a folder or a missing file returns without any message to the user.
        if (file == null || !file.isFile()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), item.mimeType != null ? item.mimeType : "video/*");
        // NEW_TASK lets the start succeed when context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            dt.a_2.a.e("No player for " + file);
        }
    }
}
