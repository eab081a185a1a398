/*
 * Handles a dialog button by starting playback of the stored item and URL through the owning
 * WebCastClickListener, then hiding the dialog. Action 0 calls playWithDefault, and any other
 * value calls playWithAlternate.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.view.View;

import content.DownloadItem;

public final class DialogActionClickListener implements View.OnClickListener {

    public final int action;
    public final WebCastClickListener owner;
    public final DownloadItem item;
    public final String url;
    public final Dialog dialog;

    public DialogActionClickListener(WebCastClickListener webCastClickListener, DownloadItem downloadItem, String str, Dialog dialog2, int i) {
        this.action = i;
        this.owner = webCastClickListener;
        this.item = downloadItem;
        this.url = str;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Dialog dialog2 = this.dialog;
        String str = this.url;
        DownloadItem downloadItem = this.item;
        WebCastClickListener webCastClickListener = this.owner;
        switch (i) {
            case 0:
                // Playback is requested before hide(), so the dialog is still showing while the
                // owner handles the call.
                webCastClickListener.playWithDefault(downloadItem, str);
                dialog2.hide();
                return;
            default:
                webCastClickListener.playWithAlternate(downloadItem, str);
                dialog2.hide();
                return;
        }
    }
}
