// Stand-in for ExoPlayer's BundleableUtil: rebuilds a list of objects from their Bundles.
package com.google.android.exoplayer2.util;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

import java.util.ArrayList;
import java.util.List;

public final class BundleableUtil {

    private BundleableUtil() {
    }

    /** Shrunk name of fromBundleList. */
    public static <T extends Bundleable> List<T> a(Bundleable.Creator<T> creator, List<Bundle> bundles) {
        // This gives a mutable list, unlike ExoPlayer's, which returns an immutable one.
        List<T> list = new ArrayList<>();
        for (Bundle bundle : bundles) {
            list.add(creator.fromBundle(bundle));
        }
        return list;
    }
}
