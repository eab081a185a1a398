// Stand-in for ExoPlayer's ImaUtil: the IMA loader's configuration, holding the builder's
// settings as given (the stand-in loader requests no ads).
package com.google.android.exoplayer2.ext.ima;

public final class ImaUtil {

    private ImaUtil() {
    }

    public static final class Configuration {
        public final Object[] settings;
        /** The ad event listener the builder was given. */
        public final Object adEventListener;

        public Configuration(Object c, Object d, Object e, Object g, Object h, Object f, Object adEventListener) {
            this.settings = new Object[]{c, d, e, g, h, f};
            this.adEventListener = adEventListener;
        }
    }
}
