package com.appodeal.ads.services.adjust;

import com.prinerex.ui.users.ProfilesAdapter;

/**
 * The app's merged listener under a shrunk name in a library package: d is the profile screen that
 * a profile row's picture click is handed to.
 */
public final class d_2 implements ProfilesAdapter.ProfileClickListener {
    public final Object d;

    public d_2(Object d) {
        this.d = d;
    }
}
