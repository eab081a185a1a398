/*
 * Handles a step-up challenge in the same way the captcha flow is handled. The step-up challenge
 * is built from the bundle's request id and step-up data, then run through a new
 * StepUpChallengeHandler. A Completed result continues to callVerifyCredential with the prepared
 * challenge. A cancellation is posted to the LiveData only when it has a cause whose message is
 * not a backpress. Other failures and UnHandled results are dropped.
 */
package com.paypal.android.platform.authsdk.splitlogin.ui

import androidx.lifecycle.MutableLiveData
import com.paypal.android.platform.authsdk.authcommon.Challenge
import com.paypal.android.platform.authsdk.authcommon.ChallengeError
import com.paypal.android.platform.authsdk.authcommon.ChallengeResult
import com.paypal.android.platform.authsdk.splitlogin.domain.SplitLoginRepository
import com.paypal.android.platform.authsdk.stepup.domain.StepUpChallengeData
import com.paypal.android.platform.authsdk.stepup.ui.StepUpChallengeHandler
import com.paypal.android.platform.authsdk.stepup.utils.StepUpChallengeUtils
import presenter.AuthPresenterAdapter

/**
 * This suspends until the step-up handler returns.
 */
private suspend fun SplitLoginHandler.onHandleStepUp(
    challengeBundle: Challenge,
    challengeUriData: StepUpChallengeData,
    splitLoginRepository: SplitLoginRepository,
    email: String,
    challengeResult: MutableLiveData<ChallengeResult>,
) {
    val challenge = StepUpChallengeUtils.prepareStepUpChallenge(challengeBundle.requestId, challengeUriData)
    val result = StepUpChallengeHandler(
        this.authCoreComponent,
        AuthPresenterAdapter(this.authProviders.authPresenter),
        this.iTracker
    ).handleChallenge(challenge)
    when (result) {
        is ChallengeResult.Completed -> {
            this.callVerifyCredential(splitLoginRepository, email, challengeResult, challenge)
        }

        is ChallengeResult.Failed -> {
            when (result.error) {
                is ChallengeError.Cancelled -> {
                    // The check ignores case, so a cause message of "BackPress" is suppressed. A
                    // cause with a null message is not equal to "backpress", so it is posted.
                    if(result.error.reason?.cause != null &&
                        !result.error.reason?.cause!!.message.equals("backpress",true)) {
                        // A posted cancellation is what lets an observer blocked on this LiveData
                        // resume with the failure.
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
