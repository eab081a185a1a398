/*
 * Applied to a download listener, it reports onFailed with the stored id, the name and the first
 * stored error.
 */
package com.applovin.exoplayer2.analytics;

import java.util.UUID;

import app.download.DownloadRepository;
import download.DownloadListener;

/**
 * The app's merged lambdas under a shrunk name (like androidx.room.n_2). Kind 1 tells a download
 * listener that applying new params to a download failed (app.download.ResultHandler): the
 * download's id, its file name and the error in errors[0].
 */
public final class a0_2 implements DownloadRepository.ListenerAction {
    public final int kind;
    public final UUID id;
    public final String name;
    public final Throwable[] errors;

    public a0_2(int kind, UUID id, String name, Throwable[] errors) {
        this.kind = kind;
        this.id = id;
        this.name = name;
        this.errors = errors;
    }

    @Override
    public void apply(DownloadListener listener) {
        // Only the first element is read; an empty errors array throws
        // ArrayIndexOutOfBoundsException, and a null first element is passed on as null.
        listener.onFailed(id, name, errors[0]);
    }
}
