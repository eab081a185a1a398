/*
 * A Key that maps a v_2 resource for given output dimensions.
 */
package app.image.engine;

import vb.v_2;

public interface ResourceTransformation<T> extends Key {
    v_2 transform(com.bumptech.glide.f_2 context, v_2 resource, int outWidth, int outHeight);
}
