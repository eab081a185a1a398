/*
 * Dispatches a deferred action on the target d according to the code c fixed at construction. Each
 * branch casts d to the type its code expects, so a target of the wrong type fails with
 * ClassCastException. Codes 0 to 15 have their own branches, and any other value treats d as a
 * ShowOperationState.
 */
package androidx.activity

import adapters.CastAdapter
import adapters.GenreAdapter
import callbacks.Action
import com.appodeal.ads.VideoPlayerActivity
import com.appodeal.ads.services.adjust.d_2
import com.prinerex.R
import com.prinerex.ui.moviedetails.MovieDetailsActivity
import com.facebook.internal.FileLruCache
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.paypal.checkout.paymentbutton.PaymentButton
import com.paypal.pyplcheckout.data.api.callbacks.CryptoCurrencyQuoteCallback
import com.unity3d.services.ads.operation.show.ShowOperationState
import java.io.File

class j_2(@JvmField val d: Any?, @JvmField val c: Int) : Runnable {
    override fun run() {
        when (c) {
            0 -> {
                // The pending task is cleared only after run() returns, so if it throws it stays
                // set and would run again on a later call.
                val executor = d as ComponentActivity.f_2
                val pending = executor.d
                if (pending != null) {
                    pending.run()
                    executor.d = null
                }
            }
            1 -> {
                (d as Action).invoke()
            }
            2 -> {
                d as androidx.room.r_2
                throw NullPointerException()
            }
            3 -> {
                d as androidx.room.t_2
                throw NullPointerException()
            }
            4 -> VideoPlayerActivity.a(d as VideoPlayerActivity)
            5 -> (d as com.appodeal.ads.utils.q_2.b_2).onHandled()
            6 -> {
                // Builds a single-time Cast introductory overlay over the activity's castItem,
                // using the title from resources and the main colour. It is stored on the activity
                // before show() is called.
                val activity = d as MovieDetailsActivity
                val overlay = IntroductoryOverlay.Builder(activity, activity.castItem)
                    .setTitleText(activity.getString(R.string.introducing_cast))
                    .setOverlayColor(R.color.main_color).setSingleTime()
                    .setOnOverlayDismissedListener(d_2(activity, 5)).build()
                activity.introductoryOverlay = overlay
                overlay.show()
            }
            // Both holder codes reach the callback through the holder's outer adapter.
            7 -> (d as GenreAdapter.GenreHolder).outer.callback.call()
            8 -> (d as CastAdapter.CastHolder).outer.callback.call()
            // The argument must be an Array<File>; any other array type fails the cast.
            9 -> FileLruCache.b(d as Array<File>)
            10 -> {
                d as ImaServerSideAdInsertionMediaSource
                throw NullPointerException()
            }
            11 -> (d as HlsSampleStreamWrapper.Callback).onPrepared()
            12 -> LevelPlayNativeAd.d(d as LevelPlayNativeAd)
            13 -> com.ironsource.mediationsdk.testSuite.e.b_2.c(d as com.ironsource.mediationsdk.testSuite.c.a_2)
            14 -> PaymentButton.c(d as PaymentButton)
            15 -> CryptoCurrencyQuoteCallback.c(d as Exception)
            else -> ShowOperationState.c(d as ShowOperationState)
        }
    }
}
