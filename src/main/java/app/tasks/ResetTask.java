/*
 * Clears the owner's pending flag, then calls update(false) on the owner, so that update already
 * sees the flag cleared.
 */
package app.tasks;

public final class ResetTask implements Runnable {
    public final ItemClickHandler owner;

    public ResetTask(ItemClickHandler itemClickHandler) {
        this.owner = itemClickHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ItemClickHandler handler = this.owner;
        handler.pending.set(false);
        handler.update(false);
    }
}
