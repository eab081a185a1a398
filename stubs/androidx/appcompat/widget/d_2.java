// Stand-in for a shrunk AppCompat-package helper class (d_2): outlined code that opens a store
// page when an external app is missing.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class d_2 {
    private d_2() {
    }

    /** Points the intent at the link and starts it. */
    public static void k(String link, Intent intent, Context context, Intent started) {
        intent.setData(Uri.parse(link));
        context.startActivity(started);
    }
}
