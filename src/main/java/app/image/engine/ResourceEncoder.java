package app.image.engine;

import java.io.File;

/** Encodes data into a file using the given options. */
public interface ResourceEncoder<T> {
    /**
     * The boolean result reports the outcome of writing to the file.
     */
    boolean encode(T data, File file, Options options);
}
