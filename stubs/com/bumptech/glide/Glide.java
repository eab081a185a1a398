// Stand-in for Glide's entry point (com.bumptech.glide.Glide), under the names the code uses (with; g and
// j0 are shrunk names of with; c of get). No image is ever fetched.
package com.bumptech.glide;

import android.content.Context;

public class Glide {

    private static Glide instance;

    private Glide() {
    }

    public static RequestManager with(Context context) {
        // Each call builds a new RequestManager here, unlike Glide, which reuses one per activity,
        // fragment or application.
        return new RequestManager(context);
    }

    public static RequestManager g(Context context) {
        return with(context);
    }

    public static RequestManager j0(Context context) {
        return with(context);
    }

    /** Shrunk name of get(Context). */
    public static synchronized Glide c(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    /** Shrunk name of clearMemory(); the stand-in caches nothing. */
    public void b() {
    }
}
