/*
 * Hooks an OTP login challenge into a live data of challenge results, passing the handler, login
 * input, challenge, a suspended coroutine continuation and endFlow to an observer. Nothing is
 * observed until run is called.
 */
package com.paypal.android.platform.authsdk.otplogin.ui

import androidx.lifecycle.MutableLiveData

import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.otplogin.domain.OTPLoginData

import kotlin.jvm.internal.b0_2

import kotlinx.coroutines.CancellableContinuation

/**
 * Observes the challenge result live data for the OTP login challenge.
 */
internal class OTPLoginHandlerChallengeResult(
    private val mutableLiveData: MutableLiveData<ChallengeResult>,
    private val endFlow: b0_2,
    private val handler: OTPLoginHandler,
    private val otpLoginInput: OTPLoginData,
    private val challenge: Challenge,
    private val cancellableContinuation: CancellableContinuation<ChallengeResult>
) {
    /**
     * Each call registers another observer, so calling it twice can deliver one result twice.
     */
    fun run() {
        // observeForever ignores lifecycle and must run on the main thread. If a value is already
        // set, the observer receives it at once.
        mutableLiveData.observeForever(
            OTPLoginHandlerChallengeObserver(
                endFlow = endFlow,
                handler = handler,
                otpLoginInput = otpLoginInput,
                challenge = challenge,
                cancellableContinuation = cancellableContinuation,
            )
        )
    }
}
