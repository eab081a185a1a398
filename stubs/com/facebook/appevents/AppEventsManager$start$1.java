// Stand-in for the Facebook SDK's AppEventsManager start callback (library internals, compiler-made name).
package com.facebook.appevents;

public class AppEventsManager$start$1 {
    /** The library's reaction to a feature check; app events are off here. */
    public static void a(boolean enabled) {
    }
}
