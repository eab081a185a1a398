/*
 * Runs one of several deferred actions on the object d, chosen by the code c given at
 * construction. Each branch casts d to the type its code expects, so a mismatched pair fails with
 * ClassCastException only when run. Codes 0 to 15 have their own branches, and any other code
 * treats d as a View.
 */
package androidx.activity

import adapters.CategoryConstantsHolder
import android.view.View
import androidx.appcompat.widget.a2_2
import androidx.core.widget.ContentLoadingProgressBar
import callbacks.Action
import com.appodeal.ads.utils.d0_2
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence
import com.paypal.pyplcheckout.ui.feature.addshipping.ShippingUtils
import com.paypal.pyplcheckout.ui.utils.a
import deferred.DeferredCall
import playback.Session
import widgets.Panel

/**
 * d is the target and c picks the action; both stay fixed for the life of the runnable.
 */
class b_2(@JvmField val d: Any?, @JvmField val c: Int) : Runnable {
    override fun run() {
        when (c) {
            0 -> (d as ComponentActivity).invalidateMenu()
            1 -> (d as a2_2).a()
            2 -> DeferredCall.dispatch(d as DeferredCall)
            3 -> {
                val bar = d as ContentLoadingProgressBar
                bar.f = true
                bar.removeCallbacks(bar.h)
                bar.e = false
                val currentTimeMillis = System.currentTimeMillis()
                val startTime = bar.c
                val elapsed = currentTimeMillis - startTime
                // hide only once the bar has been shown for at least 500 ms
                if (elapsed < 500L && startTime != -1L) {
                    // While d is true a delayed hide has already been posted, so later runs post
                    // nothing more.
                    if (!bar.d) {
                        bar.postDelayed(bar.g, 500L - elapsed)
                        bar.d = true
                    }
                } else {
                    bar.visibility = View.GONE
                }
            }
            4 -> (d as Session.Callback).handle()
            5 -> {
                f_2.k(d)
                throw NullPointerException()
            }
            6 -> com.applovin.exoplayer2.ui.f_2.u(d as com.applovin.exoplayer2.ui.f_2)
            7 -> com.appodeal.ads.services.stack_analytics.crash_hunter.a_2.a(
                d as com.appodeal.ads.services.stack_analytics.crash_hunter.a_2)
            8 -> (d as d0_2.a_2).b()
            9 -> (d as CategoryConstantsHolder.CategoryConstants).outer.callback.call()
            10 -> {
                val panel = d as Panel
                val code = Panel.CODE
                panel.refresh()
            }
            11 -> MaterialTimePicker.m(d as MaterialTimePicker)
            12 -> FirebaseMessaging.a(d as FirebaseMessaging)
            13 -> TestSuiteActivity.d(d as TestSuiteActivity)
            14 -> CheckoutAnimationSequence.c(d as CheckoutAnimationSequence)
            15 -> ShippingUtils.a(d as Action)
            // The view's shrunk member (a) names no android.view.View method: the view is redrawn.
            else -> (d as View).invalidate()
        }
    }
}
