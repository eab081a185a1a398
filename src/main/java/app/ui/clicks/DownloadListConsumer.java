/*
 * Turns a list of download items into an array of their id strings, kept in list order, and passes
 * that array to the owner's view-model repository for deletion. The flag fixed at construction
 * decides whether files are deleted too.
 */
package app.ui.clicks;

import java.util.List;

import app.download.DownloadRepository;
import functions.ValueConsumer;
import downloads.DownloadItem;

public final class DownloadListConsumer implements ValueConsumer {
    public final boolean deleteFiles;
    public final PlayerPresenter owner;

    public DownloadListConsumer(PlayerPresenter owner, boolean deleteFiles) {
        this.owner = owner;
        this.deleteFiles = deleteFiles;
    }

    @Override public final void accept(Object o) {
        final List<DownloadItem> downloadItems = (List<DownloadItem>) o;
        final DownloadListViewModel viewModel = owner.viewModel;
        final DownloadItem[] items = downloadItems.toArray(new DownloadItem[0]);
        final DownloadRepository downloadManager = viewModel.downloadManager;
        // The array keeps the list's length, so a null item leaves a null slot at its index: for
        // [a, null, b] the result is [idA, null, idB].
        final String[] ids = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            final DownloadItem item = items[i];
            if (item != null) {
                ids[i] = item.id.toString();
            }
        }
        downloadManager.deleteDownloads(ids, deleteFiles);
    }
}
