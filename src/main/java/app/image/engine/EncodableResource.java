/*
 * An encoder of v_2 resources that also reports a DiskCacheStrategy per Options.
 */
package app.image.engine;

import vb.v_2;

public interface EncodableResource<T> extends ResourceEncoder<v_2<T>> {

    DiskCacheStrategy getEncodeStrategy(Options options);
}
