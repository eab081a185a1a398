/*
 * Takes the download item produced for a work id and applies the pending changed params to it
 * through the repository. It then removes the pending entry, notifies listeners, and may restart
 * the download. Success and failure each remove workId from pendingParams before notifying.
 */
package app.download;

import com.applovin.exoplayer2.analytics.a0_2;

import java.util.HashMap;
import java.util.UUID;

import app.ui.dialogs.MenuActionHandler2;
import downloads.DownloadItem;

public final class ResultHandler implements functions.ValueConsumer {

    public final DownloadRepository manager;
    public final ChangeableParams params;
    public final UUID workId;
    public final boolean cancelOnFinish;

    public ResultHandler(DownloadRepository manager, ChangeableParams params, UUID workId, boolean cancelOnFinish) {
        this.manager = manager;
        this.params = params;
        this.workId = workId;
        this.cancelOnFinish = cancelOnFinish;
    }

    @Override
    public void accept(Object object) {
        boolean isAlive;
        ChangeableParams params = this.params;
        DownloadItem data = (DownloadItem) object;
        DownloadRepository manager = this.manager;
        HashMap<UUID, ChangeableParams> stopAll = manager.pendingParams;
        UUID workId = this.workId;
        boolean cancelOnFinish = this.cancelOnFinish;
        String callable = null;
        // Shared with the callback; holds the failure, if any
        Throwable[] errors = new Throwable[1];
        try {
            // A null item is turned into an exception, so it takes the same failure path as an
            // error thrown by applyParams.
            if (data == null) {
                throw new NullPointerException();
            }

            isAlive = manager.applyParams(data, params);
        } catch (Throwable th2) {
            errors[0] = th2;
            stopAll.remove(workId);
            // For a null item, the file name reported to listeners is null.
            String callable3 = data != null ? data.fileName : callable;
            manager.notifyListeners(new a0_2(1, workId, callable3, errors));

            // After a failure, a restart happens only when cancelOnFinish is set.
            if (cancelOnFinish) {
                manager.restartDownload(workId);
            }
            return;
        }

        stopAll.remove(workId);
        String callable2 = data.fileName;
        manager.notifyListeners(new MenuActionHandler2(1, workId, callable2, errors));

        // Restarts when cancelOnFinish is set or applyParams returned true; only when both are
        // false is the restart skipped.
        if (!cancelOnFinish && !isAlive) {
            return;
        }
        manager.restartDownload(workId);
    }
}
