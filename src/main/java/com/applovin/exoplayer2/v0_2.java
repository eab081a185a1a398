package com.applovin.exoplayer2;

import functions.ItemPredicate;

/**
 * The app's own merged lambdas under a shrunk name; kind picks the one that runs. Kind 5 is the
 * item filter of the download lists (app/ui/clicks/DownloadListViewModel's paused, active and
 * completed lists): it keeps every download there is.
 */
public final class v0_2 implements ItemPredicate {
    public final int kind;

    public v0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        return item != null;
    }
}
