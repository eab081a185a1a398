// Stand-in for ExoPlayer's DefaultExtractorsFactory: its (empty) list of file types f (shrunk
// name) and the loader of optional extension extractors; it offers no extractor.
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.lang.reflect.Constructor;
import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

    public static final int[] f = new int[0];

    @Override
    public Extractor[] e(Uri uri, Map map) {
        // ExoPlayer's factory would give its built-in extractors here.
        return new Extractor[0];
    }

    public static final class ExtensionLoader {
        private ExtensionLoader() {
        }

        /** Supplies the constructor of an extension extractor (shrunk name b). */
        public interface ConstructorSupplier {
            Constructor b() throws ClassNotFoundException, NoSuchMethodException;
        }
    }
}
