// Stand-in for an obfuscated Appodeal utility (com.appodeal.ads.utils.d0) whose nested task merged lambdas call.
package com.appodeal.ads.utils;

public class d0_2 {

    public static class a_2 {

        /** No ad session runs, so this does nothing. */
        public void b() {
        }
    }
}
