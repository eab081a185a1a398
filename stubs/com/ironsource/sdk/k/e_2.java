// Stand-in for an obfuscated IronSource web-controller view class (com.ironsource.sdk.k.e) seen in merged lambdas: no ad view exists, so the click does nothing.
package com.ironsource.sdk.k;

import android.view.View;

public class e_2 {

    public static void b(e_2 target, b_2 payload, View view) {
    }

    public static class b_2 {
    }
}
