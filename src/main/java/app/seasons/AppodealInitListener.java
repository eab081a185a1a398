package app.seasons;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * The list passed on finish is not inspected, so the outcome of initialization changes nothing
 * here.
 */
public final class AppodealInitListener implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        // Reads the shared static field; the value itself is not used.
        int initState = SeasonAdapter.EpisodeHolder.initState;
    }
}
