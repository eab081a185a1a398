// Stand-in for an obfuscated Appodeal internal (com.appodeal.ads.u1) seen in merged lambdas: no mediation runs, so it does nothing.
package com.appodeal.ads;

import org.json.JSONObject;

public class u1_2 {

    public static void a(u1_2 owner, JSONObject response) {
    }
}
