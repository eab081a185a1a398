// Stand-in for Glide's RequestBuilder (shrunk name l_2), under the plain and the shrunk names the code calls.
// It keeps what was asked for; into()/K() fetch nothing and only show the placeholder, if one was
// given, in the view.
package com.bumptech.glide;

import android.net.Uri;
import android.widget.ImageView;

public class l_2 {

    public final RequestManager requestManager;
    public Object model;
    public int placeholderId;
    public vb.l_2 diskCacheStrategy;
    public cc.g_2 transitionOptions;

    l_2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public l_2 load(String url) {
        this.model = url;
        return this;
    }

    /** Shrunk name of load(String). */
    public l_2 M(String url) {
        return load(url);
    }

    /** Shrunk name of load(Uri). */
    public l_2 O(Uri uri) {
        this.model = uri;
        return this;
    }

    public l_2 placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    /** Shrunk name of placeholder(int). */
    public l_2 t(int resourceId) {
        return placeholder(resourceId);
    }

    public l_2 diskCacheStrategy(vb.l_2 strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    /** Shrunk name of diskCacheStrategy. */
    public l_2 i(vb.l_2 strategy) {
        return diskCacheStrategy(strategy);
    }

    public l_2 transition(cc.g_2 options) {
        this.transitionOptions = options;
        return this;
    }

    /** Shrunk name of transition. */
    public l_2 Q(cc.g_2 options) {
        return transition(options);
    }

    /** Applies request options; the stand-in keeps none of them. */
    public l_2 apply(Object options) {
        return this;
    }

    /** The transformations and thumbnail requests have nothing to act on in the stand-in. */
    public l_2 centerCrop() {
        return this;
    }

    public l_2 thumbnail() {
        return this;
    }

    public l_2 A() {
        return this;
    }

    public l_2 d() {
        return this;
    }

    public l_2 e() {
        return this;
    }

    public l_2 l() {
        return this;
    }

    public void into(ImageView view) {
        // A null view is quietly skipped here, unlike Glide, whose into(ImageView) throws on a
        // null view and must run on the main thread.
        if (view != null && placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
    }

    /** Shrunk name of into(ImageView). */
    public void K(ImageView view) {
        into(view);
    }
}
