// Stand-in for Firebase Authentication's PhoneAuthOptions: the number, timeout, host activity and callbacks of a verification.
package com.google.firebase.auth;

import android.app.Activity;

public final class PhoneAuthOptions {
    final FirebaseAuth auth;
    final String phoneNumber;
    final Long timeoutSeconds;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    final Activity activity;
    final PhoneAuthProvider.ForceResendingToken resendingToken;

    PhoneAuthOptions(Builder builder) {
        auth = builder.a;
        phoneNumber = builder.b;
        timeoutSeconds = builder.c;
        callbacks = builder.d;
        activity = builder.f;
        resendingToken = builder.g;
    }

    /** The fields keep their shrunk names: the app sets them directly. */
    public static final class Builder {
        public final FirebaseAuth a;
        public String b;
        public Long c;
        public PhoneAuthProvider.OnVerificationStateChangedCallbacks d;
        public Activity f;
        public PhoneAuthProvider.ForceResendingToken g;

        public Builder(FirebaseAuth auth) {
            this.a = auth;
        }

        public PhoneAuthOptions build() {
            // Only nulls are checked, while Firebase also rejects an empty number and a timeout
            // outside 0 to 120 seconds.
            if (a == null || b == null || c == null || d == null) {
                throw new NullPointerException("Phone number, timeout and callbacks are required");
            }
            return new PhoneAuthOptions(this);
        }

        /** Shrunk name of build(). */
        public PhoneAuthOptions a() {
            return build();
        }
    }
}
