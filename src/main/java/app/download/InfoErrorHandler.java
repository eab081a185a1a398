/*
 * Handles a failure while fetching download info. It logs the work id together with the
 * throwable's stack trace, then calls onInfoError on each non-null listener of the owning
 * repository. The type value picks a switch branch, but type 0 and every other value take the same
 * steps.
 */
package app.download;

import android.util.Log;

import java.util.Iterator;
import java.util.UUID;

import download.DownloadListener;

public final class InfoErrorHandler implements functions.ValueConsumer {

    public final int type;
    public final DownloadRepository owner;
    public final UUID workId;

    public InfoErrorHandler(DownloadRepository owner, UUID workId, int type) {
        this.type = type;
        this.owner = owner;
        this.workId = workId;
    }

    @Override
    public void accept(Object object) {

        // Both branches cast the argument to Throwable, so any other object raises
        // ClassCastException here.
        switch (type) {
            case 0:
                Throwable throwable = (Throwable) object;
                dt.a_2.a.e(new StringBuilder().append("Getting info ").append(workId).append(" error: ").append(Log.getStackTraceString(throwable)).toString());

                // With no listeners, the handler stops after logging.
                if (!owner.hasListeners()) {
                    return;
                } else {
                    Iterator stopAll = owner.listeners.iterator();
                    while (stopAll.hasNext()) {
                        DownloadListener listener = (DownloadListener) stopAll.next();
                        // Null entries in owner.listeners are skipped rather than called.
                        if (!(listener == null)) {
                            listener.onInfoError();
                            continue;
                        } else {
                            continue;
                        }
                    }
                    return;
                }

            default:
                Throwable data = (Throwable) object;
                dt.a_2.a.e(new StringBuilder().append("Getting info ").append(workId).append(" error: ").append(Log.getStackTraceString(data)).toString());

                if (!owner.hasListeners()) {
                    return;
                } else {
                    for (DownloadListener listener : owner.listeners) {
                        if (!(listener == null)) {
                            listener.onInfoError();
                        }
                    }
                    return;
                }
        }
    }
}
