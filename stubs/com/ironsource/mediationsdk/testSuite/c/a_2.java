// Stand-in for an obfuscated IronSource test-suite class (com.ironsource.mediationsdk.testSuite.c.a) seen in merged lambdas.
package com.ironsource.mediationsdk.testSuite.c;

public class a_2 {
}
