package notifications;

import downloads.DownloadItem;

/**
 * Stores a download's record again (the notifier marked it as told that it finished).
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
        notifier.storage.updateInfo(item, false, false);
    }
}
