/*
 * Gates updates with an atomic pending flag and counts the updates that run, stamping each one
 * with the current time.
 */
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One handler per key (InstanceRegistry keeps them): an update runs at once when forced, else only
 * while none is pending; ResetTask clears the pending flag and ScheduledCheckTask asks again.
 */
public final class ItemClickHandler {
    public final String key;
    public final AtomicBoolean pending = new AtomicBoolean(false);
    /** When the last update ran (System.currentTimeMillis), 0 before the first. */
    public long lastUpdate;
    public int updates;

    public ItemClickHandler(String key) {
        this.key = key;
    }

    public void update(boolean force) {
        // compareAndSet lets exactly one unforced call through until the flag is cleared, for
        // example two unforced calls leave updates at 1, and a forced call then makes it 2 without
        // touching the flag.
        if (force || pending.compareAndSet(false, true)) {
            lastUpdate = System.currentTimeMillis();
            updates++;
        }
    }
}
