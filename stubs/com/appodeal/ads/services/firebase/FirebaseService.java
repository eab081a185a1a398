// Stand-in for the Appodeal Firebase service (com.appodeal.ads.services.firebase.FirebaseService, shrunk member seen in merged lambdas): nothing is kept or sent.
package com.appodeal.ads.services.firebase;

public class FirebaseService {

    public static void a(FirebaseService service, String value) {
    }
}
