// Stand-in for Firebase Authentication's PhoneAuthProvider: a verification is answered on the main thread,
// with a sent code for a number a test registered, else with a failure.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
    private static final Map<String, String> numbersByVerification = new HashMap<>();

    PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        String code = options.auth.getFirebaseAuthSettings().codeFor(options.phoneNumber);
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        // The timeout and resend token are ignored, and onVerificationCompleted is never called,
        // even for a registered number that Firebase would complete on its own.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (code == null) {
                callbacks.onVerificationFailed(new FirebaseException("We could not send a code to " + options.phoneNumber));
                return;
            }
            String verificationId = UUID.randomUUID().toString();
            synchronized (numbersByVerification) {
                numbersByVerification.put(verificationId, options.phoneNumber);
            }
            callbacks.onCodeSent(verificationId, new ForceResendingToken());
        });
    }

    /** Shrunk name of verifyPhoneNumber. */
    public static void a(PhoneAuthOptions options) {
        verifyPhoneNumber(options);
    }

    static String numberFor(String verificationId) {
        synchronized (numbersByVerification) {
            return numbersByVerification.get(verificationId);
        }
    }

    public static class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
