// Stand-in for an obfuscated Appodeal internal (com.appodeal.ads.l) seen in merged lambdas.
package com.appodeal.ads;

public class l_2 {

    public static class a_2 {
    }
}
