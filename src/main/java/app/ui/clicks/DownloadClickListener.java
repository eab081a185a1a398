/*
 * Starts a download of the given link through ImageLoader, passing the item's title and poster
 * path along with the context captured at construction.
 */
package app.ui.clicks;

import android.content.Context;

import app.core.ImageLoader;
import content.DownloadItem;

/**
 * Starts the download of a title's link picked from a popup (dialogs DialogActionListener 2):
 * the download manager app (ADM) gets the link, under the title's name.
 */
public final class DownloadClickListener {
    public final Context context;

    public DownloadClickListener(Context context) {
        this.context = context;
    }

    public void startDownload(DownloadItem item, String link) {
        ImageLoader.startDownload(context, item.getTitle(), link, item.getPosterPath());
    }
}
