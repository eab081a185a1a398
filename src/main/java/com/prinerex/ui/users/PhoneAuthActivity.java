/*
 * Runs phone sign-in in two steps on one screen. The send button (PhoneAuthClickListener 6) starts
 * verification. Callbacks.onCodeSent then stores the verification id and resend token, swaps the
 * number layout for the code layout, and starts a 60-second timer. The verify button passes the
 * typed code to MultiClickListener 13, and the resend button passes country code plus number to
 * DetailsClickListener2. An automatic verification skips the code step and signs in straight away.
 * verificationId, resendToken and countDownTimer are state kept on the activity as public fields.
 */
package com.prinerex.ui.users;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.prinerex.R;
import com.prinerex.di.Injectable;

import javax.inject.Inject;

import app.ui.dialogs.DetailsClickListener2;
import app.ui.listeners.MultiClickListener;
import app.ui.listeners2.PhoneAuthClickListener;
import auth.SignInCompleteListener;
import binding.ActivityPhoneAuthBinding;
import managers.AuthManager;
import viewmodel.DetailRepositoryHolder;

/**
 * Checks a phone number by SMS (Firebase phone sign-in): the number gets a code, the code confirms
 * it, and the signed-in account keeps the number (account/phone/update).
 */
public class PhoneAuthActivity extends AppCompatActivity implements Injectable {
    /** How long a sent code is waited for before another can be asked for. */
    public static final long CODE_TIMEOUT_MILLIS = 60_000L;
    /** The kind of DetailsClickListener2 that sends the code again. */
    public static final int RESEND_CODE = 9;

    @Inject
    public DetailRepositoryHolder repository;
    @Inject
    public AuthManager authManager;

    public ActivityPhoneAuthBinding binding;
    public FirebaseAuth auth;
    /** The same Firebase instance as auth. */
    public FirebaseAuth firebaseAuth;
    public Callbacks callbacks;
    /** The callbacks of a resent code: the same as callbacks. */
    public PhoneAuthProvider.OnVerificationStateChangedCallbacks verificationCallbacks;
    /**
     * Written only by onCodeSent; null until a code has been sent.
     */
    public String verificationId;
    /**
     * Written together with verificationId in onCodeSent.
     */
    public PhoneAuthProvider.ForceResendingToken resendToken;
    /** Runs while a sent code is waited for; null once it may be sent again. */
    public CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_phone_auth);
        auth = FirebaseAuth.getInstance();
        firebaseAuth = auth;
        callbacks = new Callbacks(this);
        verificationCallbacks = callbacks;
        binding.sendCodeButton.setOnClickListener(new PhoneAuthClickListener(this, 6));
        // The code is read when the button is clicked, not when the listener is set, so the latest
        // typed text is used.
        binding.verifyButton.setOnClickListener(v ->
                new MultiClickListener(13, this, binding.smsCode.getText().toString()).onClick(v));
        // The number is the country code text followed directly by the phone text, with nothing
        // between them: "+1" and "5550100" give "+15550100".
        binding.resendButton.setOnClickListener(v ->
                new DetailsClickListener2(RESEND_CODE, this, binding.countryCode.getText().toString()
                        + binding.phoneNumber.getText().toString()).onClick(v));
    }

    /** The verification's events: a sent code opens the code step, a failure is shown. */
    public static final class Callbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
        public final PhoneAuthActivity activity;

        public Callbacks(PhoneAuthActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential credential) {
            // A credential that arrives without the code step is signed in at once, and the
            // outcome goes to SignInCompleteListener.
            activity.auth.signInWithCredential(credential).addOnCompleteListener(new SignInCompleteListener(activity));
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // Only a toast is shown; the screen stays on whichever step it was on.
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            activity.verificationId = verificationId;
            activity.resendToken = token;
            activity.binding.numberLayout.setVisibility(View.GONE);
            activity.binding.codeLayout.setVisibility(View.VISIBLE);
            // A resent code cancels the running timer before starting a new one, so this path
            // never leaves two countdowns live.
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
            }
            // The timer runs 60,000 ms with a tick every 1,000 ms; onTick does nothing, so the
            // timer only marks when the wait ends.
            activity.countDownTimer = new CountDownTimer(CODE_TIMEOUT_MILLIS, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    activity.countDownTimer = null;
                }
            }.start();
        }
    }
}
