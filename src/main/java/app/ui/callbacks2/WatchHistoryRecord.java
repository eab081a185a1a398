/*
 * One-method contract for a row that can save the watch history of the episode it has just
 * started.
 */
package app.ui.callbacks2;

/**
 * A row that has just started an episode and keeps its watch history record (a latest-episodes
 * row): the record is written to the device (on a background thread, by the merged task
 * com.appodeal.ads.services.adjust.d_2 kind 3).
 */
public interface WatchHistoryRecord {
    void saveWatchHistory();
}
