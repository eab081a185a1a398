// Stand-in for Glide's RequestManager: starts image requests for one context (i: shrunk name of
// asDrawable).
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {

    public final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public l_2 i() {
        return new l_2(this);
    }

    public l_2 asBitmap() {
        // This gives the same untyped builder as i(), unlike Glide, whose asBitmap() builds a
        // request that decodes to a Bitmap.
        return new l_2(this);
    }

    public l_2 load(String url) {
        return i().load(url);
    }
}
