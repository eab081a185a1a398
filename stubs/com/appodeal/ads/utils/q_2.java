// Stand-in for an obfuscated Appodeal utility (com.appodeal.ads.utils.q) whose nested handler merged lambdas call.
package com.appodeal.ads.utils;

public class q_2 {

    public static class b_2 {

        /** Nothing is pending, so there is nothing to handle. */
        public void onHandled() {
        }
    }
}
