package com.applovin.exoplayer2.a;

import java.util.UUID;

import app.download.DownloadRepository;
import app.download.InfoErrorHandler;

/**
 * The app's merged lambdas under a shrunk name (like androidx.room.n_2); kind says which one it
 * is. Kind 3: reading a download's record (the id, of the engine d) failed: logged and the
 * engine's listeners told (InfoErrorHandler).
 */
public final class l0_2 implements functions.ValueConsumer<Object> {
    public final int kind;
    public final Object d;
    public final Object e;

    public l0_2(int kind, Object d, Object e) {
        this.kind = kind;
        this.d = d;
        this.e = e;
    }

    @Override
    public void accept(Object value) {
        if (kind == 3) {
            new InfoErrorHandler((DownloadRepository) d, (UUID) e, 0).accept(value);
        }
    }
}
