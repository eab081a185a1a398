/*
 * Adds only a public, mutable context field to HomeListAdapter; all list behavior comes from that
 * parent.
 */
package streaming;

import android.content.Context;

import app.ui.callbacks.HomeListAdapter;

/**
 * The home's animes: cards of the animes set in items (callbacks HostObserver 1), or of a paged
 * list handed to submitList (dialogs ObserverDispatcher2 3); a tap opens the anime's details
 * screen with it in the "movie" extra.
 */
public final class AnimeAdapter extends HomeListAdapter {
    public Context context;
}
