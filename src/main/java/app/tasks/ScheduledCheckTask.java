/*
 * When run, calls update(false) on the owning ItemClickHandler, but only if TaskUtils.isBlank
 * reports the handler's key as not blank.
 */
package app.tasks;

public final class ScheduledCheckTask implements Runnable {
    public final ItemClickHandler owner;

    public ScheduledCheckTask(ItemClickHandler itemClickHandler) {
        this.owner = itemClickHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ItemClickHandler handler = this.owner;
        if (TaskUtils.isBlank(handler.key)) {
            return;
        }
        handler.update(false);
    }
}
