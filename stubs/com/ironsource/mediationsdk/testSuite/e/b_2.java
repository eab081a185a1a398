// Stand-in for an obfuscated IronSource test-suite class (com.ironsource.mediationsdk.testSuite.e.b) seen in merged lambdas: no test suite runs, so it does nothing.
package com.ironsource.mediationsdk.testSuite.e;

public class b_2 {

    public static void c(com.ironsource.mediationsdk.testSuite.c.a_2 target) {
    }
}
