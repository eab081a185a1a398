/*
 * Writes a download's visibility back into storage as one runnable action.
 */
package notifications;

import downloads.DownloadItem;

/**
 * Stores a download's record again (the notifier marked it as told that it finished): its
 * visibility goes into the stored record, so what changed since the notifier read it is kept.
 */
public final class ItemUpdateAction implements functions.Action {

    public final DownloadNotifier notifier;
    public final DownloadItem item;

    public ItemUpdateAction(DownloadNotifier notifier, DownloadItem item) {
        this.notifier = notifier;
        this.item = item;
    }

    @Override
    public void run() {
        // Reading and writing under the storage's lock keeps another locked update from slipping
        // between them; only visibility is copied onto the freshly read record, so its other
        // changed fields survive, and a missing record is left alone.
        synchronized (notifier.storage) {
            DownloadItem stored = notifier.storage.getInfoById(item.id);
            if (stored != null) {
                stored.visibility = item.visibility;
                notifier.storage.updateInfo(stored, false, false);
            }
        }
    }
}
