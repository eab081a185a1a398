/*
 * Stateless companion helpers for small Int arithmetic, string joins and registering a built
 * string with a ConfigurableProvider; no method calls another or shares state, so they can be
 * called in any order.
 */
package com.applovin.exoplayer2.analytics

import android.content.Context
import kotlin.jvm.internal.Intrinsics
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import java.util.LinkedHashMap

class AppodealRewardCallback {
    companion object {
        @JvmStatic
        fun readCount(holder: managers.AuthManager): Int {
            return holder.config().count()
        }

        @JvmStatic
        fun subtract(value: Int?, amount: Int): Int? {
            // Throws NullPointerException when value is null; otherwise this is ordinary Int
            // subtraction, which wraps on overflow.
            return value!! - amount
        }

        @JvmStatic
        fun concat(first: String, second: String, third: String): String {
            return first + second + third
        }

        @JvmStatic
        fun appendAndRegister(
            builder: StringBuilder,
            first: String,
            second: String,
            provider: ConfigurableProvider,
            key: String,
        ): StringBuilder {
            builder.append(first)
            builder.append(second)
            // The registered value is the builder's whole content, so text already in it comes
            // first: builder "a" with "b" and "c" registers "abc", and the caller gets back a new
            // empty builder.
            provider.addAlgorithm(key, builder.toString())
            return StringBuilder()
        }

        @JvmStatic
        fun createCheckedMap(context: Context?, name: String): LinkedHashMap<Any?, Any?> {
            Intrinsics.checkNotNullParameter(context, name)
            return LinkedHashMap()
        }

        @JvmStatic
        fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }

        @JvmStatic
        fun combineFlags(first: Int, second: Int, third: Int): Int {
            // Bit 0x80 is always set, so inputs 1, 2 and 4 give 0x87.
            return first or second or third or 0 or 0x80
        }

        @JvmStatic
        fun subtractAll(value: Int, first: Int, second: Int, third: Int): Int {
            return value - first - second - third
        }
    }
}
