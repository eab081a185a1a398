/*
 * Acts as a consumer or a mapper over d. accept passes dialog events to the download list when c
 * is 3, and apply turns a list of download records into rows through the presenter.
 */
package com.applovin.exoplayer2.e.b;

import app.ui.clicks.DownloadListFragment;
import dialogs.AlertDialogHelper;

/**
 * The app's merged lambdas under a shrunk name (like androidx.room.n_2); d is the object each
 * acts on, c says which one it is. Kind 3: the download list hears a click in one of its dialogs.
 * Kind 4: a download page makes its rows of the engine's records.
 */
public final class c_2 implements functions.ValueConsumer<Object>, functions.ItemMapper<Object, Object> {
    public final Object d;
    public final int c;

    public c_2(Object d, int c) {
        this.d = d;
        this.c = c;
    }

    @Override
    public void accept(Object value) {
        // Other kinds drop the value.
        if (c == 3) {
            ((DownloadListFragment) d).onDialogEvent((AlertDialogHelper.Event) value);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object value) {
        // The cast is unchecked, so a list of another element type fails only when toRows reads
        // its elements.
        return ((app.ui.clicks.PlayerPresenter) d).toRows((java.util.List<downloads.DownloadItem>) value);
    }
}
