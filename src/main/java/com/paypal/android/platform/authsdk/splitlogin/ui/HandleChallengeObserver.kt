/*
 * Turns a LiveData stream of challenge results into a single resume of a suspended coroutine. A
 * forever observer resumes the continuation with the first Completed or Failed result and then
 * removes itself. An UnHandled result is passed to the engine's OTPLogin handler on the handler's
 * scope, and that handler's result resumes the continuation unless it is a backpress failure.
 * Until a Completed or Failed value arrives, the observer stays registered.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.authcommon.ChallengeType
import engine.AuthEngine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

fun observeChallengeResult(
    challengeResult: MutableLiveData<ChallengeResult>,
    continuation: CancellableContinuation<ChallengeResult>,
    handler: SplitLoginHandler,
) {
    // The observer is declared lateinit so the lambda can refer to its own instance and unregister
    // itself from inside the callback.
    lateinit var observer: Observer<ChallengeResult>
    observer = Observer { result ->
        when (result) {
            is ChallengeResult.Failed -> {
                // A continuation that is already cancelled is not resumed. The empty
                // onCancellation lambda means nothing is released if cancellation races this
                // resume.
                if (!continuation.isCancelled) {
                    continuation.resume(result) { }
                }
                challengeResult.removeObserver(observer)
            }
            is ChallengeResult.UnHandled -> {
                // If the registry is not an AuthEngine, this cast throws a ClassCastException.
                val engine = handler.authCoreComponent.challengeRegistry as AuthEngine
                handler.scope.launch {
                    // Always uses the OTPLogin handler, whatever challenge the unhandled result
                    // carries.
                    val otpHandler = engine.handlers[ChallengeType.OTPLogin]
                    // If no handler is registered for OTPLogin, both values are null and nothing
                    // resumes the continuation here.
                    val challengeRes = otpHandler?.handleChallenge(result.challenge)
                    challengeRes?.let {
                        if (!it.isBackPress() && !continuation.isCancelled)
                            continuation.resume(it) { }
                    }
                }
            }
            is ChallengeResult.Completed -> {
                if (!continuation.isCancelled) {
                    continuation.resume(result) {}
                }
                challengeResult.removeObserver(observer)
            }
            else -> {}
        }
    }
    // observeForever must run on the main thread. If the LiveData already holds a value, that
    // value is delivered to the observer straight away.
    challengeResult.observeForever(observer)
}

// A failure whose reason message is "backpress" is not passed on to the continuation.
private fun ChallengeResult.isBackPress(): Boolean {
    if (this is ChallengeResult.Failed) {
        // The comparison is case-sensitive, so a reason message of "Backpress" does not count. A
        // null reason or message gives false.
        return this.error.reason?.message.equals("backpress")
    }
    return false
}
