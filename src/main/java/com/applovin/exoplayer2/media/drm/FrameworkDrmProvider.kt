/*
 * A DRM provider that builds a platform-backed ExoMediaDrm for a scheme UUID and falls back to a
 * dummy instance when that fails. Its companion holds helpers for Cast session lookup, argument
 * checking, string and map building, error reporting, null checks, provider registration and list
 * hashing. The helpers are independent and keep no state.
 */
package com.applovin.exoplayer2.media.drm

import android.content.Context
import android.media.UnsupportedSchemeException
import asn1.ObjectIdentifier
import com.google.android.exoplayer2.drm.DummyExoMediaDrm
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.UnsupportedDrmException
import com.google.android.exoplayer2.util.Log
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.internal.ads.zzes
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import kotlin.jvm.internal.Intrinsics
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import java.util.HashMap
import java.util.UUID

class FrameworkDrmProvider : ExoMediaDrm.Provider {

    override fun acquireExoMediaDrm(uuid: UUID): ExoMediaDrm {
        try {
            // Any Exception from the constructor is wrapped as UnsupportedDrmException, so the
            // outer catch handles every such failure the same way.
            try {
                return FrameworkMediaDrm(uuid)
            } catch (e: UnsupportedSchemeException) {
                throw UnsupportedDrmException(e)
            } catch (e: Exception) {
                throw UnsupportedDrmException(e)
            }
        } catch (e: UnsupportedDrmException) {
            Log.c("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: $uuid.")
            // Callers get a DummyExoMediaDrm instead of an exception when the scheme cannot be
            // instantiated; Errors are not caught.
            return DummyExoMediaDrm()
        }
    }

    companion object {
        /**
         * Returns the current cast session of the shared [CastContext], or null if there is none.
         */
        @JvmStatic
        fun getCastSession(context: Context): CastSession? {
            return CastContext.getSharedInstance(context).sessionManager.currentCastSession
        }

        @JvmStatic
        fun checkArgsAndGet(command: zzbl, count: Int, list: List<*>, index: Int): Any? {
            // The check runs with the command name before the list is read, and an index outside
            // the list throws IndexOutOfBoundsException.
            zzh.zzh(command.name, count, list)
            return list[index]
        }

        @JvmStatic
        fun buildString(capacity: Int, first: String, second: String, third: String, fourth: String): String {
            // capacity only sets the initial buffer size; the text is the four parts in order.
            return StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun buildWithLong(prefix: String, value: Long, suffix: String): StringBuilder {
            // The builder is returned unfinished so callers can keep appending: "took ", 250 and
            // "ms" give "took 250ms".
            return StringBuilder(prefix).append(value).append(suffix)
        }

        @JvmStatic
        fun buildPair(first: String, second: String): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        @JvmStatic
        fun createStringMap(firstKey: String, firstValue: String, secondKey: String, secondValue: String): HashMap<String, String> {
            val map = HashMap<String, String>()
            map.put(firstKey, firstValue)
            // If both keys are equal, the map ends with one entry holding secondValue.
            map.put(secondKey, secondValue)
            return map
        }

        @JvmStatic
        fun putIntEntries(
            firstValue: Int,
            map: HashMap<String, Int>,
            firstKey: String,
            secondValue: Int,
            secondKey: String,
            thirdValue: Int,
            thirdKey: String,
            fourthValue: Int,
            fourthKey: String,
        ) {
            // The puts run in parameter order, so a repeated key keeps the later value.
            map.put(firstKey, firstValue)
            map.put(secondKey, secondValue)
            map.put(thirdKey, thirdValue)
            map.put(fourthKey, fourthValue)
        }

        @JvmStatic
        fun reportError(prefix: String, value: Int, tag: String) {
            // The message is prefix followed by value and is sent with tag.
            zzes.zzf(tag, StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun checkNotNullPairs(
            first: String?,
            firstName: String,
            second: String?,
            secondName: String,
            third: String?,
            thirdName: String,
            fourth: String?,
            fourthName: String,
            fifth: String?,
            fifthName: String,
        ) {
            // The first null argument throws, naming its paired name, and the remaining pairs are
            // not checked.
            Intrinsics.checkNotNullParameter(first, firstName)
            Intrinsics.checkNotNullParameter(second, secondName)
            Intrinsics.checkNotNullParameter(third, thirdName)
            Intrinsics.checkNotNullParameter(fourth, fourthName)
            Intrinsics.checkNotNullParameter(fifth, fifthName)
        }

        @JvmStatic
        fun addAlgorithmConcat(
            prefix: String,
            suffix: String,
            provider: ConfigurableProvider,
            type: String,
            identifier: ObjectIdentifier,
        ) {
            // prefix and suffix are joined into one value, which is registered with type and
            // identifier.
            provider.addAlgorithm(type, identifier, prefix + suffix)
        }

        @JvmStatic
        fun hashListCombine(list: List<*>, offset: Int, factor: Int): Int {
            // Int arithmetic wraps on overflow; an empty list hashes to 1, so offset 2 and factor
            // 31 give 93.
            return (list.hashCode() + offset) * factor
        }
    }
}
