/*
 * One consumer class whose action is chosen by the kind code c. Only kind 3 does anything: it
 * casts d to the download repository and passes the value to applyChecksum. Any other kind ignores
 * the value.
 */
package x8;

import app.download.DownloadRepository;
import downloads.DownloadItem;

/**
 * The app's merged lambdas under a shrunk name (like androidx.room.n_2). Kind 3: a finished
 * download read back from the storage is checked against its checksum by the engine (d).
 */
public final class v_2 implements functions.ValueConsumer<Object> {
    public final Object d;
    public final int c;

    public v_2(Object d, int c) {
        this.d = d;
        this.c = c;
    }

    @Override
    public void accept(Object value) {
        if (c == 3) {
            ((DownloadRepository) d).applyChecksum((DownloadItem) value);
        }
    }
}
