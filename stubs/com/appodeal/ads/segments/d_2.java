// Stand-in for an obfuscated Appodeal segment matcher (com.appodeal.ads.segments.d) seen in merged lambdas: with no segments set up, no rule matches.
package com.appodeal.ads.segments;

public class d_2 {

    public static boolean a(i_2 rule, Object value) {
        return false;
    }

    public static boolean b(i_2 rule, Object value) {
        return false;
    }
}
