/*
 * Exposes one constant, BASE, copied from ImageLoader.getBaseUrl() once, when the class
 * initializes.
 */
package servers;

import app.core.ImageLoader;

/**
 * The link extractor's defaults: its service sits under the app's own server.
 */
public final class ResolverDefaults {
    public static final String BASE = ImageLoader.getBaseUrl();

    private ResolverDefaults() {
    }
}
