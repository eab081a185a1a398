// Stand-in for an obfuscated Appodeal segment rule (com.appodeal.ads.segments.i) seen in merged lambdas.
package com.appodeal.ads.segments;

public class i_2 {
}
