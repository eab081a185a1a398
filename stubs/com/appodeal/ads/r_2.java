// Stand-in for an obfuscated Appodeal internal (com.appodeal.ads.r) seen in merged lambdas.
package com.appodeal.ads;

public class r_2 {
}
