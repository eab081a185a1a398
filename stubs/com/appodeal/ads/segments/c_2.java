// Stand-in for an obfuscated Appodeal segment-rule interface (com.appodeal.ads.segments.c) implemented by merged lambdas.
package com.appodeal.ads.segments;

public interface c_2 {

    boolean a(i_2 rule, Object value);
}
