// Stand-in for an obfuscated Appodeal internal (com.appodeal.ads.k) seen in merged lambdas: no mediation runs, so its reports do nothing.
package com.appodeal.ads;

import com.appodeal.ads.networking.LoadingError;

public class k_2 {

    public static void a(l_2.a_2 request, r_2 adObject, LoadingError error) {
    }

    public static void a(l_2.a_2 request, r_2 adObject) {
    }
}
