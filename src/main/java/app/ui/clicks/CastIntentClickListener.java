package app.ui.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import content.DownloadItem;

public final class CastIntentClickListener implements View.OnClickListener {

    public final WebCastClickListener owner;
    public final String url;
    public final DownloadItem item;
    public final Context context;
    public final Dialog dialog;

    public CastIntentClickListener(WebCastClickListener webCastClickListener, String url, DownloadItem downloadItem, Context context, Dialog dialog) {
        this.owner = webCastClickListener;
        this.url = url;
        this.item = downloadItem;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // getClass() throws NullPointerException when owner is null, so a missing owner fails
        // before any intent is built.
        this.owner.getClass();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse(this.url), "video/*");
        intent.setPackage("com.instantbits.cast.webvideo");
        intent.putExtra("title", this.item.getTitle());
        intent.putExtra("poster", this.item.getPoster());
        Bundle bundle = new Bundle();
        // The owning handler's host and the "User-Agent" key go to e_2.i with the still-empty
        // bundle, which is attached to the intent below.
        androidx.datastore.preferences.protobuf.e_2.i(this.owner.handler.owner.host, bundle, "User-Agent");
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        // The same bundle goes under a second key, so a receiver that reads either name gets the
        // headers.
        intent.putExtra("headers", bundle);
        intent.putExtra("secure_uri", true);
        try {
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            // the cast app is missing, send the user to its store page
            Intent storeIntent = new Intent("android.intent.action.VIEW");
            try {
                androidx.appcompat.widget.d_2.k("market://details?id=com.instantbits.cast.webvideo", storeIntent, this.context, storeIntent);
            } catch (ActivityNotFoundException ignored) {
                // No store app either: there is nothing to open.
            }
        }
        this.dialog.hide();
    }
}
