// Stand-in for Firebase Authentication's FirebaseAuthSettings: the phone numbers a test lets through, each with its code.
package com.google.firebase.auth;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseAuthSettings {
    private final Map<String, String> codes = new HashMap<>();

    FirebaseAuthSettings() {
    }

    public synchronized void setAutoRetrievedSmsCodeForPhoneNumber(String phoneNumber, String smsCode) {
        // Firebase then completes this number's verification on its own, but here the code is only
        // stored.
        codes.put(phoneNumber, smsCode);
    }

    synchronized String codeFor(String phoneNumber) {
        return codes.get(phoneNumber);
    }
}
