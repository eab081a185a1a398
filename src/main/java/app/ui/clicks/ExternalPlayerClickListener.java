package app.ui.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import content.DownloadItem;

public final class ExternalPlayerClickListener implements View.OnClickListener {

    public final int action;
    public final WebCastClickListener owner;
    public final String url;
    public final DownloadItem item;
    public final Context context;
    public final Dialog dialog;

    public ExternalPlayerClickListener(WebCastClickListener webCastClickListener, String url, DownloadItem downloadItem, Context context, Dialog dialog, int action) {
        this.action = action;
        this.owner = webCastClickListener;
        this.url = url;
        this.item = downloadItem;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        DownloadItem downloadItem = this.item;
        String url = this.url;
        WebCastClickListener webCastClickListener = this.owner;
        Context context = this.context;
        switch (action) {
            case 0:
                // getClass() throws NullPointerException early if the owner is null.
                webCastClickListener.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.instantbits.cast.webvideo");
                intent.putExtra("title", downloadItem.getTitle());
                // The bundle that carries the headers is the one f_2.d returns; it also receives
                // the intent, the "poster" key and the item's poster.
                Bundle bundle = androidx.activity.f_2.d(intent, "poster", downloadItem.getPoster());
                // The host from the owner's handler and the "User-Agent" key go to e_2.i with that
                // bundle before it is attached.
                androidx.datastore.preferences.protobuf.e_2.i(webCastClickListener.handler.owner.host, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                // The bundle is attached under two keys, so a receiver that reads either name
                // finds the headers.
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    try {
                        androidx.appcompat.widget.d_2.k("market://details?id=com.instantbits.cast.webvideo", storeIntent, context, storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                }
                // This is outside the try, so the dialog closes whether the launch worked, fell
                // back to the store, or failed outright.
                dialog.hide();
                return;
            default:
                // Same steps as case 0; only the local names differ.
                webCastClickListener.getClass();
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setDataAndType(Uri.parse(url), "video/*");
                intent3.setPackage("com.instantbits.cast.webvideo");
                intent3.putExtra("title", downloadItem.getTitle());
                Bundle bundle2 = androidx.activity.f_2.d(intent3, "poster", downloadItem.getPoster());
                androidx.datastore.preferences.protobuf.e_2.i(webCastClickListener.handler.owner.host, bundle2, "User-Agent");
                intent3.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
                intent3.putExtra("headers", bundle2);
                intent3.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent3);
                } catch (ActivityNotFoundException unused2) {
                    Intent intent4 = new Intent("android.intent.action.VIEW");
                    try {
                        androidx.appcompat.widget.d_2.k("market://details?id=com.instantbits.cast.webvideo", intent4, context, intent4);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                }
                dialog.hide();
                return;
        }
    }
}
