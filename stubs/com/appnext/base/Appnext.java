// Stand-in for the Appnext SDK entry point (com.appnext.base.Appnext): initialization completes at once.
package com.appnext.base;

import android.content.Context;

public final class Appnext {

    private Appnext() {
    }

    /** Nothing to set up. */
    public static void init(Context context) {
    }
}
