/*
 * A filter over any object: it passes only a DownloadItem that has a checksum and whose status
 * code equals STATUS_SUCCESS; anything else, null included, fails.
 */
package com.applovin.exoplayer2.e.b;

import downloads.DownloadItem;

/**
 * The app's merged lambdas under a shrunk name (like androidx.room.n_2). Kind 6: a download
 * record read back from the storage is checked only when it holds a checksum and is finished
 * (200; a paused, waiting or failed one is not complete).
 */
public final class d_2 implements functions.ItemPredicate<Object> {
    public final int c;

    public d_2(int c) {
        this.c = c;
    }

    @Override
    public boolean test(Object value) {
        // instanceof is false for null, and testing it first also protects the casts that follow.
        return value instanceof DownloadItem && ((DownloadItem) value).checksum != null
                && ((DownloadItem) value).statusCode == utils.StatusCodes.STATUS_SUCCESS;
    }
}
