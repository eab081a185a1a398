/*
 * Runs one of several deferred actions chosen by an integer selector c, casting the untyped
 * payloads d and e to the types of that case. Some cases work inline: cancelling a future when a
 * wrapper's state matches, reporting decoder counters to an audio listener, finishing a span, and
 * storing an integration result. The rest forward to static helpers.
 */
package androidx.room

import com.amazon.device.ads.DTBMetricsProcessor
import com.appodeal.ads.n5_2
import com.criteo.publisher.advancednative.CriteoNativeAd
import com.criteo.publisher.advancednative.CriteoNativeLoader
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.common.util.concurrent.ListenableFuture

import d6.k0_2

import java.util.concurrent.ScheduledFuture

class p_2(
    @JvmField val c: Int,
    @JvmField val d: Any?,
    @JvmField val e: Any?
) : Runnable{

    /**
     * A Runnable and a String build case 3, where run() passes them to n5_2.a string first. For
     * example, p_2(task, "x") calls n5_2.a("x", task).
     */
    constructor(r: Runnable, str: String): this(3,r,str)

    override fun run() {
        when (c) {
            0 -> {
                val navController = d as r_2
                val request = e as String
                throw NullPointerException()
            }
            1 -> {
                val wrapper = d as k0_2
                val listenableFuture = e as ListenableFuture<*>
                val state = wrapper.s.c
                // The future is cancelled only when wrapper.s.c is an n6.a_2.b_2 instance. The
                // true argument lets a running task be interrupted, and any other state leaves the
                // future alone.
                if (state is n6.a_2.b_2) {
                    listenableFuture.cancel(true)
                }
            }
            2 -> {
                DTBMetricsProcessor.b(d as DTBMetricsProcessor, e as List<*>)
            }
            3 -> {
                n5_2.a( e as String, d as Runnable)
            }
            4 -> {

                val criteoNativeLoader = d as CriteoNativeLoader
                val criteoNativeAd = e as CriteoNativeAd
                CriteoNativeLoader.a(criteoNativeLoader, criteoNativeAd)

            }
            5 -> {
                Task.Companion.a(d as ScheduledFuture<*>, e as TaskCompletionSource<*>)
            }
            6 -> {
                val dispatcher: AudioRendererEventListener.EventDispatcher = d as AudioRendererEventListener.EventDispatcher
                val decoderCounters = e as DecoderCounters



                    val audioRendererEventListener = dispatcher.b

                    audioRendererEventListener.d(decoderCounters)
            }
            7 -> {
                val spanOwner = d as io.sentry.android.core.d_2
                val span = e as io.sentry.e0_2?

                if ((span != null && !span.a())) {
                    span.finish()
                }
            }
            else -> {
                // Any c of 8 or more, or a negative c, lands here. It stores in integration.e what
                // integration.c returns for this Runnable's e payload together with true.
                val integration = d as io.sentry.android.core.j_2
                integration.e = integration.c(e as io.sentry.f0_2, true)
            }

        }
    }


}
