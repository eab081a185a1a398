/*
 * Keeps one Callback, fixed at construction, whose onError is the only outcome the handler names;
 * a page that loads has no callback.
 */
package extractors;

/**
 * Loads an interstitial ad's page for a link and tells its callback when the page could not be had.
 */
public class InterstitialAdHandler {

    /** Told when the ad's page failed to load. */
    public interface Callback {
        void onError();
    }

    public final Callback callback;

    public InterstitialAdHandler(Callback callback) {
        this.callback = callback;
    }
}
