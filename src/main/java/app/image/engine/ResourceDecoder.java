package app.image.engine;

import java.io.IOException;

import vb.v_2;

/** Decodes a source into a resource. */
public interface ResourceDecoder<T, Z> {
    /** Returns whether the given source can be decoded with these options. */
    boolean handles(T source, Options options) throws IOException;

    /** Decodes the source into a resource of the given width and height. */
    v_2<Z> decode(
            T source,
            int width,
            int height,
            Options options)
            throws IOException;
}
