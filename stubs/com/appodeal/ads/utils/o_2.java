// Stand-in for an obfuscated Appodeal utility (com.appodeal.ads.utils.o) whose nested listener merged lambdas implement.
package com.appodeal.ads.utils;

public class o_2 {

    public interface b_2 {

        void a(com.appodeal.ads.l_2 adapter);
    }
}
