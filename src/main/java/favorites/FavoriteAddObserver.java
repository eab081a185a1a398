/*
 * Keeps the Listener given at construction in a final public field, so code that receives this
 * RequestCallback can reach its onError through it.
 */
package favorites;

import requests.RequestCallback;

/**
 * Waits for the answer of a request that adds a title to the favourites and tells its listener when
 * the request failed.
 */
public class FavoriteAddObserver implements RequestCallback {

    /** Told when the title could not be added. */
    public interface Listener {
        void onError();
    }

    public final Listener listener;

    public FavoriteAddObserver(Listener listener) {
        this.listener = listener;
    }
}
