// Stand-in for an obfuscated Appodeal crash reporter (com.appodeal.ads.services.stack_analytics.crash_hunter.a) seen in merged lambdas: nothing is collected or sent.
package com.appodeal.ads.services.stack_analytics.crash_hunter;

public class a_2 {

    public static void a(a_2 reporter) {
    }
}
