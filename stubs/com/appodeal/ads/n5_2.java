// Stand-in for an obfuscated Appodeal internal (com.appodeal.ads.n5) seen in merged lambdas: no mediation runs, so it does nothing.
package com.appodeal.ads;

public class n5_2 {

    public static void a(String name, Runnable task) {
    }
}
