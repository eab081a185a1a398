/*
 * A single-field carrier: it stores the row it is given, never changes it and has no behaviour of
 * its own.
 */
package app.ads2;

import search.ui.CastManager;

/**
 * A search result's anime whose episode streams are offered, under the name the player sheet's
 * VLC row reads it by (DialogActionClickListener, AnimeServerCallback): holder is the result's row.
 */
public final class AnimeEpisodesObserver {
    public final CastManager.CastSessionHolder holder;

    public AnimeEpisodesObserver(CastManager.CastSessionHolder holder) {
        this.holder = holder;
    }
}
