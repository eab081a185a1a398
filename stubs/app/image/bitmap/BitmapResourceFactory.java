// Stand-in for Glide's bitmap resource factory, under the name the code uses: wraps a bitmap as a resource.
package app.image.bitmap;

import android.graphics.Bitmap;

import app.image.pool.BitmapStore;

import vb.v_2;

public final class BitmapResourceFactory {

    private BitmapResourceFactory() {
    }

    public static v_2<Bitmap> create(Bitmap bitmap, BitmapStore store) {
        // The store is ignored; Glide's bitmap resource gives the bitmap back to the pool when it
        // is recycled.
        return bitmap == null ? null : () -> bitmap;
    }
}
