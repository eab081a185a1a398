/*
 * Two stateless static helpers: c turns the user's flag into 0 or 1, and d steps a paging key
 * back.
 */
package com.applovin.exoplayer2.a;

import managers.AuthManager;

/**
 * Outlined helpers shared by many callers: the premium check and the previous page key.
 */
public final class s0_2 {
    private s0_2() {
    }

    /**
     * The premium check: 1 when the signed-in user's premuim flag is 1, else 0 (also when no one
     * is signed in).
     */
    public static int c(AuthManager authManager) {
        // A null flag and any value other than 1 both give 0, for example 2 gives 0.
        Integer premuim = authManager.getUserInfo().getPremuim();
        return premuim != null && premuim.intValue() == 1 ? 1 : 0;
    }

    /** The key less the step (the previous page's key). */
    public static Integer d(Integer key, int step) {
        // Key 5 with step 1 gives 4; a null key throws NullPointerException when it is unboxed.
        return Integer.valueOf(key.intValue() - step);
    }
}
