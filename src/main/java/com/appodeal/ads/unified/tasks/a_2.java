/*
 * A background task that records a watch history entry for whatever owner holds.
 */
package com.appodeal.ads.unified.tasks;

import app.ui.callbacks2.WatchHistoryRecord;

/**
 * The app's own merged lambdas under a shrunk name; kind picks the one that runs. Kind 1 writes the
 * episode just started from the series' episode list to the watch history
 * (app/ui/callbacks2/EpisodesAdapter runs it on the IO scheduler).
 */
public final class a_2 implements functions.Action {
    public final Object owner;
    public final int kind;

    public a_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Ignores kind: every instance casts owner to WatchHistoryRecord and saves it, so owner must
     * be one.
     */
    @Override
    public void run() {
        ((WatchHistoryRecord) owner).saveWatchHistory();
    }
}
