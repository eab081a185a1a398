// Stand-in for Firebase Authentication's FirebaseAuth: no SMS can be sent from here, so a phone sign-in
// only goes through for a number that a test registered with its code (getFirebaseAuthSettings()).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final FirebaseAuthSettings settings = new FirebaseAuthSettings();
    private FirebaseUser currentUser;

    FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseAuthSettings getFirebaseAuthSettings() {
        return settings;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Succeeds only when the code matches the one registered for the verification's number. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String phoneNumber = PhoneAuthProvider.numberFor(credential.verificationId);
        String expected = phoneNumber == null ? null : settings.codeFor(phoneNumber);
        // Firebase checks the code with its server, but here only a code registered through the
        // settings passes.
        if (expected == null || !expected.equals(credential.smsCode)) {
            return Tasks.forException(new FirebaseException("The verification code is invalid."));
        }
        currentUser = new FirebaseUser("phone:" + phoneNumber, phoneNumber);
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public void signOut() {
        currentUser = null;
    }
}
