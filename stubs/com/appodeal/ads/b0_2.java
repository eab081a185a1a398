// Stand-in for an obfuscated Appodeal internal (com.appodeal.ads.b0) seen in merged lambdas: no mediation runs, so it does nothing.
package com.appodeal.ads;

public class b0_2 {

    public static void a(b0_2 owner, r_2 adObject, l_2 adapter) {
    }
}
