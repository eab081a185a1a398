/*
 * Runs a captcha challenge built from a split-login challenge and routes its outcome. The captcha
 * challenge is prepared from the bundle's request id and URI data, then handled by a new
 * CaptchaChallengeHandler. A Completed result goes on to callVerifyCredential with the same
 * repository, email and LiveData. A cancellation that carries a cause is posted to the LiveData,
 * where an observer such as observeChallengeResult can resume a waiting coroutine. Other failures
 * and UnHandled results post nothing.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.MutableLiveData
import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeError
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.captcha.domain.CaptchaUriData
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaChallengeHandler
import com.paypal.android.platform.authsdk.captcha.utils.CaptchaChallengeUtils
import com.paypal.android.platform.authsdk.splitlogin.domain.SplitLoginRepository
import presenter.AuthPresenterAdapter

/**
 * This suspends until the captcha handler returns its result.
 */
private suspend fun  SplitLoginHandler.onHandleCaptcha(
    challengeBundle: Challenge,
    challengeUriData: CaptchaUriData,
    splitLoginRepository: SplitLoginRepository,
    email: String,
    challengeResult: MutableLiveData<ChallengeResult>,
) {
    val challenge = CaptchaChallengeUtils.prepareCaptchaChallenge(challengeBundle.requestId, challengeUriData)
    val result =
        CaptchaChallengeHandler(
            authCoreComponent,
            AuthPresenterAdapter(authProviders.authPresenter),
            this.iTracker).handleChallenge(challenge)
    when (result) {
        is ChallengeResult.Completed ->  {
            // The prepared captcha challenge is passed on, not the original bundle.
            this.callVerifyCredential(splitLoginRepository, email, challengeResult, challenge)
        }
        is ChallengeResult.Failed -> {
            when (result.error) {
                is ChallengeError.Cancelled -> {
                    // A cancellation with a null reason or a null cause posts nothing, so a
                    // waiting observer gets no value from this call.
                    if (result.error.reason?.cause != null) {
                        // postValue delivers on the main thread later. If several values are
                        // posted before dispatch, only the last one reaches observers.
                        challengeResult.postValue(result)
                    }
                }
                is ChallengeError.Failure -> { }
                is ChallengeError.Unsupported -> { }
            }
        }
        is ChallengeResult.UnHandled -> {}
    }
}
