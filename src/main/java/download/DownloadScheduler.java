/*
 * Schedules download retries on one shared daemon thread, so tasks run one at a time and never
 * keep the process alive. When a task fires, it checks that the current engine still has the same
 * application context before running the download by id. A retry scheduled for an engine that has
 * since been replaced is therefore dropped.
 */
package download;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.download.DownloadRepository;
import downloads.DownloadItem;

/**
 * Runs a download again later: one that lost its connection (waiting to retry) after a delay that
 * grows with its failed attempts, one waiting for a network after the first delay.
 */
public final class DownloadScheduler {

    /** The delay before the first retry; each later one waits twice as long. */
    public static final long FIRST_DELAY_MS = 2000;

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "download-scheduler");
        thread.setDaemon(true);
        return thread;
    });

    private DownloadScheduler() {
    }

    public static long delayOf(DownloadItem item) {
        // The shift is clamped to 0 through 5. numFailed 1 gives 2000 ms, 3 gives 8000, and 6 or
        // more stops at 64000; 0 or a negative count also gives 2000.
        return FIRST_DELAY_MS << Math.max(0, Math.min(item.numFailed - 1, 5));
    }

    public static void schedule(Context context, DownloadItem item) {
        Context app = context.getApplicationContext();
        java.util.UUID id = item.id;
        // A retryAfter that has already passed clamps to 0, and the backoff from delayOf is used
        // instead.
        long delay = Math.max(0, item.retryAfter - System.currentTimeMillis());
        TIMER.schedule(() -> {
            DownloadRepository engine = DownloadRepository.instance;
            if (engine != null && engine.context == app) {
                engine.runDownload(id);
            }
        }, delay == 0 ? delayOf(item) : delay, TimeUnit.MILLISECONDS);
    }
}
