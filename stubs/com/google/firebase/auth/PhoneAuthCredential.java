// Stand-in for Firebase Authentication's PhoneAuthCredential: a verification id with the code the user typed.
package com.google.firebase.auth;

public class PhoneAuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    /** The credential for a code sent to a verification (shrunk name of the factory). */
    public static PhoneAuthCredential T(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    public String getSmsCode() {
        return smsCode;
    }
}
