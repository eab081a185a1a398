/*
 * Runs one of seven deferred actions picked by an integer selector c, casting the three untyped
 * payloads d, e and f to the types of that case. Cases 1 to 3 and the else branch forward to
 * static helpers. Case 4 reports media load data to a source listener, and case 5 hands a key and
 * a config container to a BiConsumer.
 */
package androidx.room

import android.content.Context
import android.os.Bundle

import com.appodeal.ads.networking.LoadingError
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState

class q_2(
    @JvmField val c: Int,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?
) : Runnable{

    /**
     * Builds case 6 with the string stored in e and the error in f, which the else branch reads
     * back in that layout. For example, q_2(state, err, "id") ends in LoadOperationState.b(state,
     * err, "id").
     */
    constructor(state: LoadOperationState, error: UnityAds.UnityAdsLoadError, str: String) : this(6, state, str, error)

    override fun run() {
        when (c) {
            0 -> {
                val navController = d as r_2
                val str = e as String
                val bundle = f as List<*>
                throw NullPointerException()
            }
            1 -> {
                com.appodeal.ads.k_2.a(
                    d as com.appodeal.ads.l_2.a_2,
                    e as com.appodeal.ads.r_2,
                    f as LoadingError
                )
            }
            2 -> {
                OnDeviceProcessingManager.a(
                    d as Context,
                    e as String,
                    f as String
                )
            }
            3 -> {
                NativeAppLoginMethodHandler.b(
                    d as NativeAppLoginMethodHandler,
                    e as LoginClient.Request,
                    f as Bundle
                )
            }
            4 -> {
                val dispatcher: MediaSourceEventListener.EventDispatcher = d as MediaSourceEventListener.EventDispatcher
                val mediaSourceEventListener = e as MediaSourceEventListener
                val mediaLoadData = f as MediaLoadData
                // The listener receives the dispatcher's a and b fields followed by the load data,
                // through its method A.
                mediaSourceEventListener.A(dispatcher.a, dispatcher.b, mediaLoadData)
            }
            5 -> {
                // The generic cast is unchecked because type arguments are erased, so a BiConsumer
                // of other types only fails once its accept body uses the arguments.
                val biConsumer = d as BiConsumer<String, ConfigContainer>
                val str2 = e as String
                val configContainer = f as ConfigContainer
                biConsumer.accept(str2, configContainer)
            }
            else -> {
                LoadOperationState.b(d as LoadOperationState, f as UnityAds.UnityAdsLoadError, e as String)
            }

        }
    }
}
