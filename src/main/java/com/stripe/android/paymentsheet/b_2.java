/*
 * Dispatches two callbacks through one object held in d. accept acts only when c is 7: it passes
 * the value as a download status to the DownloadListFragment in d, and every other kind ignores
 * the value. onItemClicked does not check c and always treats d as an AddDownloadFragment, handing
 * the clicked user agent to its controller's selectUserAgent.
 */
package com.stripe.android.paymentsheet;

import app.ui.listeners2.AddDownloadFragment;
import app.ui.listeners2.UserAgentAdapter;
import app.useragents.UserAgent;

/**
 * The app's merged lambdas under a shrunk name (like androidx.room.n_2); d is the object each
 * one acts on and c says which one it is. Kind 7: the download list reports a download whose
 * run failed (d the DownloadListFragment). Kind 8: the user agent list of the add-download
 * dialog (d the AddDownloadFragment) asks to remove an agent.
 */
public final class b_2 implements functions.ValueConsumer, UserAgentAdapter.OnUserAgentClickListener {
    public final Object d;
    public final int c;

    public b_2(Object d, int c) {
        this.d = d;
        this.c = c;
    }

    @Override
    public void accept(Object value) {
        if (c == 7) {
            ((app.ui.clicks.DownloadListFragment) d).onStatus((status.DownloadStatusTracker.Status) value);
        }
    }

    @Override
    public void onItemClicked(UserAgent userAgent) {
        ((AddDownloadFragment) d).controller.selectUserAgent(userAgent);
    }
}
