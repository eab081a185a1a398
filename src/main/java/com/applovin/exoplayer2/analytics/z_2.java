/*
 * An action that, when run, logs the title and then deletes its history entry through the
 * repository of the holder's owner.
 */
package com.applovin.exoplayer2.analytics;

import content.MediaItem;
import history.HistoryAdapter;

/**
 * The app's own merged lambdas under a shrunk name; kind picks the one that runs. Kind 4 takes a
 * title off the device's watch history once its remove was confirmed
 * (app/ui/clicks/MultiActionClickListener 3 runs it on the IO scheduler).
 */
public final class z_2 implements functions.Action {
    public final int kind;
    public final Object target;
    public final Object item;

    public z_2(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public void run() {
        HistoryAdapter.GenreConstants holder = (HistoryAdapter.GenreConstants) target;
        MediaItem title = (MediaItem) item;
        dt.a_2.a.f("Removing %s to database", new Object[]{title.getTitle()});
        // The id is turned into text with String.valueOf, so the delete is keyed by that text: id
        // 42 becomes "42".
        holder.owner.repository.historyDao.delete(String.valueOf(title.getId()));
    }
}
