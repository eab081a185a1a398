/*
 * Dispatches one of five deferred actions from a single Runnable. The constructor keeps an integer
 * selector c and three untyped payloads d, e and f, and run() casts them to the types of the
 * chosen case before acting. Cases 1, 2 and the else branch forward to static helpers, and case 3
 * calls the listener held by a video renderer dispatcher.
 */
package androidx.room

import android.content.Intent

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService

class o_2(
    @JvmField val c: Int,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?
) : Runnable{   override fun run() {
    when (c) {
        0 -> {
            val navController = d as r_2
            val request = e as n5.e_2
            val program = f as s_2
            // After request.b() returns, this case throws NullPointerException, so it never
            // finishes normally.
            request.b()
            throw NullPointerException()
        }
        1 -> {
            com.applovin.exoplayer2.b.g_2.a_2.f(
                d as com.applovin.exoplayer2.b.g_2.a_2,
                e as com.applovin.exoplayer2.v_2,
                f as com.applovin.exoplayer2.c.h_2
            )
        }
        2 -> {
            com.applovin.exoplayer2.h.q_2.a_2.c(
                d as com.applovin.exoplayer2.h.q_2.a_2,
                e as com.applovin.exoplayer2.h.q_2,
                f as com.applovin.exoplayer2.h.m_2
            )
        }

        3 -> {
            val drmSessionEventListener =
                d as VideoRendererEventListener.EventDispatcher
            val format = e as Format
            val evaluation = f as DecoderReuseEvaluation
            val listener = drmSessionEventListener.b
            // C() runs first, and then h receives the format and the decoder reuse evaluation,
            // both on the same listener dispatcher.b.
            listener.C()
            listener.h(
                format,
                evaluation
            )
        }
        else -> {
            EnhancedIntentService.b(
                d as EnhancedIntentService,
                e as Intent,
                f as TaskCompletionSource<*>
            )
        }

    }
}
}
